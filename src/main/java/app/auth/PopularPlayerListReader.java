package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.auth.PopularPlayersQuery.PopularPlayer;

/**
 * Reads each popularPlayers element as a PopularPlayer object. It has no fields, so the single
 * INSTANCE is shared.
 */
final class PopularPlayerListReader extends tj.l_2<PopularPlayer> implements sj.l_2<ResponseReader.ListItemReader, PopularPlayer> {

    public static final PopularPlayerListReader INSTANCE = new PopularPlayerListReader();

    PopularPlayerListReader() {
        super(1);
    }

    @Override
    public final PopularPlayer invoke(ResponseReader.ListItemReader listItemReader) {
        tj.k_2.f(listItemReader, "reader");
        // The element object is handed to PopularPlayerReader.
        return listItemReader.c(PopularPlayerReader.INSTANCE);
    }
}
