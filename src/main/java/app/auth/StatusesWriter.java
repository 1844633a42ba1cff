package app.auth;

import com.obsalor.android.graphql.type.MatchStatus;

import java.util.List;

/**
 * Writes each status as its raw string value, keeping list order.
 */
public final class StatusesWriter implements com.apollographql.apollo.api.internal.g_2.c_2 {
    final List statuses;

    public StatusesWriter(List list) {
        this.statuses = list;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.g_2.b_2 listItemWriter) {
        tj.k_2.g(listItemWriter, "listItemWriter");
        for (Object matchStatus : this.statuses) {
            // A null element fails with NullPointerException when its raw value is read.
            listItemWriter.c(((MatchStatus) matchStatus).getRawValue());
        }
    }
}
