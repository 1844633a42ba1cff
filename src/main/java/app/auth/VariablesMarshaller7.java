/*
 * Writes the query's four variables into the request in a fixed order: uuid as the UUID custom
 * scalar, types as a list through TypesListWriter, then limit and offset as ints.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.CustomType;

import kotlin.jvm.internal.Intrinsics;

final  class VariablesMarshaller7 implements InputFieldMarshaller
{
    final TournamentVideosQuery query;

    public VariablesMarshaller7(TournamentVideosQuery query)
    {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException
    {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // These names must match the $ variables declared in the query document.
        writer.writeCustom("uuid", CustomType.UUID, query.getUuid());
        writer.writeList("types", new TypesListWriter(query));
        writer.writeInt("limit", query.getLimit());
        writer.writeInt("offset", query.getOffset());
    }
}
