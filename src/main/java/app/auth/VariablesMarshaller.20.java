package app.auth;

public final class VariablesMarshaller implements com.apollographql.apollo.api.internal.f_2 {
    final RepairGearMutation mutation;

    public VariablesMarshaller(RepairGearMutation mutation) {
        this.mutation = mutation;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.g_2 writer) {
        // The key must match $InputUseConsumable in the document. A null input throws here.
        writer.d("InputUseConsumable", this.mutation.getInputUseConsumable().marshaller());
    }
}
