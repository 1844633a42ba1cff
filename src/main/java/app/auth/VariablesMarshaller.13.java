package app.auth;

import com.obsalor.android.graphql.type.MatchStatus;

import java.util.List;

/**
 * Writes the same variables and skip rules as the map view in ChallengeMatchesQuery.
 */
public final class VariablesMarshaller implements com.apollographql.apollo.api.internal.f_2 {
    final ChallengeMatchesQuery query;

    public VariablesMarshaller(ChallengeMatchesQuery challengeMatchesQuery) {
        this.query = challengeMatchesQuery;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.g_2 writer) {
        StatusesWriter statusesWriter;
        tj.k_2.g(writer, "writer");
        writer.c("challenge_id", Integer.valueOf(this.query.getChallengeId()));
        // If statuses is set but holds null, the key is still written with no list writer instead
        // of being omitted.
        if (this.query.getStatuses().b) {
            List<MatchStatus> list = (List) this.query.getStatuses().a;
            if (list != null) {
                com.apollographql.apollo.api.internal.g_2.c_2.a_2 listWriterCompanion = com.apollographql.apollo.api.internal.g_2.c_2.a;
                statusesWriter = new StatusesWriter(list);
            } else {
                statusesWriter = null;
            }
            writer.e("statuses", statusesWriter);
        }
        if (this.query.getLimit().b) {
            // A set limit or offset holding null is written as null, not skipped.
            writer.c("limit", (Integer) this.query.getLimit().a);
        }
        if (this.query.getOffset().b) {
            writer.c("offset", (Integer) this.query.getOffset().a);
        }
    }
}
