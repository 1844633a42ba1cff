/*
 * Keeps a reference to the query and reads both values from it when marshal runs; the query's
 * variables() creates a new instance on each marshaller() call.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

// Writes the limit and offset variables of a NewsCommonQuery.
public final class NewsCommonQueryVariablesMarshaller implements InputFieldMarshaller {
    final NewsCommonQuery query;

    public NewsCommonQueryVariablesMarshaller(NewsCommonQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The names match the $limit and $offset variables in the query text, and limit is written
        // first.
        writer.writeInt("limit", query.getLimit());
        writer.writeInt("offset", query.getOffset());
    }
}
