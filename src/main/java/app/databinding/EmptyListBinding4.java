/*
 * Binds a three-slot view tree to its superclass. The root at slot 0 is kept locally, while slots
 * 1 and 2, found by the two ids in viewIds, are cast and forwarded. Binding state is one
 * lock-guarded dirtyFlags word that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public class EmptyListBinding4 extends EmptyListBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131362507, 1);
        viewIds.put(2131363586, 2);
    }
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public EmptyListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private EmptyListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListEmptyView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. If mapBindings left slot 0 null, this line throws
        // NullPointerException.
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
        // Returning false means no observed field change ever asks for a rebind, so dirtyFlags is
        // never set from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
