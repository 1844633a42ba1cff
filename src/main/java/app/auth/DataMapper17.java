package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Maps the whole response into NewsFeaturedQuery.Data. The query's responseFieldMapper() hands it out.
 */
final class DataMapper17 implements ResponseFieldMapper {
    public DataMapper17() {
    }

    @Override
    public Object map(ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return NewsFeaturedQuery.Data.Companion.fromReader(responseReader);
    }
}
