/*
 * Adapts WalletQuery's response parsing to Apollo's ResponseFieldMapper interface by handing the
 * reader straight to WalletQuery.Data's companion mapper.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper8 implements ResponseFieldMapper<WalletQuery.Data> {

    @Override
    public WalletQuery.Data map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return WalletQuery.Data.companion.map(responseReader);
    }
}
