/*
 * Writes the matches list for Data's marshaller, one object entry per Match in list order, each
 * written by that Match's own marshaller.
 */
package app.auth;

import java.util.Iterator;
import java.util.List;

final class MatchListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MatchListWriter INSTANCE;

    static {
        MatchListWriter instance = new MatchListWriter();
        INSTANCE = instance;
    }

    MatchListWriter() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The untyped invoke casts its two arguments and returns Unit. A first argument that is
        // not a list fails the cast.
        invoke((List<ChallengeMatchesQuery.Match>) obj, (com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) obj2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(List<ChallengeMatchesQuery.Match> list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no entries at all.
        if (list != null) {
            Iterator<ChallengeMatchesQuery.Match> it = list.iterator();
            while (it.hasNext()) {
                listItemWriter.writeObject(it.next().marshaller());
            }
        }
    }
}
