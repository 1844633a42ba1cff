/*
 * Writes a history entry's previous_entries list back out. The shared INSTANCE is passed to
 * writeList in History's marshaller, and invoke casts its two arguments and calls write. write
 * then emits each PreviousEntry through its own marshaller, in list order.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter;

import java.util.Iterator;
import java.util.List;

final class PreviousEntryListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreviousEntryListWriter INSTANCE;

    PreviousEntryListWriter() {
        super(2);
    }

    public final void write(final List<LeaderboardHistoryQuery.PreviousEntry> items, final ListItemWriter listItemWriter) {
        // A null list writes no items and raises no error.
        if (items != null) {
            for (final Iterator<LeaderboardHistoryQuery.PreviousEntry> iterator = items.iterator(); iterator.hasNext(); ) {
                final LeaderboardHistoryQuery.PreviousEntry item = iterator.next();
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
        INSTANCE = new PreviousEntryListWriter();
    }
}
