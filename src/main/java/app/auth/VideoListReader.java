/*
 * Per-element callback for the readList call in Data.Companion.map: it reads each element of
 * videos_by_tournament_id as an object and builds its Video2 through VideoItemReader, one call per
 * element.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoListReader extends Lambda<TournamentVideosQuery.Video2>
        implements Function1<ResponseReader.ListItemReader,
        TournamentVideosQuery.Video2> {

    public static final VideoListReader INSTANCE = new VideoListReader();

    VideoListReader() {
        super(1);
    }

    @Override
    public final TournamentVideosQuery.Video2 invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");

        return reader.readObject(VideoItemReader.INSTANCE);

    }
}
