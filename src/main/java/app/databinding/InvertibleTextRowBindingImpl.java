/*
 * Concrete binding for a ConstraintLayout row that maps its views into a five-slot array and casts
 * slots 1 to 4 into the superclass fields. Nothing is bound to variables or observable fields, so
 * a rebind only clears the dirty flag that invalidateAll sets, and hasPendingBindings reports
 * whether that flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public class InvertibleTextRowBindingImpl extends InvertibleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout7;
    private long mDirtyFlags;

    public InvertibleTextRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InvertibleTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (InvertibleTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        // Both -1 and the 1 that invalidateAll writes just below are nonzero, so the binding reads
        // as pending until executeBindings clears the flag.
        mDirtyFlags = -1L;
        rootLayout7 = (ConstraintLayout) bindings[0];
        rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363067, 1);
        sViewsWithIds.put(2131362784, 2);
        sViewsWithIds.put(2131362783, 3);
        sViewsWithIds.put(2131362782, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written while holding this object's lock, here, in
        // executeBindings and in hasPendingBindings.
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
