/*
 * Builds a PopularPlayersQuery.Player from a ResponseReader through Player.Companion.fromResponse.
 * PopularPlayer parsing passes the shared INSTANCE to readObject for its player field.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.auth.PopularPlayersQuery.Player;

final class PlayerReader extends kotlin.jvm.internal.Lambda<Player> implements kotlin.jvm.functions.Function1<ResponseReader, Player> {

    public static final PlayerReader INSTANCE = new PlayerReader();

    PlayerReader() {
        super(1);
    }

    @Override
    public final Player invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return Player.Companion.fromResponse(reader);
    }
}
