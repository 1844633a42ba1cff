package app.auth;

import com.apollographql.apollo.api.internal.InputFieldWriter;

/**
 * Writes the single operation variable. It reads the mutation's input only when marshal runs.
 */
public final class VariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final VerifyTransactionMutation mutation;

    public VariablesMarshaller(VerifyTransactionMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter writer) {
        tj.k_2.g(writer, "writer");
        // The name must match "$InputVerify" in the query and the key in the variables map.
        writer.d("InputVerify", this.mutation.getInputVerify().marshaller());
    }
}
