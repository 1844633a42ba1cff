/*
 * Maps a whole response to VerifyTransactionMutation.Data by handing the reader to
 * Data.Companion.read; VerifyTransactionMutation.responseFieldMapper creates it, and a null reader
 * fails at once.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper16 implements ResponseFieldMapper<VerifyTransactionMutation.Data> {
    @Override
    public VerifyTransactionMutation.Data map(ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return VerifyTransactionMutation.Data.Companion.read(responseReader);
    }
}
