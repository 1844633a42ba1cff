/*
 * Writes a list of Competitor values into a GraphQL list field, adding each element's marshaller
 * in iteration order, and invoke adapts the untyped Function2 call by casting its arguments and
 * forwarding to writeItems.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Competitor;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageListWriter2 extends Lambda implements Function2 {
    public static final ImageListWriter2 INSTANCE = new ImageListWriter2();

    ImageListWriter2() {
        super(2);
    }

    public final void writeItems(List<Competitor> items, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkParameterIsNotNull(listItemWriter, "listItemWriter");
        // Null and empty lists both produce no elements, since nothing is written unless the
        // iterator yields a value.
        if (items != null) {
            Iterator<Competitor> iterator = items.iterator();

            while (iterator.hasNext()) {
                Competitor value = iterator.next();
                listItemWriter.writeObject(value.marshaller());
            }
        }

    }

    @Override
    public Object invoke(Object items, Object listItemWriter) {
        // Wrong argument types fail here with ClassCastException.
        this.writeItems((List) items, (ResponseWriter.ListItemWriter) listItemWriter);
        // Unit is returned because Function2 requires an object result.
        return Unit.INSTANCE;
    }
}
