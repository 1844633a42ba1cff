/*
 * Writes the mutation's variables: the input goes under the name InputUseGear, and UseGearInput's
 * own marshaller writes its fields. The mutation is held so the input is read when marshalling
 * runs.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import kotlin.jvm.internal.Intrinsics;

final class VariablesMarshaller11 implements InputFieldMarshaller {
    final UseGearMutation mutation;

    public VariablesMarshaller11(UseGearMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeObject("InputUseGear", this.mutation.getInputUseGear().marshaller());
    }
}
