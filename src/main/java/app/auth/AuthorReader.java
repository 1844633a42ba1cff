/*
 * Stateless singleton function that parses a Player2 value from a GraphQL ResponseReader by
 * handing the reader to Player2.MAPPER, so the shared INSTANCE can be reused for every call.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Player2;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorReader extends Lambda<Player2> implements Function1<ResponseReader, Player2> {
    public static final AuthorReader INSTANCE = new AuthorReader();

    /**
     * Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
     */
    AuthorReader() {
        super(1);
    }

    @Override
    public final Player2 invoke(ResponseReader reader) {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return Player2.MAPPER.read(reader);
    }
}
