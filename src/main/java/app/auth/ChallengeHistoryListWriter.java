/*
 * Writes the challenge-history list back out item by item, the reverse of
 * ChallengeHistoryListReader: Data's marshaller passes INSTANCE to writeList, which calls invoke
 * with the list and an item writer.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

final class ChallengeHistoryListWriter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ChallengeHistoryListWriter INSTANCE = new ChallengeHistoryListWriter();

    ChallengeHistoryListWriter() {
        super(2);
    }

    public final void write(List<ChallengeHistoryQuery.Challenge_history> list, ResponseWriter.ListItemWriter listItemWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items; each element is written through its own marshaller, which
        // emits __typename and then the fragment's fields.
        if (list != null) {
            for (ChallengeHistoryQuery.Challenge_history challenge_history : list) {
                listItemWriter.writeObject(challenge_history.marshaller());
            }
        }
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        write((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        return kotlin.Unit.INSTANCE;
    }
}
