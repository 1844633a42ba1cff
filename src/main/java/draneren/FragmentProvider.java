/*
 * Returns the fragment it was built with on every call, so that fragment becomes the owner of its
 * own view model store.
 */
package draneren;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Supplies the fragment that owns the view model.
public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
  final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
	super(0);
	this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
	return this.fragment;
  }
}
