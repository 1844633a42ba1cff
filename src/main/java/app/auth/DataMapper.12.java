package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point that parses a full mutation response into Data. It implements the raw type, so the
 * result is Object.
 */
public final class DataMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        tj.k_2.g(responseReader, "responseReader");
        return ChangeUsernameMutation.Data.Companion.map(responseReader);
    }
}
