/*
 * Function object that Data parsing uses to turn each list item into a Match2 by reading that item
 * as a nested object.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

/* Reads one item of the matches list as a match object. */
final class MatchListItemReader extends Lambda<LiveMatchesQuery.Match2> implements Function1<ResponseReader.ListItemReader, LiveMatchesQuery.Match2> {
    public static final MatchListItemReader INSTANCE = new MatchListItemReader();

    MatchListItemReader() {
        super(1);
    }

    @Override
    public final LiveMatchesQuery.Match2 invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject opens the item's object and passes its reader to MatchParser; the cast
        // narrows the generic result to Match2.
        return (LiveMatchesQuery.Match2) reader.readObject(MatchParser.INSTANCE);
    }
}
