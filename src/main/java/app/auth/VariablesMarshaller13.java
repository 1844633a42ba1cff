/*
 * Writes the query variables in the order challenge_id, statuses, limit, offset, using the same
 * keys valueMap produces. challenge_id is always written, and each Input only when it is defined.
 */
package app.auth;

import com.obsalor.android.graphql.type.MatchStatus;

import java.util.List;

final class VariablesMarshaller13 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final ChallengeMatchesQuery query;

    public VariablesMarshaller13(ChallengeMatchesQuery challengeMatchesQuery) {
        this.query = challengeMatchesQuery;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
        StatusesWriter statusesWriter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeInt("challenge_id", Integer.valueOf(this.query.getChallengeId()));
        if (this.query.getStatuses().defined) {
            // A defined statuses Input that holds null still writes the key, passing a null list
            // writer instead of skipping it. This keeps an explicit null distinct from an absent
            // Input.
            List<MatchStatus> list = (List) this.query.getStatuses().value;
            if (list != null) {
                statusesWriter = new StatusesWriter(list);
            } else {
                statusesWriter = null;
            }
            writer.writeList("statuses", statusesWriter);
        }
        if (this.query.getLimit().defined) {
            // limit and offset are written as their boxed values, including null when defined with
            // null.
            writer.writeInt("limit", (Integer) this.query.getLimit().value);
        }
        if (this.query.getOffset().defined) {
            writer.writeInt("offset", (Integer) this.query.getOffset().value);
        }
    }
}
