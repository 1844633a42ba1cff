/*
 * Writes the query's two variables into the request body, reading both from the query when marshal
 * is called, so the values written are that instance's current limit and offset.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

// Writes the query's limit and offset variables.
public final class NewsAnnouncementQueryVariablesMarshaller implements InputFieldMarshaller {
    final NewsAnnouncementQuery query;

    public NewsAnnouncementQueryVariablesMarshaller(NewsAnnouncementQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Both are written as ints under the names the query text declares as $limit and $offset,
        // with limit first and then offset.
        writer.writeInt("limit", query.getLimit());
        writer.writeInt("offset", query.getOffset());
    }
}
