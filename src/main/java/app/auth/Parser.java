/*
 * Entry point for response parsing. responseFieldMapper returns one, and it hands the whole root
 * to Data.DataMapper.
 */
package app.auth;

public final class Parser implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ChallengeMatchesQuery.Data> {
    @Override
    public ChallengeMatchesQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return ChallengeMatchesQuery.Data.Companion.map(responseReader);
    }
}
