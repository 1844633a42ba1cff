/*
 * Writes a list of Sport2 values into a response as nested objects, one per element, by handing
 * each element's marshaller to the list item writer.
 */
package app.auth;

import app.auth.FollowingSportsQuery.Sport2;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

final class SportListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SportListWriter INSTANCE = new SportListWriter();

    SportListWriter() {
        super(2);
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        // Casts the untyped arguments; a null list writes no items, while a null writer throws.
        writeItems((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        return kotlin.Unit.INSTANCE;
    }

    public final void writeItems(List<Sport2> list, ResponseWriter.ListItemWriter listItemWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        if (list != null) {
            for (Sport2 sport : list) {
                listItemWriter.writeObject(sport.marshaller());
            }
        }
    }
}
