/*
 * Maps a match video query response into Video objects for fetchTypedVideos and passes them, with
 * the error, to the caller's callback. invoke casts the raw arguments and delegates to
 * handleResponse, which calls the callback once at its end.
 */
package app.strafe.data;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.extensions.VideoMappersKt;

import app.auth.MatchVideosQuery;

final class TypedVideosCallback extends Lambda implements Function2 {
   final Function2 resultCallback;
   final StrafeRepository repository;

   TypedVideosCallback(Function2 resultCallback, StrafeRepository repository) {
      super(2);
      this.resultCallback = resultCallback;
      this.repository = repository;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((MatchVideosQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }

   public final void handleResponse(MatchVideosQuery.Data data, StrafeError error) {
      Function2 callback = this.resultCallback;
      Collection videos;
      Iterable list;
      if (data != null) {
         list = data.getVideos();
      } else {
         // When data is missing, the callback receives null videos.
         list = null;
      }

      if (list != null) {
         // The list is sized from the source because nothing is filtered, so the result has one
         // Video per entry; a 12-entry page yields 12 Videos.
         Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            MatchVideosQuery.Video2 video = (MatchVideosQuery.Video2)iterator.next();
            // The entry, its fragments and its video fragment are used without null checks and
            // must be present. The repository's Context is passed to the mapper.
            result.add(VideoMappersKt.toVideo(video.getFragments().getVideoFragment(), this.repository.getContext()));
         }

         videos = result;
      } else {
         videos = null;
      }

      callback.invoke(videos, error);
   }
}
