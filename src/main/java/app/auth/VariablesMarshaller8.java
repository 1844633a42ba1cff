/*
 * Writes the query's variables: marshal reads the user id from the held query and sends it as the
 * only int variable.
 */
package app.auth;

final class VariablesMarshaller8 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    /**
     * The id is read from this query each time marshal runs, not copied when the marshaller is
     * built.
     */
    final LeaderboardHistoryHighlightQuery query;

    public VariablesMarshaller8(LeaderboardHistoryHighlightQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        // This key must match the $userId variable declared in QUERY_DOCUMENT.
        writer.writeInt("userId", query.getUserId());
    }
}
