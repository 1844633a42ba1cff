/*
 * Writes a list of GetCommentsQuery.Comment2 into a response writer, one object per element, each
 * through the element's own marshaller. The typed overload does the work. The untyped Function2
 * invoke casts its two arguments and returns Unit, so INSTANCE can be passed wherever a
 * two-argument lambda is expected.
 */
package app.auth;

import app.auth.GetCommentsQuery.Comment2;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes Data's comments list, where each Comment2 marshals itself as one object. A null list
 * writes no items and does not throw.
 */
final class CommentListWriter2 extends Lambda implements Function2 {
    public static final CommentListWriter2 INSTANCE;

    public final void invoke(List<Comment2> items, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        if (items != null) {
            Iterator<Comment2> iterator = items.iterator();

            // Elements are written in list order, so positions in the output match the list.
            while(iterator.hasNext()) {
                Comment2 item = iterator.next();
                listItemWriter.writeObject(item.toMarshaller());
            }
        }

    }

    @Override
    public Object invoke(Object items, Object listItemWriter) {
        // Arguments that are not a List and a ListItemWriter throw ClassCastException.
        invoke((List) items, (ResponseWriter.ListItemWriter) listItemWriter);
        return Unit.INSTANCE;
    }

    CommentListWriter2() {
        super(2);
    }

    static {
        // The writer has no fields, so the single instance made at class load serves every caller.
        CommentListWriter2 writer = new CommentListWriter2();
        INSTANCE = writer;
    }
}
