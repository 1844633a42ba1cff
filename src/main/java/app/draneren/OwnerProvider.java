/*
 * Turns a producer function into a ViewModelStoreOwner supplier by invoking it and casting the
 * result; a producer that returns anything other than a ViewModelStoreOwner throws
 * ClassCastException.
 */
package app.draneren;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    final /* synthetic */ kotlin.jvm.functions.Function0 producer;

    public OwnerProvider(kotlin.jvm.functions.Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
