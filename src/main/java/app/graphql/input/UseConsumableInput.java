/*
 * Carries the arguments of a GraphQL input for using a consumable item and serializes them through
 * Apollo's InputFieldWriter. mold_id and item_type are always written, the latter as the enum's
 * raw value, while item_mold_id is written only when its Input is defined. equals, hashCode and
 * toString cover the same three fields.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.ConsumableUsableItem;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;

public final class UseConsumableInput implements InputType {
  private final int moldId;

  private final ConsumableUsableItem itemType;

  private final Input<Integer> itemMoldId;

  public UseConsumableInput(int moldId, ConsumableUsableItem itemType,
      Input<Integer> itemMoldId) {
    this.moldId = moldId;
    this.itemType = itemType;
    this.itemMoldId = itemMoldId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // moldId is a primitive int, so it is always sent, including 0.
        writer.writeInt("mold_id", UseConsumableInput.this.getMoldId());
        // itemType must be non-null, or getRawValue throws while the request is being written.
        writer.writeString("item_type", UseConsumableInput.this.getItemType().getRawValue());
        if (UseConsumableInput.this.getItemMoldId().defined) {
          writer.writeInt("item_mold_id", UseConsumableInput.this.getItemMoldId().value);
        }

      }
    };
  }

  public final Input<Integer> getItemMoldId() {
    return this.itemMoldId;
  }

  public final ConsumableUsableItem getItemType() {
    return this.itemType;
  }

  public final int getMoldId() {
    return this.moldId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UseConsumableInput)) {
      return false;
    } else {
      UseConsumableInput other = (UseConsumableInput)o;
      if (this.moldId != other.moldId) {
        return false;
      } else if (this.itemType != other.itemType) {
        return false;
      } else {
        return Intrinsics.areEqual(this.itemMoldId, other.itemMoldId);
      }
    }
  }

  @Override
  public int hashCode() {
    // Example: moldId 5 gives (155 + itemType hash) * 31 + itemMoldId hash; int overflow wraps,
    // which only changes the hash value, and both object fields must be non-null.
    return (this.moldId * 31 + this.itemType.hashCode()) * 31 + this.itemMoldId.hashCode();
  }

  @Override
  public String toString() {
    return "InputUseConsumable(mold_id=" + this.moldId + ", item_type=" + this.itemType + ", item_mold_id=" + this.itemMoldId + ")";
  }
}
