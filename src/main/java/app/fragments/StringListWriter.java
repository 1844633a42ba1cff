/*
 * Writes a list of strings one element at a time into an Apollo list item writer;
 * VerifyTransactionFragment's marshaller passes it to writeList for the transactions field.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;

import java.util.List;

final class StringListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final StringListWriter INSTANCE = new StringListWriter();

    StringListWriter() {
        super(2);
    }

    /**
     * Untyped entry point for Function2 callers: it casts both arguments, does the write and
     * returns Unit, since writing has no result.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List<String>) obj, (ResponseWriter.ListItemWriter) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no elements at all.
        if (list != null) {
            for (String str : list) {
                listItemWriter.writeString(str);
            }
        }
    }
}
