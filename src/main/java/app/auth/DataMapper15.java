package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the whole response root to UseGearMutation.Data. A new instance comes from
 * UseGearMutation.responseFieldMapper().
 */
final class DataMapper15 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return UseGearMutation.Data.Companion.parse(responseReader);
    }
}
