/*
 * Function object that parses one match object by handing the reader to Match2's companion parser;
 * MatchListItemReader passes its single instance to readObject for each list item.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class MatchParser extends Lambda<LiveMatchesQuery.Match2> implements Function1<ResponseReader, LiveMatchesQuery.Match2> {
    public static final MatchParser INSTANCE = new MatchParser();

    MatchParser() {
        super(1);
    }

    @Override
    public final LiveMatchesQuery.Match2 invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return LiveMatchesQuery.Match2.Companion.parse(reader);
    }
}
