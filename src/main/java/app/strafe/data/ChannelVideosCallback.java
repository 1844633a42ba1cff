/*
 * Turns the response of a channel video query into a list of Video objects and hands that list,
 * with the error, to the caller's result callback. StrafeRepository.fetchChannelVideos creates one
 * of these per request and passes itself in, so the mapper can use its Context. The query layer
 * calls invoke with the raw data and error; invoke casts them to their types and delegates to
 * handleResponse, which calls the result callback once at its end.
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

import app.auth.ChannelVideosQuery;

import app.fragments.VideoFragment;

final class ChannelVideosCallback extends Lambda implements Function2 {
   final Function2 resultCallback;
   final StrafeRepository repository;

   ChannelVideosCallback(Function2 resultCallback, StrafeRepository repository) {
      // Arity 2 tells the Kotlin Lambda base class that this function takes two arguments,
      // matching Function2.
      super(2);
      this.resultCallback = resultCallback;
      this.repository = repository;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((ChannelVideosQuery.Data)data, (StrafeError)error);
      // Function2 must return a value, and Unit.INSTANCE is Kotlin's way of returning nothing.
      return Unit.INSTANCE;
   }

   public final void handleResponse(ChannelVideosQuery.Data data, StrafeError error) {
      Function2 callback = this.resultCallback;
      // This stays null when data or its video list is null, so in that case the caller gets null
      // rather than an empty list; the error is forwarded either way.
      ArrayList videos = null;
      if (data != null) {
         Iterable list = data.getVideos();
         if (list != null) {
            // collectionSizeOrDefault uses the source's size when it is a Collection and 10
            // otherwise, so skipped entries only leave spare capacity.
            videos = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
               ChannelVideosQuery.Video element = (ChannelVideosQuery.Video)iterator.next();
               Video video = null;
               if (element != null) {
                  ChannelVideosQuery.Video.Fragments fragments = element.getFragments();
                  if (fragments != null) {
                     VideoFragment copy = fragments.getVideoFragment();
                     if (copy != null) {
                        video = VideoMappersKt.toVideo(copy, this.repository.getContext());
                     }
                  }
               }

               // A null entry, fragment or video fragment is skipped, so one bad entry does not
               // fail the whole page.
               if (video != null) {
                  videos.add(video);
               }
            }
         }
      }

      callback.invoke(videos, error);
   }
}
