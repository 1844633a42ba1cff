package app.draneren;

import androidx.fragment.app.Fragment;

import collectionsutil.l_2;

/**
 * Returns the fragment it was built with, which serves as this screen's view model store owner.
 */
public final class FragmentProvider extends l_2<Fragment> implements sj.a_2<Fragment> {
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
