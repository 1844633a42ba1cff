/*
 * Carries the mold id of the gear to upgrade for upgrade_gear and writes it as the Int field
 * mold_id.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of upgrade_gear: the mold id of the gear to upgrade. Written as the GraphQL input InputUpgradeGear.
 */
public final class UpgradeGearInput implements InputType {
  private final int moldId;

  public UpgradeGearInput(int moldId) {
    this.moldId = moldId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The key is mold_id, the same name BuyBoxInput uses, but it goes to a different input
        // type on the server.
        writer.writeInt("mold_id", UpgradeGearInput.this.moldId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UpgradeGearInput)) {
      return false;
    }
    UpgradeGearInput other = (UpgradeGearInput) o;
    // Equality depends on the mold id alone.
    return this.moldId == other.moldId;
  }

  @Override
  public int hashCode() {
    // The mold id itself is the hash, which stays consistent with equals.
    return this.moldId;
  }

  @Override
  public String toString() {
    return "InputUpgradeGear(mold_id=" + this.moldId + ")";
  }
}
