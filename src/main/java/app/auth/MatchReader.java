/*
 * Connects an object reader to Match.MatchMapper so MatchListReader can build one Match per list
 * entry. INSTANCE is shared and holds no state.
 */
package app.auth;

final class MatchReader extends kotlin.jvm.internal.Lambda<ChallengeMatchesQuery.Match> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, ChallengeMatchesQuery.Match> {
    public static final MatchReader INSTANCE = new MatchReader();

    MatchReader() {
        super(1);
    }

    @Override
    public final ChallengeMatchesQuery.Match invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return ChallengeMatchesQuery.Match.Companion.map(reader);
    }
}
