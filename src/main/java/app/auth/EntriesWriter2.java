/*
 * Two-argument list writer used by Leaderboard's marshaller. invoke casts its arguments to the
 * entry list and the item writer, then writes each Entry as a nested object.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

final class EntriesWriter2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EntriesWriter2 INSTANCE = new EntriesWriter2();

    EntriesWriter2() {
        super(2);
    }

    public final void writeEntries(List<ChallengeLeaderboardQuery.Entry> list, ResponseWriter.ListItemWriter listItemWriter) {
        // A null list writes no items instead of failing.
        if (list != null) {
            for (ChallengeLeaderboardQuery.Entry entry : list) {
                listItemWriter.writeObject(entry.marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        writeEntries((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        return kotlin.Unit.INSTANCE;
    }
}
