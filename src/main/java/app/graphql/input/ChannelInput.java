/*
 * Names a video channel by its platform type and its channel name, and writes both as strings.
 */
package app.graphql.input;

import kotlin.jvm.internal.Intrinsics;
import com.obsalor.android.graphql.type.ChannelType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

/**
 * Input naming a video channel: its platform and its name there. Written as the GraphQL input ChannelInput.
 */
public final class ChannelInput implements InputType {
  private final ChannelType type;
  private final String channel;

  public ChannelInput(ChannelType type, String channel) {
    this.type = type;
    this.channel = channel;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // A null type is written as an explicit null. Otherwise the enum's raw GraphQL value is
        // sent rather than its Java name.
        writer.writeString("type", ChannelInput.this.type != null ? ChannelInput.this.type.getRawValue() : null);
        // The channel string is passed through unchanged, null included.
        writer.writeString("channel", ChannelInput.this.channel);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ChannelInput)) {
      return false;
    }
    ChannelInput other = (ChannelInput) o;
    // Both fields are compared null-safely, so two inputs with null type and null channel are
    // equal.
    return Intrinsics.areEqual(this.type, other.type)
        && Intrinsics.areEqual(this.channel, other.channel);
  }

  @Override
  public int hashCode() {
    // A null field contributes 0: type null with channel "ab" hashes to 0 * 31 + "ab".hashCode() =
    // 3105.
    return (this.type != null ? this.type.hashCode() : 0) * 31 + (this.channel != null ? this.channel.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ChannelInput(type=" + this.type + ", channel=" + this.channel + ")";
  }
}
