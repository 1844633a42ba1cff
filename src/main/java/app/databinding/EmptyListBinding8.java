/*
 * Binds a screen rooted in a CoordinatorLayout and passes its toolbar, toolbar title,
 * swipe-refresh container, RecyclerView and empty-state view to ListEmptyBinding2. The public
 * constructor maps the view tree into six slots. The private one casts five of them into the
 * superclass fields, keeps the root itself and ends by flagging a rebind through invalidateAll().
 * No variables are observed, so a rebind does no view work and only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;

public class EmptyListBinding8 extends ListEmptyBinding2  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5 and slot 0 is the root, which is why mapBindings() is asked for 6
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_toolbar, 1);
        sViewsWithIds.put(R.id.profile_toolbar_title, 2);
        sViewsWithIds.put(R.id.games_refresh, 3);
        sViewsWithIds.put(R.id.games_recycler, 4);
        sViewsWithIds.put(R.id.games_empty, 5);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public EmptyListBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in descending order, 5 down to 1, to match the superclass parameters;
        // each slot is used exactly once.
        super(bindingComponent, root, 0
            , (ListEmptyView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (ToolbarTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
