/*
 * Stateless singleton function that parses a CompetitorRef from a GraphQL ResponseReader by
 * passing the reader straight to CompetitorRef.MAPPER.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.CompetitorRef;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LinkReader extends Lambda<CompetitorRef> implements Function1<ResponseReader, CompetitorRef> {
    public static final LinkReader INSTANCE = new LinkReader();

    /**
     * Arity 1 matches the single reader argument that invoke takes.
     */
    LinkReader() {
        super(1);
    }

    @Override
    public final CompetitorRef invoke(ResponseReader reader) {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return CompetitorRef.MAPPER.read(reader);
    }
}
