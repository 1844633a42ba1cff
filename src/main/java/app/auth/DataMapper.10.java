package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Entry point for parsing a whole reply; it returns the Data built by Data.Companion.read.
 */
public final class DataMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        k_2.g(responseReader, "responseReader");
        return ChangePasswordMutation.Data.Companion.read(responseReader);
    }
}
