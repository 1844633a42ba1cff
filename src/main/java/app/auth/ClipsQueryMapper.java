/*
 * Entry point for parsing a clips response: it rejects a null reader and passes it straight to
 * ClipsData.Companion.map, which builds the whole typed result.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsQueryMapper implements ResponseFieldMapper<ClipsQuery.ClipsData> {
    @Override
    public ClipsQuery.ClipsData map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return ClipsQuery.ClipsData.Companion.map(responseReader);
    }
}
