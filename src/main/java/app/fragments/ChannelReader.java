/*
 * Singleton one-argument function that StreamFragment's parser hands to readObject for the channel
 * field; invoke delegates to Channel.PARSER, which throws if any of the four channel fields is
 * null.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reads the nested channel object of a stream response.
final class ChannelReader extends Lambda<StreamFragment.Channel> implements Function1<ResponseReader, StreamFragment.Channel> {
   public static final ChannelReader INSTANCE = new ChannelReader();

   ChannelReader() {
      super(1);
   }

   @Override
   public final StreamFragment.Channel invoke(ResponseReader reader) {
      return StreamFragment.Channel.PARSER.parse(reader);
   }
}
