/*
 * Carries the id of the box to open for open_box and writes it as the Int field box_id.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of open_box: the id of the user's box to open. Written as the GraphQL input InputOpenBox.
 */
public final class OpenBoxInput implements InputType {
  private final int boxId;

  public OpenBoxInput(int boxId) {
    this.boxId = boxId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // This key must match the server's input field name, or the schema rejects the request.
        writer.writeInt("box_id", OpenBoxInput.this.boxId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof OpenBoxInput)) {
      return false;
    }
    OpenBoxInput other = (OpenBoxInput) o;
    // Equality depends only on the box id.
    return this.boxId == other.boxId;
  }

  @Override
  public int hashCode() {
    // The box id itself is the hash, so equal inputs always hash alike.
    return this.boxId;
  }

  @Override
  public String toString() {
    return "InputOpenBox(box_id=" + this.boxId + ")";
  }
}
