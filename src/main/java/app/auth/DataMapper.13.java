package app.auth;

/**
 * Builds the query's Data from the response reader through Data's parser.
 */
public final class DataMapper implements com.apollographql.apollo.api.internal.m_2 {
    @Override
    public Object a(com.apollographql.apollo.api.internal.o_2 responseReader) {
        tj.k_2.g(responseReader, "responseReader");
        return LeaderboardHistoryHighlightQuery.Data.Companion.parse(responseReader);
    }
}
