/*
 * Singleton Function1 that Data.Companion.map passes to readList as its per-element callback. For
 * each list item it reads a nested object through TournamentReader.INSTANCE, so every element of
 * tournaments_with_videos becomes a TournamentWithVideo.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class TournamentListReader extends Lambda<TournamentWithVideosQuery.TournamentWithVideo> implements Function1<ResponseReader.ListItemReader, TournamentWithVideosQuery.TournamentWithVideo> {
    public static final TournamentListReader INSTANCE = new TournamentListReader();

    TournamentListReader() {
        super(1);
    }

    @Override
    public final TournamentWithVideosQuery.TournamentWithVideo invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.checkNotNullParameter(listItemReader, "reader");
        return listItemReader.readObject(TournamentReader.INSTANCE);
    }
}
