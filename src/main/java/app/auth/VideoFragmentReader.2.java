/*
 * Stateless one-argument function that parses the video fragment from the current response object
 * by delegating to VideoFragment.FACTORY; VideoFragments passes this shared INSTANCE to
 * readFragment.
 */
package app.auth;

import app.fragments.VideoFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoFragmentReader extends Lambda implements Function1<ResponseReader, VideoFragment> {
    public static final VideoFragmentReader INSTANCE = new VideoFragmentReader();

    VideoFragmentReader() {
        super(1);
    }

    @Override
    public final VideoFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VideoFragment.FACTORY.map(reader);
    }
}
