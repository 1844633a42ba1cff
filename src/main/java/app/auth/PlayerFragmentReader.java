package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.PlayerFragment;

/**
 * Adapter from a reader to PlayerFragment.fromResponse. It has no fields, so the single INSTANCE
 * is shared.
 */
final class PlayerFragmentReader extends tj.l_2<PlayerFragment> implements sj.l_2<ResponseReader, PlayerFragment> {

    public static final PlayerFragmentReader INSTANCE = new PlayerFragmentReader();

    PlayerFragmentReader() {
        super(1);
    }

    @Override
    public final PlayerFragment invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return PlayerFragment.Companion.fromResponse(reader);
    }
}
