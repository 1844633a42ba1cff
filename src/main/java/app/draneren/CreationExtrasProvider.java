/*
 * Supplies the CreationExtras used when a ViewModel is created, as a no-argument Kotlin function
 * object that a ViewModel lazy can call when needed. It holds an optional extras producer and a
 * Lazy that yields the ViewModelStoreOwner. The owner Lazy is resolved only when the producer is
 * absent or returns null, so a non-null producer result never touches the owner.
 */
package app.draneren;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    final /* synthetic */ kotlin.jvm.functions.Function0 extrasProducer;
    final /* synthetic */ Lazy owner;

    public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    /**
     * Fallback order: extrasProducer's result if it is non-null, then the owner's default extras,
     * then androidx.lifecycle.viewmodel.CreationExtras.a_3.b. The fragment passes null as extrasProducer, so the owner path decides
     * here.
     */
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras;
        kotlin.jvm.functions.Function0 function0 = this.extrasProducer;
        if (function0 != null) {
            creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // getValue() forces the owner Lazy here; an owner that does not implement
        // HasDefaultViewModelProviderFactory contributes no extras and drops through to the empty
        // instance below.
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.owner.getValue());
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Guarantees a non-null return: an owner without the interface and an owner whose default
        // extras are null both end with the shared Empty instance.
        if (creationExtras == null) {
            creationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
