/*
 * Holds a social network access token and the network that issued it for secure_with_social, and
 * writes the token as a String and the network as its raw enum value.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.SocialNetworks;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input of secure_with_social: the social network's access token and which network issued it. Written as the GraphQL input InputSWS.
 */
public final class SocialSignInInput implements InputType {
  private final String token;
  private final SocialNetworks type;

  public SocialSignInInput(String token, SocialNetworks type) {
    this.token = token;
    this.type = type;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The token is sent exactly as received, null included.
        writer.writeString("token", SocialSignInInput.this.token);
        // A null network is written as an explicit null. Otherwise the enum's raw GraphQL value is
        // sent, not its Java name.
        writer.writeString("type", SocialSignInInput.this.type != null ? SocialSignInInput.this.type.getRawValue() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof SocialSignInInput)) {
      return false;
    }
    SocialSignInInput other = (SocialSignInInput) o;
    // Token and network must both match, compared null-safely.
    return Intrinsics.areEqual(this.token, other.token)
        && Intrinsics.areEqual(this.type, other.type);
  }

  @Override
  public int hashCode() {
    // A null field adds 0: a null token with a null network hashes to 0.
    return (this.token != null ? this.token.hashCode() : 0) * 31 + (this.type != null ? this.type.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputSWS(token=" + this.token + ", type=" + this.type + ")";
  }
}
