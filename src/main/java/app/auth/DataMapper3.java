/*
 * Adapts Apollo's response-mapper interface to this mutation: map rejects a null reader, then
 * hands it to Data's companion parser.
 */
package app.auth;

final class DataMapper3 implements com.apollographql.apollo.api.internal.ResponseFieldMapper {
    @Override
    public Object map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return SecureWithEmailMutation.Data.Companion.parse(responseReader);
    }
}
