/*
 * Binds a module list made of a LinearLayout root, a module wrapper view and a RecyclerView. The
 * constructor passes the RecyclerView from slot 2 before the wrapper from slot 1, keeps the root
 * and marks the binding dirty. One lock-guarded field then tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class MatchModuleBinding2 extends ModuleListBinding {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.module_wrapper, 1);
        VIEW_ID_MAP.put(R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public MatchModuleBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: two table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, NO_INCLUDES, VIEW_ID_MAP));
    }
    private MatchModuleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.obsalor.android.ui.match.views.MatchPageModuleWrapperView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag(root) records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so whatever bits were set collapse to bit 0
                // before requestRebind() runs outside the lock.
                matchModuleDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (matchModuleDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only invalidateAll() sets the dirty flags after construction.
        return false;
    }

    // dirty flag
    private  long matchModuleDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; no view values are written here.
            matchModuleDirtyFlags = 0x0L;
        }
    }
}
