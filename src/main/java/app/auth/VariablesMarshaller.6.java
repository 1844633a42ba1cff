package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import collectionsutil.Intrinsics;

/**
 * Writes the single variable under the key inputDisplayName. That key must match $inputDisplayName
 * in the mutation document.
 */
public final class VariablesMarshaller implements InputFieldMarshaller {
    final ChangeDisplayNameMutation mutation;

    public VariablesMarshaller(ChangeDisplayNameMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter writer) {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.writeObject("inputDisplayName", mutation.getInputDisplayName().marshaller());
    }
}
