/*
 * Turns a list of feed items back into response form: for each Feed it asks that item for its own
 * marshaller and writes the result as one object element of the list being written.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

final class FeedListWriter extends Lambda implements Function2 {
    public static final FeedListWriter INSTANCE = new FeedListWriter();

    FeedListWriter() {
        super(2);
    }

    /**
     * A null list writes no elements at all. Otherwise elements are written in iteration order, so
     * the output order matches the list order.
     */
    public final void writeItems(List<NewsAnnouncementQuery.Feed> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        if (list != null) {
            Iterator<NewsAnnouncementQuery.Feed> it = list.iterator();
            while (it.hasNext()) {
                listItemWriter.writeObject(it.next().marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The writer calls this untyped entry point; it casts both arguments and returns Unit
        // because all the work is a side effect.
        writeItems((List) obj, (ResponseWriter.ListItemWriter) obj2);
        return Unit.INSTANCE;
    }
}
