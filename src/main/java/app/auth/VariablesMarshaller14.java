/*
 * Writes the query's limit and offset as integer input fields named limit and offset, in that
 * order. NewsFeaturedQuery's variables object creates one per marshaller() call, holding the query
 * it reads from.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

final class VariablesMarshaller14 implements InputFieldMarshaller {
    final NewsFeaturedQuery query;
    public VariablesMarshaller14(NewsFeaturedQuery query) {
        this.query = query;
    }
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeInt("limit", Integer.valueOf(this.query.getLimit()));
        writer.writeInt("offset", Integer.valueOf(this.query.getOffset()));
    }
}
