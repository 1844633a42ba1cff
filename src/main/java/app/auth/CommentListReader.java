/*
 * Reads one MatchCompetitor element of a GraphQL list: the list-item reader opens the element as
 * an object and CommentReader.INSTANCE maps its fields, so list and single-object parsing share
 * one mapper.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.MatchCompetitor;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentListReader extends Lambda<MatchCompetitor> implements Function1<ResponseReader.ListItemReader, MatchCompetitor> {
    public static final CommentListReader LIST_INSTANCE = new CommentListReader();

    CommentListReader() {
        super(1);
    }

    @Override
    public final MatchCompetitor invoke(ResponseReader.ListItemReader reader) {
        // Fails fast with an exception if no item reader is passed.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return reader.readObject(CommentReader.INSTANCE);
    }
}
