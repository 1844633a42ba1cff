/*
 * Holds the arguments of a sign-in GraphQL input object and writes them through Apollo's
 * InputFieldWriter when a request is serialized. The marshaller returned by marshaller() reads the
 * four fields through the getters at the moment marshal is called, not when it is created.
 * identifier, password and token are written only when their Input wrapper is defined, while type
 * is always written as its raw enum string.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.AuthType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;

public final class SignInInput implements InputType {
  private final Input<String> identifier;

  private final Input<String> password;

  private final Input<String> token;

  private final AuthType type;

  public SignInInput(Input<String> identifier, Input<String> password,
      Input<String> token, AuthType type) {
    this.identifier = identifier;
    this.password = password;
    this.token = token;
    this.type = type;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // An Input that is not defined leaves the key out of the written object entirely, rather
        // than writing it.
        if (SignInInput.this.getIdentifier().defined) {
          writer.writeString("identifier", SignInInput.this.getIdentifier().value);
        }

        if (SignInInput.this.getPassword().defined) {
          writer.writeString("password", SignInInput.this.getPassword().value);
        }

        if (SignInInput.this.getToken().defined) {
          writer.writeString("token", SignInInput.this.getToken().value);
        }

        // type has no defined check, so it must be non-null; a null type throws
        // NullPointerException here, when the request is marshalled, not when the object is built.
        writer.writeString("type", SignInInput.this.getType().getRawValue());
      }
    };
  }

  public final Input<String> getIdentifier() {
    return this.identifier;
  }

  public final Input<String> getPassword() {
    return this.password;
  }

  public final Input<String> getToken() {
    return this.token;
  }

  public final AuthType getType() {
    return this.type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof SignInInput)) {
      return false;
    } else {
      SignInInput other = (SignInInput)o;
      // The Input wrappers are compared as whole objects, so their defined state takes part in
      // equality along with the value.
      if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
        return false;
      } else if (!Intrinsics.areEqual(this.password, other.password)) {
        return false;
      } else if (!Intrinsics.areEqual(this.token, other.token)) {
        return false;
      } else {
        return this.type == other.type;
      }
    }
  }

  @Override
  public int hashCode() {
    // Mixes the four fields in declaration order with multiplier 31; hashCode is called directly
    // on each field, so any null field throws here.
    return (((this.identifier.hashCode() * 31 + this.password.hashCode()) * 31 + this.token.hashCode()) * 31) + this.type.hashCode();
  }

  @Override
  public String toString() {
    return "InputSignIn(identifier=" + this.identifier + ", password=" + this.password + ", token=" + this.token + ", type=" + this.type + ")";
  }
}
