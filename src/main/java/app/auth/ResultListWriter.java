/*
 * Writes a list of search results back out. Each Result supplies its own marshaller, and the list
 * item writer writes it as one object. Search's marshaller passes INSTANCE to writeList for the
 * result field.
 */
package app.auth;

import kotlin.Unit;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

final class ResultListWriter extends Lambda implements Function2 {
    public static final ResultListWriter INSTANCE = new ResultListWriter();

    ResultListWriter() {
        super(2);
    }

    public final void writeResults(List<SearchQuery.Result> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items instead of failing.
        if (list != null) {
            Iterator<SearchQuery.Result> it = list.iterator();
            while (it.hasNext()) {
                listItemWriter.writeObject((it.next()).marshaller());
            }
        }
    }

    /**
     * Raw Function2 entry point: the casts throw ClassCastException if other types are passed, and
     * Unit stands in for the void result.
     */
    public Object invoke(Object list, Object listItemWriter) {
        writeResults((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        return Unit.INSTANCE;
    }
}
