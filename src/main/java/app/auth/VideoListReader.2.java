package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Reads one list element as an object through VideoReader. Null items are rejected later, in
 * Data.Companion.map.
 */
final class VideoListReader extends Lambda<MatchVideosQuery.Video2> implements Function1<ResponseReader.ListItemReader, MatchVideosQuery.Video2> {
   public static final VideoListReader INSTANCE = new VideoListReader();

   VideoListReader() {
      super(1);
   }

   @Override
   public final MatchVideosQuery.Video2 invoke(ResponseReader.ListItemReader reader) {
      Intrinsics.f(reader, "reader");
      return reader.readObject(VideoReader.INSTANCE);
   }
}
