/*
 * Maps a clips query result into Video objects for fetchRecentVideos, following the same
 * null-tolerant path as ChannelVideosCallback. Each entry is unwrapped from entry to fragments to
 * video fragment, and only the entries that map to a non-null Video are kept. invoke casts the raw
 * arguments and delegates to handleResponse, which reports the list and the error to the caller.
 */
package app.strafe.data;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.draneren.Video;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import app.extensions.VideoMappersKt;

import app.auth.ClipsQuery;

import app.fragments.VideoFragment;

final class RecentVideosCallback extends Lambda implements Function2 {
   final Function2 resultCallback;
   final StrafeRepository repository;

   RecentVideosCallback(Function2 resultCallback, StrafeRepository repository) {
      super(2);
      this.resultCallback = resultCallback;
      this.repository = repository;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((ClipsQuery.ClipsData)data, (StrafeError)error);
      return Unit.INSTANCE;
   }

   public final void handleResponse(ClipsQuery.ClipsData data, StrafeError error) {
      Function2 callback = this.resultCallback;
      // This is null when data or its video list is absent. It becomes an empty list only when the
      // list exists but no entry survives mapping.
      ArrayList videos = null;
      if (data != null) {
         Iterable list = data.getVideos();
         if (list != null) {
            // The list is pre-sized from the source, so a page of 15 entries reserves 15 slots
            // even if 3 are skipped and only 12 are added.
            videos = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
               ClipsQuery.Video2 element = (ClipsQuery.Video2)iterator.next();
               Video video = null;
               if (element != null) {
                  ClipsQuery.Video2.VideoFragments fragments = element.getFragments();
                  if (fragments != null) {
                     VideoFragment copy = fragments.getVideoFragment();
                     if (copy != null) {
                        // The repository supplies the Context that the mapper receives.
                        video = VideoMappersKt.toVideo(copy, this.repository.getContext());
                     }
                  }
               }

               // A null entry or missing fragment is skipped, so it does not fail the whole page.
               if (video != null) {
                  videos.add(video);
               }
            }
         }
      }

      callback.invoke(videos, error);
   }
}
