/*
 * Writes a list of PopularPlayer entries back out, one nested object per entry, using each entry's
 * own marshaller. Data's marshaller passes the shared INSTANCE to writeList.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import app.auth.PopularPlayersQuery.PopularPlayer;

final class PopularPlayerListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final PopularPlayerListWriter INSTANCE = new PopularPlayerListWriter();

    PopularPlayerListWriter() {
        super(2);
    }

    /**
     * A null list and an empty list both write no items. Otherwise entries are written in the
     * list's iteration order.
     */
    public final void writeItems(List<PopularPlayer> list, ResponseWriter.ListItemWriter listItemWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        if (list != null) {
            Iterator<PopularPlayer> it = list.iterator();
            while (it.hasNext()) {
                listItemWriter.writeObject(it.next().marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object items, Object itemWriter) {
        writeItems((List) items, (ResponseWriter.ListItemWriter) itemWriter);
        return kotlin.Unit.INSTANCE;
    }
}
