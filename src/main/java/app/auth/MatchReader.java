package app.auth;

/**
 * Adapter that reads one list item's object into a Match, using Match's mapper.
 */
final class MatchReader extends tj.l_2<ChallengeMatchesQuery.Match> implements sj.l_2<com.apollographql.apollo.api.internal.o_2, ChallengeMatchesQuery.Match> {
    public static final MatchReader INSTANCE = new MatchReader();

    MatchReader() {
        super(1);
    }

    @Override
    public final ChallengeMatchesQuery.Match invoke(com.apollographql.apollo.api.internal.o_2 reader) {
        tj.k_2.f(reader, "reader");
        return ChallengeMatchesQuery.Match.Companion.map(reader);
    }
}
