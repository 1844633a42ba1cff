/*
 * Carries the new name for change_display_name and writes it as the String field display_name.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of change_display_name: the new display name. Written as the GraphQL input InputDisplayName.
 */
public final class DisplayNameInput implements InputType {
  private final String displayName;

  public DisplayNameInput(String displayName) {
    this.displayName = displayName;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The name is written exactly as given, with no trimming, and null is written as null.
        writer.writeString("display_name", DisplayNameInput.this.displayName);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof DisplayNameInput)) {
      return false;
    }
    DisplayNameInput other = (DisplayNameInput) o;
    // Two inputs are equal when both names are null or both are equal strings.
    return Intrinsics.areEqual(this.displayName, other.displayName);
  }

  @Override
  public int hashCode() {
    // A null name hashes to 0, and any other name hashes to the String's own hash.
    return (this.displayName != null ? this.displayName.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputDisplayName(display_name=" + this.displayName + ")";
  }
}
