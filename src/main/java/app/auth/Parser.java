package app.auth;

/**
 * Entry point for parsing a response; it delegates everything to Data's mapper.
 */
public final class Parser implements com.apollographql.apollo.api.internal.m_2<ChallengeMatchesQuery.Data> {
    @Override
    public ChallengeMatchesQuery.Data a(com.apollographql.apollo.api.internal.o_2 responseReader) {
        tj.k_2.g(responseReader, "responseReader");
        return ChallengeMatchesQuery.Data.Companion.map(responseReader);
    }
}
