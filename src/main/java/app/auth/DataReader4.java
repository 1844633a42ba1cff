/*
 * Parses the response root into ReleaseGearMutation.Data by handing the reader to
 * Data.Companion.fromResponse once it passes the non-null check. It has no fields, so any instance
 * can serve any number of parses.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper returned by ReleaseGearMutation.responseFieldMapper(). It turns the whole response into Data.
 */
final class DataReader4 implements ResponseFieldMapper<ReleaseGearMutation.Data> {
    @Override
    public ReleaseGearMutation.Data map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return ReleaseGearMutation.Data.Companion.fromResponse(responseReader);
    }
}
