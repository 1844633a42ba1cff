package app.draneren;

import androidx.lifecycle.ViewModelStoreOwner;

import collectionsutil.l_2;

public final class OwnerProvider extends l_2<ViewModelStoreOwner> implements sj.a_2<ViewModelStoreOwner> {
    final /* synthetic */ sj.a_2 producer;

    public OwnerProvider(sj.a_2 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
