/*
 * A new instance of this class is created on each call to the mutation's Variables.marshaller, and
 * it keeps a reference to the mutation.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

/* Writes the mutation's input object as the "inputSecure" variable. */
final class VariablesMarshaller4 implements InputFieldMarshaller {
    /**
     * The input is fetched through this reference when marshal runs, not when the marshaller is
     * constructed.
     */
    final SecureWithSocialMutation mutation;

    public VariablesMarshaller4(SecureWithSocialMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
        // The key must match both $inputSecure in the query text and the key used in valueMap. The
        // input's own marshaller writes its fields inside this object.
        inputFieldWriter.writeObject("inputSecure", this.mutation.getInputSecure().marshaller());
    }
}
