/*
 * Holds the email and password that secure an account through secure_with_email, and writes both
 * as String fields.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of secure_with_email: the email and password that secure the account. Written as the GraphQL input InputSWE.
 */
public final class SignUpInput implements InputType {
  private final String email;
  private final String password;

  public SignUpInput(String email, String password) {
    this.email = email;
    this.password = password;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The values are written as given, with no trimming or validation here, so any checks
        // happen before this input is built.
        writer.writeString("email", SignUpInput.this.email);
        writer.writeString("password", SignUpInput.this.password);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof SignUpInput)) {
      return false;
    }
    SignUpInput other = (SignUpInput) o;
    // Email and password are both compared null-safely, and both must match.
    return Intrinsics.areEqual(this.email, other.email)
        && Intrinsics.areEqual(this.password, other.password);
  }

  @Override
  public int hashCode() {
    // A null field adds 0: email "a" with a null password gives 97 * 31 + 0 = 3007.
    return (this.email != null ? this.email.hashCode() : 0) * 31 + (this.password != null ? this.password.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputSWE(email=" + this.email + ", password=" + this.password + ")";
  }
}
