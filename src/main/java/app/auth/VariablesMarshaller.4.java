package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/* Writes the mutation's input object as the "inputSecure" variable. */
public final class VariablesMarshaller implements InputFieldMarshaller {
    /**
     * Reads inputSecure at marshal time, so it writes whatever input the mutation currently holds.
     */
    final SecureWithSocialMutation mutation;

    public VariablesMarshaller(SecureWithSocialMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter inputFieldWriter) {
        Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
        // The name must equal $inputSecure in the query document and the valueMap key.
        inputFieldWriter.d("inputSecure", this.mutation.getInputSecure().marshaller());
    }
}
