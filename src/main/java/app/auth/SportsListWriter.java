package app.auth;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.util.Iterator;

/**
 * Writes the sport ids of the query as list items.
 */
final class SportsListWriter extends tj.l_2 implements sj.l_2 {

    final PopularPlayersQuery query;

    SportsListWriter(PopularPlayersQuery query) {
        super(1);
        this.query = query;
    }

    /**
     * Ids are written in list order, one item each. An empty list writes no items.
     */
    public final void writeItems(InputFieldWriter.ListItemWriter listItemWriter) {
        tj.k_2.f(listItemWriter, "listItemWriter");
        Iterator<Integer> iterator = query.getSports().iterator();
        while (iterator.hasNext()) {
            listItemWriter.a(iterator.next());
        }
    }

    @Override
    public Object invoke(Object itemWriter) {
        writeItems((InputFieldWriter.ListItemWriter) itemWriter);
        return hj.y_2.a;
    }
}
