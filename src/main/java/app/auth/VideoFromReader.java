/*
 * Stateless function that turns the reader for one list element into a Video2 through
 * Video2.Companion.map; VideosListReader passes this shared INSTANCE to readObject for each
 * element of the videos list.
 */
package app.auth;

import app.auth.ClipsQuery.Video2;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoFromReader extends Lambda<app.auth.ClipsQuery.Video2> implements Function1<ResponseReader, Video2> {
    public static final VideoFromReader INSTANCE = new VideoFromReader();

    VideoFromReader() {
        super(1);
    }

    @Override
    public final Video2 invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Video2.Companion.map(reader);
    }
}
