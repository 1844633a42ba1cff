/*
 * Serves as the response mapper that GetCommentsQuery.responseFieldMapper returns. It turns a
 * whole response reader into GetCommentsQuery.Data by delegating to the companion's map on Data.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class DataMapper21 implements ResponseFieldMapper {
    @Override
    @Nullable
    public GetCommentsQuery.Data map(@NotNull ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return GetCommentsQuery.Data.companion.map(responseReader);
    }
}
