/*
 * A no-argument function that DraneRenFragment hands to createViewModelLazy in place of the
 * factory producer when that producer is null. Each call reads the owner Lazy, resolving it the
 * first time. The fragment's factory is used both when the owner lacks
 * HasDefaultViewModelProviderFactory and when the owner's default factory is null.
 */
package draneren;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Uses the owner's default factory, falling back to the fragment's.
public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  final Fragment fragment;
  final Lazy owner;

  public FactoryProvider(Fragment fragment, Lazy owner) {
	super(0);
	this.fragment = fragment;
	this.owner = owner;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
	ViewModelProvider.Factory factory;
	ViewModelStoreOwner lowner = ((ViewModelStoreOwner) this.owner.getValue());

	HasDefaultViewModelProviderFactory lhHasDefaultViewModelProviderOwner = (HasDefaultViewModelProviderFactory)(lowner instanceof HasDefaultViewModelProviderFactory ? lowner : null);
	// Short-circuit evaluation means the assignment inside the condition runs only when the owner
	// has the interface.
	if (lhHasDefaultViewModelProviderOwner == null || (factory = lhHasDefaultViewModelProviderOwner.getDefaultViewModelProviderFactory()) == null) {
	  factory = this.fragment.getDefaultViewModelProviderFactory();
	}
	// Throws if the fragment's default factory is also null.
	Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
	return factory;
  }
}
