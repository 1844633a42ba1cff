/*
 * Writes the query's single variable into the request: given a writer, it emits InputMatchUUID as
 * the UUID custom scalar, reading the value from the held MatchInfoQuery only when marshal runs,
 * and lets any IOException from the writer propagate.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.CustomType;

public final class VariablesMarshaller implements InputFieldMarshaller {
    final MatchInfoQuery matchInfoQuery;
    
    public VariablesMarshaller(MatchInfoQuery matchInfoQuery) {
        this.matchInfoQuery = matchInfoQuery;
    }
    
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.writeCustom("InputMatchUUID", CustomType.UUID,
                        matchInfoQuery.getInputMatchUUID());
    }
}
