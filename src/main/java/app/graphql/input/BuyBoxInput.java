/*
 * Carries the single mold id for buy_box and writes it as the Int field mold_id when Apollo
 * marshals the mutation variables.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of buy_box: the id of the shop box (its mold) to buy. Written as the GraphQL input InputBuyBox.
 */
public final class BuyBoxInput implements InputType {
  private final int moldId;

  public BuyBoxInput(int moldId) {
    this.moldId = moldId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // This key must match the server's input field name, or the request names a field the
        // schema does not define.
        writer.writeInt("mold_id", BuyBoxInput.this.moldId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof BuyBoxInput)) {
      return false;
    }
    BuyBoxInput other = (BuyBoxInput) o;
    // Equality rests on the id alone, so two inputs for the same mold compare equal.
    return this.moldId == other.moldId;
  }

  @Override
  public int hashCode() {
    // The int id serves directly as the hash, which stays consistent with equals.
    return this.moldId;
  }

  @Override
  public String toString() {
    return "InputBuyBox(mold_id=" + this.moldId + ")";
  }
}
