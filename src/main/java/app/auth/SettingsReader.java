/*
 * Stateless singleton function that parses a PreviousEncounters2 value from a GraphQL
 * ResponseReader by delegating to PreviousEncounters2.MAPPER, with no state kept between calls.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.PreviousEncounters2;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsReader extends Lambda<PreviousEncounters2> implements Function1<ResponseReader, PreviousEncounters2> {
    public static final SettingsReader INSTANCE = new SettingsReader();

    SettingsReader() {
        super(1);
    }

    @Override
    public final PreviousEncounters2 invoke(ResponseReader reader) {
        // Null readers are rejected with an exception before mapping.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return PreviousEncounters2.MAPPER.read(reader);
    }
}
