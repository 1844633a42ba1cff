/*
 * Holds the current and the new password for change_password and writes them as the String fields
 * old_password and new_password.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of change_password: the current password and the new one. Written as the GraphQL input InputPassword.
 */
public final class PasswordChangeInput implements InputType {
  private final String oldPassword;
  private final String newPassword;

  public PasswordChangeInput(String oldPassword, String newPassword) {
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The old password is written before the new one, and both are passed through unchanged,
        // null included.
        writer.writeString("old_password", PasswordChangeInput.this.oldPassword);
        writer.writeString("new_password", PasswordChangeInput.this.newPassword);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PasswordChangeInput)) {
      return false;
    }
    PasswordChangeInput other = (PasswordChangeInput) o;
    // Both strings are compared null-safely, so swapping the old and new values gives an unequal
    // input.
    return Intrinsics.areEqual(this.oldPassword, other.oldPassword)
        && Intrinsics.areEqual(this.newPassword, other.newPassword);
  }

  @Override
  public int hashCode() {
    // Order matters in the hash too: old "a" with new "b" gives 97 * 31 + 98 = 3105, while old "b"
    // with new "a" gives 98 * 31 + 97 = 3135.
    return (this.oldPassword != null ? this.oldPassword.hashCode() : 0) * 31 + (this.newPassword != null ? this.newPassword.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputPassword(old_password=" + this.oldPassword + ", new_password=" + this.newPassword + ")";
  }
}
