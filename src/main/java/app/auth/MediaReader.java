/*
 * Stateless singleton function that parses a Statistics2 value from a GraphQL ResponseReader by
 * delegating to Statistics2.MAPPER, and keeps no state between calls.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Statistics2;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MediaReader extends Lambda<Statistics2> implements Function1<ResponseReader, Statistics2> {
    public static final MediaReader INSTANCE = new MediaReader();

    MediaReader() {
        super(1);
    }

    @Override
    public final Statistics2 invoke(ResponseReader reader) {
        // Fails fast with an exception if the reader is null.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return Statistics2.MAPPER.read(reader);
    }
}
