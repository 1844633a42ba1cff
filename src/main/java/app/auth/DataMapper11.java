/*
 * Adapts the query's response parsing to Apollo's mapper interface: given a response reader, it
 * builds the query's Data through Data.Companion.map.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

final class DataMapper11 implements ResponseFieldMapper {

    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");

        return TournamentVideosQuery.Data.Companion.map(responseReader);

    }
}
