/*
 * Writes the mutation's variables into an input writer: one object field, "inputDisplayName",
 * whose contents come from the input's own marshaller.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.Intrinsics;

final class VariablesMarshaller6 implements InputFieldMarshaller {
    final ChangeDisplayNameMutation mutation;

    public VariablesMarshaller6(ChangeDisplayNameMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // The key must match the document's variable name and the valueMap key.
        writer.writeObject("inputDisplayName", mutation.getInputDisplayName().marshaller());
    }
}
