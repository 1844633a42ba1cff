/*
 * Binds a list screen made of a ConstraintLayout root, a RecyclerView and a progress view. The
 * constructor passes slot 2 before slot 1 to match the superclass parameters, keeps the root and
 * marks the binding dirty. A lock-guarded dirty field then records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class ProgressListBinding2 extends ProgressListBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.recycler_view, 1);
        VIEW_ID_MAP.put(R.id.progress_bar, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressListBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: two table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, NO_INCLUDES, VIEW_ID_MAP));
    }
    private ProgressListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.views.StrafeProgressView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag(root) records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. requestRebind() runs after the lock is released.
                progressListDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and this includes the all-ones starting value.
            if (progressListDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long progressListDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until the next invalidateAll().
            progressListDirtyFlags = 0x0L;
        }
    }
}
