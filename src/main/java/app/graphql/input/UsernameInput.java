/*
 * Wraps a single username for a GraphQL input object; its marshaller writes it as the "username"
 * string field with no defined check, so the key is always present in the request.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

public final class UsernameInput implements InputType {
  private final String username;

  public UsernameInput(String username) {
    this.username = username;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeString("username", UsernameInput.this.getUsername());
      }
    };
  }

  public final String getUsername() {
    return this.username;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof UsernameInput)) {
      return false;
    } else {
      UsernameInput other = (UsernameInput)o;
      // Intrinsics.areEqual treats two null usernames as equal.
      return Intrinsics.areEqual(this.username, other.username);
    }
  }

  @Override
  public int hashCode() {
    // Calls hashCode on the username directly, so a null username throws here even though equals
    // accepts it.
    return this.username.hashCode();
  }

  @Override
  public String toString() {
    return "InputUsername(username=" + this.username + ")";
  }
}
