/*
 * Singleton Function1 that TournamentListReader hands to readObject: given a reader on one list
 * element, it rejects null and builds a TournamentWithVideo through
 * TournamentWithVideo.Companion.map, which reads __typename and then the fragment.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class TournamentReader extends Lambda<TournamentWithVideosQuery.TournamentWithVideo> implements Function1<ResponseReader, TournamentWithVideosQuery.TournamentWithVideo> {
    public static final TournamentReader INSTANCE = new TournamentReader();

    TournamentReader() {
        super(1);
    }

    @Override
    public final TournamentWithVideosQuery.TournamentWithVideo invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return TournamentWithVideosQuery.TournamentWithVideo.Companion.map(reader);
    }
}
