/*
 * Abstract base for the root screens placed inside a TabFragment. It lets content push further
 * screens into its parent tab, reports whether the tab's child back stack has entries, and
 * requires subclasses to implement refresh.
 */
package app.base2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class NestedFragment extends BaseScreenFragment {
    public boolean initialized;


    public boolean handlesBack() {
        return false;
    }

    /**
     * Does nothing unless the direct parent is a TabFragment and a fragment is given; screens
     * nested deeper cannot push through this.
     */
    public void showInTab(BaseScreenFragment fragment) {
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof TabFragment && fragment != null) {
            ((TabFragment) parent).showFragment(fragment);
        }
    }

    public boolean hasBackStack() {
        // Counts the parent's child back stack, which is where TabFragment.replaceTab pushes
        // screens; with no parent, it counts this fragment's own child stack.
        Fragment parent = getParentFragment();
        if (parent != null) {
            return parent.getChildFragmentManager().getBackStackEntryCount() > 0;
        }
        return getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public abstract void refresh(Bundle data);
}
