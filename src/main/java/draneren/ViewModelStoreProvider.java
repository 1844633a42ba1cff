package draneren;

import androidx.fragment.app.l0_2;
import androidx.lifecycle.ViewModelStore;

import runtime.Lazy;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

import functions.Function0;

// Supplies the view model store of the lazily resolved owner.
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Lazy owner;

  public ViewModelStoreProvider(Lazy owner) {
	super(0);
	this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {
	ViewModelStore store = l0_2.a(this.owner).getViewModelStore();
	Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
	return store;
  }
}
