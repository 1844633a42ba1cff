package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper returned by ReleaseGearMutation.b(). It turns the whole response into Data.
 */
public final class DataReader implements ResponseFieldMapper<ReleaseGearMutation.Data> {
    @Override
    public ReleaseGearMutation.Data map(ResponseReader responseReader) {
        Intrinsics.g(responseReader, "responseReader");
        return ReleaseGearMutation.Data.Companion.fromResponse(responseReader);
    }
}
