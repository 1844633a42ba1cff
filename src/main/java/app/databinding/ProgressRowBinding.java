/*
 * Binds a row made of a progress view and a text view to the fields of ProgressTextBinding,
 * keeping its RelativeLayout root in a private field. mapBindings fills a three-slot array, the
 * private constructor casts the slots, and dirtyFlags marks whether a rebind is pending between
 * invalidateAll() and executeBindings(), under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public class ProgressRowBinding extends ProgressTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    // views
    
    private final RelativeLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    
    public ProgressRowBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root and slots 1 and 2 the views with the two ids in viewsWithIds, so
        // bindings[1] must be a StrafeProgressView or the cast throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ProgressRowBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (StrafeProgressView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag(root) then records this
        // binding on the root view.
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

    /**
     * Synchronized so that a flag written by invalidateAll() on another thread is seen here.
     */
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
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363558, 1);
        viewsWithIds.put(2131364119, 2);
    }
}
