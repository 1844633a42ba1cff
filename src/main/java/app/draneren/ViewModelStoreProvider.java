package app.draneren;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import hj.i_2;

import collectionsutil.k_2;
import collectionsutil.l_2;

public final class ViewModelStoreProvider extends l_2<ViewModelStore> implements sj.a_2<ViewModelStore> {
    final /* synthetic */ i_2 owner;

    public ViewModelStoreProvider(i_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store comes from the same owner lazy that supplies the extras and the factory, so
        // all three refer to one owner.
        ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(this.owner).getViewModelStore();
        k_2.e(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
