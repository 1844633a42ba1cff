/*
 * Writes the History list of a Data response back out. The shared INSTANCE is passed to writeList
 * in Data's marshaller, and invoke casts its two arguments and calls write. write then emits each
 * History through its own marshaller, in list order.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;

import java.util.Iterator;
import java.util.List;

final class HistoryListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final HistoryListWriter INSTANCE;

    HistoryListWriter() {
        super(2);
    }

    public final void write(final List<LeaderboardHistoryQuery.History> items, final ListItemWriter listItemWriter) {
        // A null list writes no items and raises no error.
        if (items != null) {
            for (final Iterator<LeaderboardHistoryQuery.History> iterator = items.iterator(); iterator.hasNext(); ) {
                final LeaderboardHistoryQuery.History item = iterator.next();
                listItemWriter.writeObject(item.marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object items, Object listItemWriter) {
        this.write((List) items, (ListItemWriter) listItemWriter);
        return kotlin.Unit.INSTANCE;
    }

    static {
        INSTANCE = new HistoryListWriter();
    }
}
