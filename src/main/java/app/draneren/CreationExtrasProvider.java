package app.draneren;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import hj.i_2;

import collectionsutil.l_2;

public final class CreationExtrasProvider extends l_2<g0.a_2> implements sj.a_2<g0.a_2> {
    final /* synthetic */ sj.a_2 extrasProducer;
    final /* synthetic */ i_2 owner;

    public CreationExtrasProvider(sj.a_2 extrasProducer, i_2 owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    /**
     * Fallback order: extrasProducer's result if it is non-null, then the owner's default extras,
     * then g0.a_2.a_3.b. The fragment passes null as extrasProducer, so the owner path decides
     * here.
     */
    @Override
    public final g0.a_2 invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        g0.a_2 creationExtras;
        sj.a_2 function0 = this.extrasProducer;
        if (function0 != null) {
            creationExtras = (g0.a_2) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        ViewModelStoreOwner ownerOf = FragmentViewModelLazyKt.a(this.owner);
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
        if (creationExtras == null) {
            creationExtras = g0.a_2.a_3.b;
        }
        return creationExtras;
    }
}
