package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.CustomType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the four variables under the same names and in the same order as the variables map. uuid
 * goes out with the UUID custom scalar type, and limit and offset as ints.
 */
public final  class VariablesMarshaller implements InputFieldMarshaller
{
    final TournamentVideosQuery query;

    public VariablesMarshaller(TournamentVideosQuery query)
    {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer)
    {
        Intrinsics.g(writer, "writer");

        writer.b("uuid", CustomType.UUID, query.getUuid());
        // types is written as a list, item by item, through TypesListWriter.
        writer.f("types", new TypesListWriter(query));
        writer.c("limit", query.getLimit());
        writer.c("offset", query.getOffset());
    }
}
