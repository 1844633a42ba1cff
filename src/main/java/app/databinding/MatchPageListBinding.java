/*
 * Binds a LinearLayout root holding a MatchPageModuleWrapperView and a RecyclerView, and passes
 * both to ModuleRecyclerBinding. The view tree is mapped into three slots with the root in slot 0.
 * Construction ends with invalidateAll(), so the binding starts with a rebind pending. No
 * variables are observed, so executeBindings() does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public class MatchPageListBinding extends ModuleRecyclerBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Two ids take slots 1 and 2; with the root in slot 0, mapBindings() is called with a size of
     * 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_top_camps, 1);
        sViewsWithIds.put(R.id.games_recycler, 2);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public MatchPageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchPageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 2 comes before the wrapper in slot 1 because arguments follow
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (MatchPageModuleWrapperView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never request a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // After this, hasPendingBindings() returns false until invalidateAll() runs again.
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
