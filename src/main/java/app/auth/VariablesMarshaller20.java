/*
 * Writes the mutation's single InputUseConsumable variable by handing the input's own marshaller
 * to the writer; the name must match $InputUseConsumable in the query document.
 */
package app.auth;

final class VariablesMarshaller20 implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final RepairGearMutation mutation;

    public VariablesMarshaller20(RepairGearMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
        writer.writeObject("InputUseConsumable", this.mutation.getInputUseConsumable().marshaller());
    }
}
