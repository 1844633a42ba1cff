/*
 * Function that maps one challenge-history object from a response reader into
 * ChallengeHistoryQuery.Challenge_history through its companion map; ChallengeHistoryListReader
 * hands it to readObject for each list element, and it keeps no state.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ChallengeHistoryItemReader extends kotlin.jvm.internal.Lambda<ChallengeHistoryQuery.Challenge_history> implements kotlin.jvm.functions.Function1<ResponseReader, ChallengeHistoryQuery.Challenge_history> {

    public static final ChallengeHistoryItemReader INSTANCE = new ChallengeHistoryItemReader();

    ChallengeHistoryItemReader() {
        super(1);
    }

    @Override
    public final ChallengeHistoryQuery.Challenge_history invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return ChallengeHistoryQuery.Challenge_history.Companion.map(reader);
    }
}
