/*
 * A single shared function that parses one list-element object into a Video2 through
 * Video2.Companion.map; VideoListReader hands it to readObject for each element of the video list.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoItemReader extends Lambda<TournamentVideosQuery.Video2>
        implements Function1<ResponseReader, TournamentVideosQuery.Video2> {

    public static final VideoItemReader INSTANCE = new VideoItemReader();

    VideoItemReader() {
        super(1);
    }

    @Override
    public final TournamentVideosQuery.Video2 invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        return TournamentVideosQuery.Video2.Companion.map(reader);
    }
}
