/*
 * Wires a CoordinatorLayout screen holding an app bar, toolbar text, a toolbar ad view, a tab
 * layout and a ViewPager into MainTabsBinding. The public constructor lets mapBindings fill a
 * six-slot view array, and the private one casts each slot into the superclass. Slot 0 is the
 * root. Nothing is bound from data, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.HideableTabLayout;

public class AdTabsBinding extends MainTabsBinding {
    private static final IncludedLayouts INCLUDES;

    /**
     * Maps each view id to its array slot. The top slot here is 5, which is why the size passed to
     * mapBindings is 6.
     */
    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131361905, 1);
        AdTabsBinding.VIEWS.put(2131364043, 2);
        AdTabsBinding.VIEWS.put(2131364045, 3);
        AdTabsBinding.VIEWS.put(2131363922, 4);
        AdTabsBinding.VIEWS.put(2131364245, 5);
    }

    private long dirtyFlags;

    public AdTabsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, AdTabsBinding.INCLUDES, AdTabsBinding.VIEWS));
    }

    private AdTabsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (AppBarLayout) array[1], (CoordinatorLayout) array[0], (HideableTabLayout) array[4], (ToolbarAdView) array[3], (ToolbarTextView) array[2], (ViewPager) array[5]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout.setTag((Object) null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind. No expressions or observed fields exist, and the
        // 0 passed to super is the observed-field count.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released. The rebind it schedules runs executeBindings, which
        // resets the flag to 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
