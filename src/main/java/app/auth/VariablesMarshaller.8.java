package app.auth;

public final class VariablesMarshaller implements com.apollographql.apollo.api.internal.f_2 {
    final LeaderboardHistoryHighlightQuery query;

    public VariablesMarshaller(LeaderboardHistoryHighlightQuery query) {
        this.query = query;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.g_2 writer) {
        tj.k_2.g(writer, "writer");
        // This key must match the $userId variable declared in QUERY_DOCUMENT.
        writer.c("userId", query.getUserId());
    }
}
