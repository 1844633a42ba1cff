/*
 * Calls the wrapped producer on each invocation and casts its result to ViewModelStoreOwner;
 * DraneRenFragment wraps it in a Lazy, so the producer runs once.
 */
package draneren;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Resolves the view model store owner from the given producer.
public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
  final Function0 provider;

  public StoreOwnerProvider(Function0 provider) {
	super(0);
	this.provider = provider;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
	return (ViewModelStoreOwner) this.provider.invoke();
  }
}
