/*
 * Binds a list screen rooted in a CoordinatorLayout that contains a LinearLayout, a
 * SwipeRefreshLayout, a RecyclerView and a ListEmptyView, and passes all five to
 * ListScreenBinding4. Ids fill slots 2 to 4, while slots 0 and 1 are located without the id map.
 * The constructor clears the tags of two superclass views, stores the binding on the root and ends
 * with invalidateAll(), leaving a rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;

public class SwipeListBinding2 extends ListScreenBinding4  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are not found by id; the highest slot, 4,
        // gives the size 5.
        sViewsWithIds.put(R.id.games_refresh, 2);
        sViewsWithIds.put(R.id.games_recycler, 3);
        sViewsWithIds.put(R.id.games_list_empty, 4);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public SwipeListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwipeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the superclass as slot 0, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ListEmptyView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.coordinator.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so nothing is observed.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
