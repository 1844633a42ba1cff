/*
 * Maps the whole response into GetConsumableQuery.ConsumableData by handing the reader straight to
 * ConsumableData.companion.parse; it keeps no state.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Raw ResponseFieldMapper. map always yields a GetConsumableQuery.ConsumableData.
 */
final class DataMapper22 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        return GetConsumableQuery.ConsumableData.companion.parse(responseReader);
    }
}
