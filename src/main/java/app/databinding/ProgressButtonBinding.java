/*
 * Binds a four-slot view tree. Three views found by id at slots 1 to 3 are cast and passed to the
 * superclass, and the root at slot 0 is kept here. A single dirtyFlags word, guarded by this
 * object's lock, marks a pending rebind: invalidateAll sets it and requests the rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public class ProgressButtonBinding extends ButtonProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131363146, 1);
        viewIds.put(2131363147, 2);
        viewIds.put(2131363145, 3);
    }
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 3 yet is passed first, because the argument order follows the
        // superclass parameters, not the slots.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (StrafeProgressView) bindings[1]
            , (AppCompatTextView) bindings[2]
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
            // Returns true between invalidateAll and the next executeBindings, for example right
            // after construction.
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
            dirtyFlags = 0;
        }
    }
}
