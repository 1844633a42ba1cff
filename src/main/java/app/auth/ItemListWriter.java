/*
 * Writes a list of Lineup values into a GraphQL list field, one marshaller per element in
 * iteration order, and invoke casts the untyped Function2 arguments before calling writeItems.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Lineup;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemListWriter extends Lambda implements Function2 {
    public static final ItemListWriter INSTANCE = new ItemListWriter();

    ItemListWriter() {
        super(2);
    }

    public final void writeItems(List<Lineup> items, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkParameterIsNotNull(listItemWriter, "listItemWriter");
        // A null list is treated like an empty one: nothing is written and no exception is raised.
        if (items != null) {
            Iterator<Lineup> iterator = items.iterator();

            while (iterator.hasNext()) {
                Lineup value = iterator.next();
                listItemWriter.writeObject(value.marshaller());
            }
        }

    }

    @Override
    public Object invoke(Object items, Object listItemWriter) {
        // Throws ClassCastException if the arguments are not a List and a ListItemWriter.
        this.writeItems((List) items, (ResponseWriter.ListItemWriter) listItemWriter);
        // Unit satisfies the object return that Function2 demands.
        return Unit.INSTANCE;
    }
}
