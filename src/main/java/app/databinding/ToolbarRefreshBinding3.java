/*
 * Binds a screen rooted in a CoordinatorLayout with an app bar, toolbar and title, a progress
 * view, a RecyclerView and a custom swipe-refresh layout. mapBindings finds the six id-mapped
 * views in slots 1 to 6, and all seven slots, the root included, go to the superclass constructor
 * in its parameter order. With no variables bound, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public class ToolbarRefreshBinding3 extends ToolbarRefreshBinding2  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids matched by mapBindings; the values 1 to 6 are slots, leaving slot 0 for
     * the root and giving the count of 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361905, 1);
        sViewsWithIds.put(2131364033, 2);
        sViewsWithIds.put(2131364044, 3);
        sViewsWithIds.put(2131363557, 4);
        sViewsWithIds.put(2131363909, 5);
        sViewsWithIds.put(2131363586, 6);
    }

    private long mDirtyFlags = -1;

    public ToolbarRefreshBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarRefreshBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the root in slot 0 is the second argument, and
        // the list in slot 6 comes before the refresh layout in slot 5.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (ThemedProgressView) bindings[4]
            , (RecyclerView) bindings[6]
            , (CustomAnimSwipeRefreshLayout) bindings[5]
            , (Toolbar) bindings[2]
            , (ToolbarTextView) bindings[3]
            );
        // coordinator is a superclass field; its tag is cleared before setRootTag stores this
        // binding on root.
        this.coordinator.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
}
