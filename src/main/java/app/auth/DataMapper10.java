/*
 * Entry point for parsing a ChangePasswordMutation response. responseFieldMapper returns a new
 * instance, and map passes the reader to Data's companion read.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class DataMapper10 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return ChangePasswordMutation.Data.Companion.read(responseReader);
    }
}
