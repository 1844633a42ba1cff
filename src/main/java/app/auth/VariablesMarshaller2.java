/*
 * Writes AllBadgesQuery's variables to the request through an InputFieldWriter, mirroring
 * valueMap. It writes user_id always, and limit and priority only when their Input is defined,
 * reading the query it was built with on each call.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.BadgePriority;
import org.jetbrains.annotations.NotNull;

final class VariablesMarshaller2 implements InputFieldMarshaller  {
    final AllBadgesQuery query;


    public VariablesMarshaller2(AllBadgesQuery allBadgesQuery) {
        this.query = allBadgesQuery;
    }

    @Override
    public void marshal(@NotNull InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.writeInt("user_id", this.query.getUserId());
        if (query.getLimit().defined) {
            writer.writeInt("limit", (Integer)query.getLimit().value);
        }

        if (query.getPriority().defined) {
            BadgePriority priority = (BadgePriority)query.getPriority().value;
            // A defined priority whose value is null is written as an explicit null; otherwise the
            // enum is sent as getRawValue().
            writer.writeString("priority", priority != null ? priority.getRawValue() : null);
        }

    }
}
