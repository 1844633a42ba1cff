package app.auth;

/**
 * Stateless; every parse goes straight to Data's companion.
 */
public final class DataReader implements com.apollographql.apollo.api.internal.m_2 {
    @Override
    public Object a(com.apollographql.apollo.api.internal.o_2 responseReader) {
        return RepairGearMutation.Data.companion.fromResponse(responseReader);
    }
}
