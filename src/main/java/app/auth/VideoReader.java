/*
 * Singleton adapter from a ResponseReader on one video object to MatchVideosQuery.Video2,
 * delegating to Video2.Companion.invoke; VideoListReader2 passes it to readObject for each list
 * item.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class VideoReader extends Lambda<MatchVideosQuery.Video2> implements Function1<ResponseReader, MatchVideosQuery.Video2> {
   public static final VideoReader INSTANCE = new VideoReader();

   VideoReader() {
      super(1);
   }

   @Override
   public final MatchVideosQuery.Video2 invoke(ResponseReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Parsing of __typename and the fragment happens entirely in Video2.Companion.invoke.
      return MatchVideosQuery.Video2.Companion.invoke(reader);
   }
}
