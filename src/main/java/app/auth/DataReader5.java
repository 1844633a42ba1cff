/*
 * Maps a GraphQL response reader to RepairGearMutation.Data by handing it to the companion's
 * fromResponse.
 */
package app.auth;

final class DataReader5 implements com.apollographql.apollo.api.internal.ResponseFieldMapper {
    @Override
    public Object map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        return RepairGearMutation.Data.companion.fromResponse(responseReader);
    }
}
