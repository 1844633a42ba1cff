package app.auth;

/**
 * Turns each list item reader into a Match by reading the item as an object through MatchReader.
 */
final class MatchListReader extends tj.l_2<ChallengeMatchesQuery.Match> implements sj.l_2<com.apollographql.apollo.api.internal.o_2.b_2, ChallengeMatchesQuery.Match> {
    public static final MatchListReader INSTANCE = new MatchListReader();

    MatchListReader() {
        super(1);
    }

    @Override
    public final ChallengeMatchesQuery.Match invoke(com.apollographql.apollo.api.internal.o_2.b_2 reader) {
        tj.k_2.f(reader, "reader");
        return reader.c(MatchReader.INSTANCE);
    }
}
