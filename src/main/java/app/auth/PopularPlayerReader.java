/*
 * Builds a PopularPlayer from the reader positioned on one list element's object, through
 * PopularPlayer.Companion.fromResponse. PopularPlayerListReader passes INSTANCE to readObject for
 * each element.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.auth.PopularPlayersQuery.PopularPlayer;

final class PopularPlayerReader extends kotlin.jvm.internal.Lambda<PopularPlayer> implements kotlin.jvm.functions.Function1<ResponseReader, PopularPlayer> {

    public static final PopularPlayerReader INSTANCE = new PopularPlayerReader();

    PopularPlayerReader() {
        super(1);
    }

    @Override
    public final PopularPlayer invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return PopularPlayer.Companion.fromResponse(reader);
    }
}
