/*
 * Writes the statuses variable as a list of strings, one per element in list order, using each
 * MatchStatus's raw value.
 */
package app.auth;

import com.obsalor.android.graphql.type.MatchStatus;

import java.util.List;

public final class StatusesWriter implements com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
    final List statuses;

    public StatusesWriter(List list) {
        this.statuses = list;
    }

    @Override
    public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // Every element is cast to MatchStatus, so the list must hold only that type.
        for (Object matchStatus : this.statuses) {
            listItemWriter.writeString(((MatchStatus) matchStatus).getRawValue());
        }
    }
}
