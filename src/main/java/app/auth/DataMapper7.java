/*
 * Response mapper returned by ChallengeLeaderboardQuery.responseFieldMapper; it starts parsing at
 * the root by calling Data.Companion.map.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper7 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        return ChallengeLeaderboardQuery.Data.companion.map(responseReader);
    }
}
