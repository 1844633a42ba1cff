/*
 * Reads one element of the popular players list. The list item reader is asked for a nested
 * object, and PopularPlayerReader turns that object's fields into a PopularPlayer.
 * Data.Companion.fromResponse hands INSTANCE to readList, which calls this once per element.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.auth.PopularPlayersQuery.PopularPlayer;

final class PopularPlayerListReader extends kotlin.jvm.internal.Lambda<PopularPlayer> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, PopularPlayer> {

    public static final PopularPlayerListReader INSTANCE = new PopularPlayerListReader();

    PopularPlayerListReader() {
        super(1);
    }

    @Override
    public final PopularPlayer invoke(ResponseReader.ListItemReader listItemReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemReader, "reader");
        return listItemReader.readObject(PopularPlayerReader.INSTANCE);
    }
}
