/*
 * Binds a two-slot view tree. mapBindings puts the root at slot 0 and the one view found by id at
 * slot 1, which is cast and passed to the superclass. Binding state is a single dirtyFlags word
 * guarded by this object's lock. Nothing observable is tracked, so only invalidateAll marks it
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.PreviousEncountersView;

public class PreviousEncountersBinding2 extends PreviousEncountersBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131364243, 1);
    }
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public PreviousEncountersBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root and slot 1 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private PreviousEncountersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PreviousEncountersView) bindings[1]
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
        // No observed fields exist, so every change notification is ignored and no rebind follows
        // from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
