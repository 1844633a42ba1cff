/*
 * Singleton Function2 that Data's marshaller passes to writeList to serialize
 * tournaments_with_videos. Each element is written as an object through its own marshaller, in
 * list order.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

final class TournamentListWriter extends Lambda implements Function2 {
    public static final TournamentListWriter INSTANCE = new TournamentListWriter();

    TournamentListWriter() {
        super(2);
    }

    public final void invoke(List<TournamentWithVideosQuery.TournamentWithVideo> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items instead of failing, but the item writer must be non-null.
        if (list != null) {
            Iterator<TournamentWithVideosQuery.TournamentWithVideo> it = list.iterator();
            while (it.hasNext()) {
                listItemWriter.writeObject(it.next().marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object list, Object writer) {
        invoke((List) list, (ResponseWriter.ListItemWriter) writer);
        return Unit.INSTANCE;
    }
}
