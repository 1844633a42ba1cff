/*
 * Supplies view model creation extras as a Kotlin no-argument function, so it can be passed
 * wherever a Function0 is expected. The producer is tried before the owner. When the producer
 * returns non-null extras, this call never reads the owner Lazy. Otherwise reading the owner
 * resolves it the first time.
 */
package draneren;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Uses the producer's extras if there are any, else the owner's defaults, else empty extras.
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
  /**
   * May be null; a null producer goes straight to the owner's defaults.
   */
  final Function0 provider;
  /**
   * Lazy whose value is cast to ViewModelStoreOwner without a check, so it must hold that type.
   */
  final Lazy owner;

  public CreationExtrasProvider(Function0 provider, Lazy owner) {
	super(0);
	this.provider = provider;
	this.owner = owner;
  }

  @Override
  public final CreationExtras invoke() {
	CreationExtras defaultExtras;
	CreationExtras extras;

	Function0 extrasProducer = this.provider;
	if (extrasProducer != null && (extras = (CreationExtras)extrasProducer.invoke()) != null) {
	  return extras;
	}
	ViewModelStoreOwner lowner = ((ViewModelStoreOwner) this.owner.getValue());
	// An owner without HasDefaultViewModelProviderFactory gives null here, which ends in
	// CreationExtras.Empty.
	HasDefaultViewModelProviderFactory lhHasDefaultViewModelProviderOwner = (HasDefaultViewModelProviderFactory)(lowner instanceof HasDefaultViewModelProviderFactory ? lowner : null);
	if (lhHasDefaultViewModelProviderOwner != null) {
	  defaultExtras = lhHasDefaultViewModelProviderOwner.getDefaultViewModelCreationExtras();
	}
	else {
	  defaultExtras = null;
	}
	return defaultExtras != null ? defaultExtras : CreationExtras.Empty.INSTANCE;
  }
}
