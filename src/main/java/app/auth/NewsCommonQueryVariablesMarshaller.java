package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

// Writes the limit and offset variables of a NewsCommonQuery.
public final class NewsCommonQueryVariablesMarshaller implements InputFieldMarshaller {
    final NewsCommonQuery query;

    public NewsCommonQueryVariablesMarshaller(NewsCommonQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) {
        Intrinsics.g(writer, "writer");
        // Writes limit before offset, the same order as the variables map. The values are read
        // from the query at the moment marshal runs.
        writer.c("limit", query.getLimit());
        writer.c("offset", query.getOffset());
    }
}
