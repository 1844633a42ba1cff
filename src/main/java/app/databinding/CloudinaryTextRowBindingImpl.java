/*
 * Concrete binding for a row with a RelativeLayout root, two CloudinaryView images and five text
 * views. The public constructor maps the root's views into an eight-slot array, the private one
 * casts the slots into the superclass fields, and invalidateAll marks the binding dirty and
 * requests a rebind. No variables or observable fields are bound, so executeBindings only clears
 * the dirty flag and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrirel.android.views.CloudinaryView;

public class CloudinaryTextRowBindingImpl extends CloudinaryPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public CloudinaryTextRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 8 is one more than the highest slot in sViewsWithIds, which is 7; slot 0
        // is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CloudinaryTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order, so the first is slot 2 and the
        // fifth is slot 1; each cast must match the view at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CloudinaryView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (CloudinaryView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362966, 1);
        sViewsWithIds.put(2131361940, 2);
        sViewsWithIds.put(2131362985, 3);
        sViewsWithIds.put(2131363006, 4);
        sViewsWithIds.put(2131361959, 5);
        sViewsWithIds.put(2131361980, 6);
        sViewsWithIds.put(2131362208, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, so no layout variable is ever accepted by this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
