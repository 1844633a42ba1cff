package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Maps the whole response into NewsFeaturedQuery.Data. The query's b() hands it out.
 */
public final class DataMapper implements ResponseFieldMapper {
    public DataMapper() {
    }

    @Override
    public Object map(ResponseReader responseReader) {
        tj.k_2.g(responseReader, "responseReader");
        return NewsFeaturedQuery.Data.Companion.fromReader(responseReader);
    }
}
