/*
 * A reusable single-instance function that turns a reader positioned on a video object into a
 * VideoFragment by delegating to VideoFragment.FACTORY; Fragments.Companion.map passes it to
 * readFragment.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.VideoFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoFragmentReader extends Lambda<VideoFragment>
        implements Function1<ResponseReader, VideoFragment> {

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
