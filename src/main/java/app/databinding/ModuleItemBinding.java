/*
 * Binds a three-slot view tree to its superclass. It forwards the two views found by id and keeps
 * the root from slot 0 in a local field. dirtyFlags, guarded by this object's lock, records a
 * pending rebind; the constructor sets it through invalidateAll and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public class ModuleItemBinding extends ModuleWrapperBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131364319, 1);
        viewIds.put(2131362379, 2);
    }
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ModuleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ModuleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1. Each must be an instance of its cast type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (MatchPageModuleWrapperView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, so after this call hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
