package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for parsing: maps the root Data object from the response reader.
 */
public final class DataMapper implements ResponseFieldMapper {
    @Override
    public Object a(ResponseReader responseReader) {
        return ChallengeLeaderboardQuery.Data.companion.map(responseReader);
    }
}
