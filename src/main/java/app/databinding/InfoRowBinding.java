/*
 * Binds a row layout holding an image and three text views to the fields of IconTextBinding. The
 * public constructor has mapBindings collect the views into an array, and the private one casts
 * each slot and passes it up. No variables are bound, so dirtyFlags only tracks whether a rebind
 * is pending: invalidateAll() raises it and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoRowBinding extends IconTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    
    public InfoRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array: slot 0 takes the root layout and slots 1 to 4 the views
        // whose ids appear in viewsWithIds, so the id put with index 2 ends up in bindings[2], the
        // image view argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private InfoRowBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: bindings[1] is passed
        // last.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Raises the flag under the lock, and requestRebind() then runs outside it.
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362286, 1);
        viewsWithIds.put(2131362281, 2);
        viewsWithIds.put(2131362282, 3);
        viewsWithIds.put(2131362283, 4);
    }
}
