package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import core.Unit;
import functions.Function2;
import java.util.List;

// Writes every feed entry of the list through its own marshaller.
final class FeedListWriter extends Lambda implements Function2 {
    public static final FeedListWriter INSTANCE = new FeedListWriter();

    FeedListWriter() {
        super(2);
    }

    public final void writeItems(List<NewsCommonQuery.Feed> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.f(listItemWriter, "listItemWriter");
        // A null list writes no items and does not fail.
        if (list != null) {
            for (NewsCommonQuery.Feed marshaller : list) {
                listItemWriter.d(marshaller.marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        writeItems((List) obj, (ResponseWriter.ListItemWriter) obj2);
        return Unit.a;
    }
}
