package app.auth;

/**
 * Entry point for reading a whole response into Data. It keeps no state.
 */
public final class DataMapper implements com.apollographql.apollo.api.internal.m_2 {
    @Override
    public Object a(com.apollographql.apollo.api.internal.o_2 responseReader) {
        tj.k_2.g(responseReader, "responseReader");
        // Builds Data from the root field secureWithEmail.
        return SecureWithEmailMutation.Data.Companion.parse(responseReader);
    }
}
