/*
 * Writes the mutation's variables: the Variables object creates one per marshaller call, and
 * marshal writes the VerifyInput under the key InputVerify using that input's own marshaller.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldWriter;

final class VariablesMarshaller12 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final VerifyTransactionMutation mutation;

    public VariablesMarshaller12(VerifyTransactionMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeObject("InputVerify", this.mutation.getInputVerify().marshaller());
    }
}
