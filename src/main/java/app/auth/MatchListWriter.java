package app.auth;

import java.util.Iterator;
import java.util.List;

final class MatchListWriter extends tj.l_2 implements sj.p_2 {
    public static final MatchListWriter INSTANCE;

    static {
        MatchListWriter instance = new MatchListWriter();
        INSTANCE = instance;
    }

    MatchListWriter() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped bridge. Arguments of other types fail here with ClassCastException.
        invoke((List<ChallengeMatchesQuery.Match>) obj, (com.apollographql.apollo.api.internal.p_2.b_2) obj2);
        return hj.y_2.a;
    }

    public final void invoke(List<ChallengeMatchesQuery.Match> list, com.apollographql.apollo.api.internal.p_2.b_2 listItemWriter) {
        tj.k_2.f(listItemWriter, "listItemWriter");
        // A null list writes no items. Otherwise matches are written in list order, each through
        // its own marshaller.
        if (list != null) {
            Iterator<ChallengeMatchesQuery.Match> it = list.iterator();
            while (it.hasNext()) {
                listItemWriter.d(it.next().marshaller());
            }
        }
    }
}
