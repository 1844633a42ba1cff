package app.auth;

import app.auth.FollowingSportsQuery.Sport2;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

final class SportListWriter extends tj.l_2 implements sj.p_2 {
    public static final SportListWriter INSTANCE = new SportListWriter();

    SportListWriter() {
        super(2);
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        // Casts the untyped arguments to the list and writer types.
        writeItems((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        return hj.y_2.a;
    }

    /**
     * A null list writes no items. Otherwise each sport is written in list order by its own
     * marshaller.
     */
    public final void writeItems(List<Sport2> list, ResponseWriter.ListItemWriter listItemWriter) {
        tj.k_2.f(listItemWriter, "listItemWriter");
        if (list != null) {
            for (Sport2 sport : list) {
                listItemWriter.d(sport.marshaller());
            }
        }
    }
}
