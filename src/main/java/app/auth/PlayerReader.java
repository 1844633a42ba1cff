package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.auth.PopularPlayersQuery.Player;

/**
 * Adapter from a reader to Player.fromResponse. It has no fields, so the single INSTANCE is
 * shared.
 */
final class PlayerReader extends tj.l_2<Player> implements sj.l_2<ResponseReader, Player> {

    public static final PlayerReader INSTANCE = new PlayerReader();

    PlayerReader() {
        super(1);
    }

    @Override
    public final Player invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return Player.Companion.fromResponse(reader);
    }
}
