/*
 * Binds a six-slot view tree whose root, at slot 0, is a CoordinatorLayout kept in a local field.
 * Five views found by id at slots 1 to 5 are cast and handed to the superclass. The constructor
 * clears the root's tag, calls setRootTag and invalidates, which leaves one rebind pending.
 * dirtyFlags, read and written under this object's lock, is the only binding state, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshableListBinding extends ToolbarRefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131364033, 1);
        viewIds.put(2131362303, 2);
        viewIds.put(2131363909, 3);
        viewIds.put(2131363586, 4);
        // The highest slot is 5, which matches the array size 6 passed to mapBindings.
        viewIds.put(2131362529, 5);
    }
    private long dirtyFlags = -1L;

    private final CoordinatorLayout rootLayout;

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 comes first, then 5, 4, 3 and 1. Each
        // cast must match the view found for that id.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing except invalidateAll sets dirtyFlags.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
