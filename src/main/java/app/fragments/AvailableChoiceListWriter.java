/*
 * Two-argument callback that VoteInfoFragment's marshaller hands to writeList, so
 * available_choices is serialized element by element through each choice's own marshaller.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

final class AvailableChoiceListWriter extends Lambda implements Function2 {
    public static final AvailableChoiceListWriter INSTANCE = new AvailableChoiceListWriter();

    AvailableChoiceListWriter() {
        super(2);
    }

    // Writes each choice as a list item; a null list writes nothing
    public final void write(List<VoteInfoFragment.AvailableChoice> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        if (list != null) {
            for (VoteInfoFragment.AvailableChoice choice : list) {
                // A null element is passed on as a null marshaller rather than skipped, so each
                // element gets exactly one writeObject call.
                listItemWriter.writeObject(choice != null ? choice.marshaller() : null);
            }
        }
    }

    /**
     * Untyped Function2 entry point: it casts both arguments, so a wrong type throws
     * ClassCastException, and returns Unit.INSTANCE because a Function2 must return a value.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        this.write((List) p1, (ResponseWriter.ListItemWriter) p2);
        return Unit.INSTANCE;
    }
}
