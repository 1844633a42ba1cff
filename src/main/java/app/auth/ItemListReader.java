/*
 * Reads one Lineup element of a GraphQL list: the list-item reader opens the element as an object,
 * then ItemReader.INSTANCE maps its fields.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Lineup;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemListReader extends Lambda<Lineup> implements Function1<ResponseReader.ListItemReader, Lineup> {
    public static final ItemListReader LIST_INSTANCE = new ItemListReader();

    ItemListReader() {
        super(1);
    }

    @Override
    public final Lineup invoke(ResponseReader.ListItemReader reader) {
        // Throws if no item reader is supplied, before any element is read.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return reader.readObject(ItemReader.INSTANCE);
    }
}
