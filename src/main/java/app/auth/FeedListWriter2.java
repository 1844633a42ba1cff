/*
 * Supplies the per-item write step for the feed list: Data's marshaller passes INSTANCE to
 * writeList together with the list, and invoke forwards both to writeItems.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

// Writes every feed entry of the list through its own marshaller.
final class FeedListWriter2 extends Lambda implements Function2 {
    public static final FeedListWriter2 INSTANCE = new FeedListWriter2();

    FeedListWriter2() {
        super(2);
    }

    /**
     * A null list writes no items. Otherwise entries are written in list order, each through the
     * marshaller of that Feed, so the typename and fragment fields come out as Feed defines them.
     */
    public final void writeItems(List<NewsCommonQuery.Feed> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        if (list != null) {
            for (NewsCommonQuery.Feed marshaller : list) {
                listItemWriter.writeObject(marshaller.marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the untyped Function2 arguments and returns Unit, because the function type
        // requires a return value.
        writeItems((List) obj, (ResponseWriter.ListItemWriter) obj2);
        return Unit.INSTANCE;
    }
}
