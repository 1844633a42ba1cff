/*
 * Serializes a mold id and a match identifier as a GraphQL input object, writing both fields
 * unconditionally. The identifier is kept as a String and handed to writeCustom with
 * CustomType.UUID, so its conversion to the wire form is done by the adapter the Apollo client has
 * for that custom type.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.CustomType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

public final class UseGearInput implements InputType {
  private final int moldId;

  private final String matchUuid;

  public UseGearInput(int moldId, String match_uuid) {
    this.moldId = moldId;
    this.matchUuid = match_uuid;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("mold_id", UseGearInput.this.getMoldId());
        writer.writeCustom("match_uuid", CustomType.UUID, UseGearInput.this.getMatchUuid());
      }
    };
  }

  public final String getMatchUuid() {
    return this.matchUuid;
  }

  public final int getMoldId() {
    return this.moldId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UseGearInput)) {
      return false;
    } else {
      UseGearInput other = (UseGearInput)o;
      if (this.moldId != other.moldId) {
        return false;
      } else {
        // Intrinsics.areEqual accepts null, so two instances with null matchUuid and the same
        // moldId are equal.
        return Intrinsics.areEqual(this.matchUuid, other.matchUuid);
      }
    }
  }

  @Override
  public int hashCode() {
    // Unlike equals, this calls matchUuid.hashCode() directly and throws on a null matchUuid.
    return this.moldId * 31 + this.matchUuid.hashCode();
  }

  @Override
  public String toString() {
    return "InputUseGear(mold_id=" + this.moldId + ", match_uuid=" + this.matchUuid + ")";
  }
}
