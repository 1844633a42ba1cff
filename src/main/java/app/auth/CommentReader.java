/*
 * Singleton function that maps the current object of a GraphQL ResponseReader to a MatchCompetitor
 * via its MAPPER, and is the per-element mapper used by CommentListReader.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.MatchCompetitor;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentReader extends Lambda<MatchCompetitor> implements Function1<ResponseReader, MatchCompetitor> {
    public static final CommentReader INSTANCE = new CommentReader();

    CommentReader() {
        super(1);
    }

    @Override
    public final MatchCompetitor invoke(ResponseReader reader) {
        // Null readers are rejected with an exception before parsing begins.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return MatchCompetitor.MAPPER.read(reader);
    }
}
