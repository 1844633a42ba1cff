/*
 * Returns the ViewModelStore of the owner held in a Lazy, resolving that owner on the first call.
 * createViewModelLazy uses this store to find or keep the fragment's view model.
 */
package draneren;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Supplies the view model store of the lazily resolved owner.
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Lazy owner;

  public ViewModelStoreProvider(Lazy owner) {
	super(0);
	this.owner = owner;
  }

  @Override
  public final ViewModelStore invoke() {
	ViewModelStore store = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
	// Throws if the owner returns a null store.
	Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
	return store;
  }
}
