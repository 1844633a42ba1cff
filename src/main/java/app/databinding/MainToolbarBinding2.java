/*
 * Binds a toolbar-and-pager screen to TabbedProgressBinding. A static table sends six view ids to
 * slots 1 to 6, mapBindings fills a 7-slot array, and the private constructor casts the slots to
 * an AppBarLayout, a CoordinatorLayout, a progress view, a tab layout, toolbar text, a Toolbar and
 * a ViewPager for the superclass. With no variables to observe, the binding cycle only sets and
 * clears a dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public class MainToolbarBinding2 extends TabbedProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Slot 0 is not in the table; it holds the root, which the constructor casts to
        // CoordinatorLayout.
        sparseIntArray.put(2131361905, 1);

        sparseIntArray.put(2131364033, 2);

        sparseIntArray.put(2131364030, 3);

        sparseIntArray.put(2131363557, 4);

        sparseIntArray.put(2131363922, 5);

        sparseIntArray.put(2131364245, 6);
    }

    public MainToolbarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private MainToolbarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (ThemedProgressView) bindings[4], (IconCarouselTabLayout) bindings[5], (ToolbarTextView) bindings[3], (Toolbar) bindings[2], (ViewPager) bindings[6]);
        dirtyFlags = -1L;
        // Only the coordinator view's tag is cleared here, and this class keeps no root field of
        // its own.
        coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when a rebind requested by invalidateAll executes; with nothing to set, it only
        // resets the flag that hasPendingBindings checks.
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
