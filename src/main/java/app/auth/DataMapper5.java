/*
 * Turns the response root into SecureWithSocialMutation.Data. A null reader throws before parsing
 * starts; otherwise Data.Companion.parse builds the result.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Root mapper returned by responseFieldMapper. Every response is parsed through Data.parse.
 */
final class DataMapper5 implements ResponseFieldMapper<SecureWithSocialMutation.Data> {
    /**
     * The typed interface lets map return Data directly rather than Object.
     */
    @Override
    public SecureWithSocialMutation.Data map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return SecureWithSocialMutation.Data.Companion.parse(responseReader);
    }
}
