package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;

public final class VariablesMarshaller implements InputFieldMarshaller {
    final ChallengeLeaderboardQuery query;

    public VariablesMarshaller(ChallengeLeaderboardQuery query) {
        this.query = query;
    }

    @Override
    public void a(InputFieldWriter writer) {
        writer.c("id", Integer.valueOf(this.query.getChallengeId()));
        // Writes the same variables as the query's map. Scope is written only when set, as its raw
        // value, or as an explicit null when the set value is null.
        if (this.query.getScope().b) {
            ChallengeLeaderboardScope challengeLeaderboardScope = (ChallengeLeaderboardScope) this.query.getScope().a;
            writer.a("scope", challengeLeaderboardScope != null ? challengeLeaderboardScope.getRawValue() : null);
        }
        writer.c("offset", Integer.valueOf(this.query.getOffset()));
        writer.c("limit", Integer.valueOf(this.query.getLimit()));
    }
}
