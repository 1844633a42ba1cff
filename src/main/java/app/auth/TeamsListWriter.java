/*
 * Writes the query's team ids, in list order, as the int items of the teams variable. It reads
 * getTeams() at the time it is called, so it picks up the list the query currently holds.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.util.Iterator;

final class TeamsListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    final PopularPlayersQuery query;

    TeamsListWriter(PopularPlayersQuery query) {
        super(1);
        this.query = query;
    }

    /**
     * An empty teams list writes no items, leaving the variable as an empty list.
     */
    public final void writeItems(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        Iterator<Integer> iterator = query.getTeams().iterator();
        while (iterator.hasNext()) {
            listItemWriter.writeInt(iterator.next());
        }
    }

    @Override
    public Object invoke(Object itemWriter) {
        try { writeItems((InputFieldWriter.ListItemWriter) itemWriter); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return kotlin.Unit.INSTANCE;
    }
}
