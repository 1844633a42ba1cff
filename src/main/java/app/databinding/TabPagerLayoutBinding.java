/*
 * Binds a CoordinatorLayout tab screen to TabsBinding: an app bar, toolbar text and an image
 * button, a LinearLayout, a tab layout, a scroll bar view, a ListEmptyView and a ViewPager.
 * mapBindings fills ten slots: slot 0 is the root, which the superclass receives as coordinator,
 * and slots 1 to 9 come from VIEWS. Nothing is bound, so the remaining overrides only keep
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.views.ScrollBarView;

public class TabPagerLayoutBinding extends TabsBinding {
    private static final IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to slots 1 to 9. With the root at 0, the array needs the 10 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray VIEWS;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131361905, 1);
        VIEWS.put(2131364030, 2);
        VIEWS.put(2131363900, 3);
        VIEWS.put(2131364035, 4);
        VIEWS.put(2131363921, 5);
        VIEWS.put(2131363922, 6);
        VIEWS.put(2131363663, 7);
        VIEWS.put(2131362507, 8);
        VIEWS.put(2131364245, 9);
    }

    private long dirtyFlags;

    public TabPagerLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, TabPagerLayoutBinding.INCLUDES, TabPagerLayoutBinding.VIEWS));
    }

    private TabPagerLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the superclass's parameter order, so the slot numbers jump around: slot
        // 8 is the ListEmptyView, 9 the ViewPager and 6 the tab layout.
        super(bindingComponent, root, 0, (AppBarLayout) array[1], (CoordinatorLayout) array[0], (ListEmptyView) array[8], (ScrollBarView) array[7], (AppCompatTextView) array[3], (LinearLayout) array[5], (CustomFontTabLayout) array[6], (ToolbarTextView) array[2], (AppCompatImageButton) array[4], (ViewPager) array[9]);
        this.dirtyFlags = -1L;
        this.coordinator.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // Overwrites the initial -1 with 1, the only non-zero state used. The rebind it then
            // requests resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
