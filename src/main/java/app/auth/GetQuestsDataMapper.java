/*
 * Entry point for turning a GetQuestsQuery response into Data: it rejects a null reader and passes
 * the root object on to Data.Companion.map.
 */
package app.auth;

import app.auth.GetQuestsQuery.Data;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class GetQuestsDataMapper implements ResponseFieldMapper<Data> {
    @Override
    public Data map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return Data.Companion.map(responseReader);
    }
}
