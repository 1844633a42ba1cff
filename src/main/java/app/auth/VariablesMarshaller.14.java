package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Writes the query variables. Keys and order must match the map built for the query's variables
 * and the names in QUERY_DOCUMENT.
 */
public final class VariablesMarshaller implements InputFieldMarshaller {
    final NewsFeaturedQuery query;
    public VariablesMarshaller(NewsFeaturedQuery query) {
        this.query = query;
    }
    @Override
    public void marshal(InputFieldWriter writer) {
        tj.k_2.g(writer, "writer");
        writer.c("limit", Integer.valueOf(this.query.getLimit()));
        writer.c("offset", Integer.valueOf(this.query.getOffset()));
    }
}
