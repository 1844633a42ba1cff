/*
 * Marshals the query's variables into GraphQL input, writing the single "id" field as a UUID
 * custom scalar taken from the query.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.CustomType;
import kotlin.jvm.internal.Intrinsics;

public final class IdFieldWriter implements InputFieldMarshaller {
    /**
     * Kept so getId is read each time marshal runs, not when this writer is built.
     */
    final GameTabMatchStatisticsQuery query;

    public IdFieldWriter(GameTabMatchStatisticsQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeCustom("id", CustomType.UUID, this.query.getId());
    }
}
