package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.auth.PopularPlayersQuery.PopularPlayer;

/**
 * Adapter from a reader to PopularPlayer.fromResponse. It has no fields, so the single INSTANCE is
 * shared.
 */
final class PopularPlayerReader extends tj.l_2<PopularPlayer> implements sj.l_2<ResponseReader, PopularPlayer> {

    public static final PopularPlayerReader INSTANCE = new PopularPlayerReader();

    PopularPlayerReader() {
        super(1);
    }

    @Override
    public final PopularPlayer invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return PopularPlayer.Companion.fromResponse(reader);
    }
}
