/*
 * Per-element callback for reading the challenge-history list: Data.Companion.map passes INSTANCE
 * to readList, and for each list item this reads one nested object, leaving the field mapping to
 * ChallengeHistoryItemReader.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ChallengeHistoryListReader extends kotlin.jvm.internal.Lambda<ChallengeHistoryQuery.Challenge_history> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, ChallengeHistoryQuery.Challenge_history> {

    public static final ChallengeHistoryListReader INSTANCE = new ChallengeHistoryListReader();

    ChallengeHistoryListReader() {
        super(1);
    }

    @Override
    public final ChallengeHistoryQuery.Challenge_history invoke(ResponseReader.ListItemReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(ChallengeHistoryItemReader.INSTANCE);
    }
}
