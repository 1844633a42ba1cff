package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Root mapper returned by responseFieldMapper. Every response is parsed through Data.parse.
 */
public final class DataMapper implements ResponseFieldMapper<SecureWithSocialMutation.Data> {
    @Override
    public SecureWithSocialMutation.Data map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return SecureWithSocialMutation.Data.Companion.parse(responseReader);
    }
}
