/*
 * Singleton two-argument function that Data's marshaller passes to writeList to write the videos
 * list back out, emitting one object per Video2 through that video's own marshaller, in list
 * order.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

final class VideosWriter extends Lambda implements Function2 {
   public static final VideosWriter INSTANCE = new VideosWriter();

   VideosWriter() {
      // Arity 2: the list and the item writer.
      super(2);
   }

   public final void writeVideos(List<MatchVideosQuery.Video2> videos, ResponseWriter.ListItemWriter listItemWriter) {
      Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
      // A null list writes no items and returns normally; elements are not null-checked, so each
      // must be non-null, as Data.Companion.map ensures.
      if(videos != null) {
         Iterator<MatchVideosQuery.Video2> iterator = videos.iterator();

         while(iterator.hasNext()) {
            MatchVideosQuery.Video2 video = iterator.next();
            listItemWriter.writeObject(video.marshaller());
         }
      }

   }

   @Override
   public Object invoke(Object videos, Object listItemWriter) {
      // The untyped entry point Function2 requires: both arguments are cast, so the wrong argument
      // type fails with ClassCastException, and it returns Unit.INSTANCE.
      this.writeVideos((List)videos, (ResponseWriter.ListItemWriter)listItemWriter);
      return Unit.INSTANCE;
   }
}
