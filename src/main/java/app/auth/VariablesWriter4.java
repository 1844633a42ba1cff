/*
 * Writes the query's one variable into the request body: marshal emits id as an Int input field
 * named id, read from the held query each time marshal runs.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

final class VariablesWriter4 implements InputFieldMarshaller {
    final GetCommentQuery query;

    public VariablesWriter4(GetCommentQuery getCommentQuery) {
        this.query = getCommentQuery;
    }

    @Override
    public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
        // id is a primitive int, so the boxed value written here is never null.
        inputFieldWriter.writeInt("id", Integer.valueOf(this.query.getId()));
    }
}
