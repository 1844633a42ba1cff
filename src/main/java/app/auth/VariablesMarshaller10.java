/*
 * Writes the clips query variables into the request body as two ints, limit and then offset, read
 * from the query it was built with; the names match the $limit and $offset variables in the query
 * document.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

final class VariablesMarshaller10 implements InputFieldMarshaller {
    final ClipsQuery query;

    public VariablesMarshaller10(ClipsQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeInt("limit", this.query.getLimit());
        writer.writeInt("offset", this.query.getOffset());
    }
}
