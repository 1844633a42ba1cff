/*
 * Writes the mutation's variables into the request. marshal emits one object named InputPassword,
 * matching $InputPassword in the query document, using the marshaller of the mutation's
 * PasswordChangeInput.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import kotlin.jvm.internal.Intrinsics;

public final class InputPasswordWriter implements InputFieldMarshaller {
    final ChangePasswordMutation mutation;

    public InputPasswordWriter(ChangePasswordMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeObject("InputPassword", mutation.getInputPassword().marshaller());
    }
}
