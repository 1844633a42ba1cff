package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Per-item callback for the challenge_history list. It reads each element as an object and hands
 * that object to ChallengeHistoryItemReader.
 */
final class ChallengeHistoryListReader extends tj.l_2<ChallengeHistoryQuery.Challenge_history> implements sj.l_2<ResponseReader.b_2, ChallengeHistoryQuery.Challenge_history> {

    public static final ChallengeHistoryListReader INSTANCE = new ChallengeHistoryListReader();

    ChallengeHistoryListReader() {
        super(1);
    }

    @Override
    public final ChallengeHistoryQuery.Challenge_history invoke(ResponseReader.b_2 reader) {
        tj.k_2.f(reader, "reader");
        return reader.c(ChallengeHistoryItemReader.INSTANCE);
    }
}
