/*
 * Singleton function that maps a GraphQL ResponseReader to a Lineup through Lineup.MAPPER, and is
 * the per-element mapper used by ItemListReader.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Lineup;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemReader extends Lambda<Lineup> implements Function1<ResponseReader, Lineup> {
    public static final ItemReader INSTANCE = new ItemReader();

    ItemReader() {
        super(1);
    }

    @Override
    public final Lineup invoke(ResponseReader reader) {
        // Null readers fail here with an exception.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return Lineup.MAPPER.read(reader);
    }
}
