/*
 * Singleton Function1 that turns a ResponseReader on a tournament fragment into a
 * TournamentFragment by rejecting a null reader and delegating to
 * TournamentFragment.TournamentMapper.map; Fragments.Companion.map passes INSTANCE to
 * readFragment.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.TournamentFragment;
import kotlin.jvm.functions.Function1;

final class TournamentFragmentReader extends Lambda<TournamentFragment> implements Function1<ResponseReader, TournamentFragment> {
    public static final TournamentFragmentReader INSTANCE = new TournamentFragmentReader();

    TournamentFragmentReader() {
        super(1);
    }

    @Override
    public final TournamentFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return TournamentFragment.TournamentMapper.map(reader);
    }
}
