/*
 * Response mapper for the leaderboard history highlight query. It rejects a null reader, then
 * hands it to the Data parser, which builds the whole result.
 */
package app.auth;

final class DataMapper13 implements com.apollographql.apollo.api.internal.ResponseFieldMapper {
    @Override
    public Object map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return LeaderboardHistoryHighlightQuery.Data.Companion.parse(responseReader);
    }
}
