/*
 * Pairs a new email with the current password for change_email and writes both as plain String
 * fields.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of change_email: the new email and the current password that confirms it. Written as the GraphQL input InputChangeEmail.
 */
public final class EmailPasswordInput implements InputType {
  private final String email;
  private final String password;

  public EmailPasswordInput(String email, String password) {
    this.email = email;
    this.password = password;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The two fields are written in declaration order, email first and then password, each
        // passed through as is, null included.
        writer.writeString("email", EmailPasswordInput.this.email);
        writer.writeString("password", EmailPasswordInput.this.password);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof EmailPasswordInput)) {
      return false;
    }
    EmailPasswordInput other = (EmailPasswordInput) o;
    // Both strings are compared null-safely, and the inputs are equal only when both pairs match.
    return Intrinsics.areEqual(this.email, other.email)
        && Intrinsics.areEqual(this.password, other.password);
  }

  @Override
  public int hashCode() {
    // A null field counts as 0: email null with password "a" hashes to 0 * 31 + 97 = 97.
    return (this.email != null ? this.email.hashCode() : 0) * 31 + (this.password != null ? this.password.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputChangeEmail(email=" + this.email + ", password=" + this.password + ")";
  }
}
