/*
 * Two-argument function that Data's marshaller passes to writeList; it receives the match list and
 * an item writer, and each match is written through its own marshaller.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/* Writes every match of the list as an object item. */
final class MatchesListWriter extends Lambda implements Function2 {
    public static final MatchesListWriter INSTANCE = new MatchesListWriter();

    MatchesListWriter() {
        super(2);
    }

    public final void write(List<LiveMatchesQuery.Match2> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items instead of failing.
        if (list != null) {
            for (LiveMatchesQuery.Match2 match2 : list) {
                listItemWriter.writeObject(match2.marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point that casts both arguments and returns Unit as the function result.
        write((List) obj, (ResponseWriter.ListItemWriter) obj2);
        return Unit.INSTANCE;
    }
}
