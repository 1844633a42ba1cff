/*
 * Singleton one-argument function that turns a ResponseReader positioned on a video object into a
 * VideoFragment by delegating to VideoFragment.FACTORY; Video2.Fragments.Companion passes it to
 * readFragment.
 */
package app.auth;

import app.fragments.VideoFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class VideoFragmentReader extends Lambda<VideoFragment> implements Function1<ResponseReader, VideoFragment> {
   public static final VideoFragmentReader INSTANCE = new VideoFragmentReader();

   VideoFragmentReader() {
      // Arity 1, matching the single reader argument.
      super(1);
   }

   @Override
   public final VideoFragment invoke(ResponseReader reader) {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      return VideoFragment.FACTORY.invoke(reader);
   }
}
