/*
 * Writes the mutation's single variable into the request: the input object goes out under the key
 * InputReleaseGear, which matches both the $InputReleaseGear document variable and the valueMap
 * key.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.Intrinsics;

final class VariablesMarshaller18 implements InputFieldMarshaller {
    final ReleaseGearMutation outer;

    public VariablesMarshaller18(ReleaseGearMutation releaseGearMutation) {
        this.outer = releaseGearMutation;
    }

    @Override
    public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
        // The input's own marshaller writes its fields.
        inputFieldWriter.writeObject("InputReleaseGear", this.outer.getInputReleaseGear().marshaller());
    }
}
