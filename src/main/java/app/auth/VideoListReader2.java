/*
 * Singleton function that Data.Companion.map passes to readList; for each item of
 * videos_by_match_id it calls readObject with VideoReader, so every element becomes a
 * MatchVideosQuery.Video2.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class VideoListReader2 extends Lambda<MatchVideosQuery.Video2> implements Function1<ResponseReader.ListItemReader, MatchVideosQuery.Video2> {
   public static final VideoListReader2 INSTANCE = new VideoListReader2();

   VideoListReader2() {
      super(1);
   }

   @Override
   public final MatchVideosQuery.Video2 invoke(ResponseReader.ListItemReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // readObject steps into the item's object and hands that nested reader to VideoReader.
      return reader.readObject(VideoReader.INSTANCE);
   }
}
