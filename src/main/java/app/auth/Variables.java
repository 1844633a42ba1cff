/*
 * Writes the query's variables into the request. marshal reads the bound GetCommentsQuery through
 * its getters and writes InputComments as a UUID custom scalar and EntityType as its raw string.
 * limit and offset are written only when their Input is defined. GetCommentsQuery's
 * variables().marshaller() creates a new instance on each call.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.CustomType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Variables implements InputFieldMarshaller {
    final GetCommentsQuery query;

    @Override
    public void marshal(@NotNull InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.writeCustom("InputComments", CustomType.UUID, this.query.getInputComments());
        writer.writeString("EntityType", this.query.getEntityType().getRawValue());
        // For example, a limit defined as 10 writes limit=10, while an undefined limit writes
        // nothing at all.
        if (this.query.getLimit().defined) {
            writer.writeInt("limit", (Integer)this.query.getLimit().value);
        }

        if (this.query.getOffset().defined) {
            writer.writeInt("offset", (Integer)this.query.getOffset().value);
        }

    }

    public Variables(GetCommentsQuery query) {
        this.query = query;
    }
}
