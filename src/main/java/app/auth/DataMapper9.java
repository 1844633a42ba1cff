/*
 * Turns the response root into ChangeDisplayNameMutation.Data. After rejecting a null reader, it
 * passes the reader to Data.Companion.fromResponse and returns the result as Object, because the
 * interface is used raw.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry point that parses the response root into ChangeDisplayNameMutation.Data.
 */
final class DataMapper9 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return ChangeDisplayNameMutation.Data.Companion.fromResponse(responseReader);
    }
}
