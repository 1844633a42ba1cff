/*
 * Root response mapper for BuyBoxMutation, returned new by responseFieldMapper; each map call
 * reads the whole response through Data's companion, which then descends into buy_box and box.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper4 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return BuyBoxMutation.Data.companion.fromResponse(responseReader);
    }
}
