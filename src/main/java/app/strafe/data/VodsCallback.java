/*
 * Maps a tournament video query response, fetched by fetchVodsByUuid, into Video objects and
 * reports them with the error to the caller. It is built like TypedVideosCallback, and only the
 * query type differs. invoke casts the raw arguments and delegates to handleResponse.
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

import app.auth.TournamentVideosQuery;

final class VodsCallback extends Lambda implements Function2 {
   final Function2 resultCallback;
   final StrafeRepository repository;

   VodsCallback(Function2 resultCallback, StrafeRepository repository) {
      super(2);
      this.resultCallback = resultCallback;
      this.repository = repository;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((TournamentVideosQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }

   public final void handleResponse(TournamentVideosQuery.Data data, StrafeError error) {
      Function2 callback = this.resultCallback;
      Collection videos;
      Iterable list;
      if (data != null) {
         list = data.getVideos();
      } else {
         list = null;
      }

      if (list != null) {
         // One slot is reserved per source entry because each entry is mapped and added
         // unfiltered; for a 20-entry page the callback receives 20 Videos.
         Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            TournamentVideosQuery.Video2 video = (TournamentVideosQuery.Video2)iterator.next();
            // Entries and their fragments are dereferenced directly, so they must be non-null. The
            // repository's Context is passed to the mapper.
            result.add(VideoMappersKt.toVideo(video.getFragments().getVideoFragment(), this.repository.getContext()));
         }

         videos = result;
      } else {
         // With no data the callback receives null videos together with the error.
         videos = null;
      }

      // the error is passed on here
      callback.invoke(videos, error);
   }
}
