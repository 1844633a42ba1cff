/*
 * Carries the uuid of the match whose placed gear is released, and writes it through the UUID
 * custom scalar as match_uuid.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.CustomType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of release_gear: the match whose placed gear is taken back. Written as the GraphQL input InputReleaseGear.
 */
public final class ReleaseGearInput implements InputType {
  private final String matchUuid;

  public ReleaseGearInput(String matchUuid) {
    this.matchUuid = matchUuid;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The field goes through CustomType.UUID, so the UUID adapter registered with the client
        // decides how the string is encoded.
        writer.writeCustom("match_uuid", CustomType.UUID, ReleaseGearInput.this.matchUuid);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ReleaseGearInput)) {
      return false;
    }
    ReleaseGearInput other = (ReleaseGearInput) o;
    // Two inputs are equal when both uuids are null or both strings are equal.
    return Intrinsics.areEqual(this.matchUuid, other.matchUuid);
  }

  @Override
  public int hashCode() {
    // A null uuid hashes to 0, and any other uuid hashes to the String's own hash.
    return (this.matchUuid != null ? this.matchUuid.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputReleaseGear(match_uuid=" + this.matchUuid + ")";
  }
}
