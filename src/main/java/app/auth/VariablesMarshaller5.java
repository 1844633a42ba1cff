/*
 * Writes the query's variables to the request in the order id, scope, offset, limit, reading them
 * from the query at the moment marshal runs.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;

final class VariablesMarshaller5 implements InputFieldMarshaller {
    final ChallengeLeaderboardQuery query;

    public VariablesMarshaller5(ChallengeLeaderboardQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeInt("id", Integer.valueOf(this.query.getChallengeId()));
        // Scope is skipped when its Input is not defined. When it is defined, the enum's raw value
        // is written, and a defined null is written as an explicit null.
        if (this.query.getScope().defined) {
            ChallengeLeaderboardScope challengeLeaderboardScope = (ChallengeLeaderboardScope) this.query.getScope().value;
            writer.writeString("scope", challengeLeaderboardScope != null ? challengeLeaderboardScope.getRawValue() : null);
        }
        writer.writeInt("offset", Integer.valueOf(this.query.getOffset()));
        writer.writeInt("limit", Integer.valueOf(this.query.getLimit()));
    }
}
