package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import collectionsutil.k_2;

public final class InputPasswordWriter implements InputFieldMarshaller {
    final ChangePasswordMutation mutation;

    public InputPasswordWriter(ChangePasswordMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter writer) {
        k_2.g(writer, "writer");
        // The key InputPassword must match the $InputPassword variable in the document and the key
        // in the mutation's variables map.
        writer.writeObject("InputPassword", mutation.getInputPassword().marshaller());
    }
}
