/*
 * Writes the entries list of AllBadgesQuery.Data into a list writer. Data's marshaller passes the
 * shared INSTANCE to writeList, which calls invoke with the list and an item writer.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;

final class EntriesWriter extends Lambda implements Function2 {
    public static final EntriesWriter INSTANCE = new EntriesWriter();

    EntriesWriter() {
        super(2);
    }

    public final void write(@Nullable List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items. A null element is written as a null object instead of being
        // skipped, so the list length is kept.
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                AllBadgesQuery.Entry it2 = (AllBadgesQuery.Entry)it.next();
                listItemWriter.writeObject(it2 != null ? it2.marshaller() : null);
            }
        }
    }

    @Override
    public Object invoke(Object variant, Object p2) {
        write((List) variant, (ResponseWriter.ListItemWriter) p2);
        // Returns Unit because Function2 requires a result.
        return Unit.INSTANCE;
    }
}
