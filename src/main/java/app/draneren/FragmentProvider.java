/*
 * Wraps a fixed Fragment as a no-argument Kotlin function that returns it unchanged;
 * DraneRenFragment passes itself so that OwnerProvider can obtain the ViewModelStoreOwner lazily.
 */
package app.draneren;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    final /* synthetic */ Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
