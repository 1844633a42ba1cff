/*
 * Binds a warning prompt laid out in a ConstraintLayout: mapBindings collects eight views, slots 1
 * to 7 go to the superclass constructor and the root in slot 0 is kept as mboundView0. Nothing is
 * bound to variables, so executeBindings has only to clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.WarningPromptView;

public class WarningPromptBinding2 extends WarningPromptBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven id entries map to slots 1 to 7; with the root in slot 0 that makes the count of 8
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364323, 1);
        sViewsWithIds.put(2131363660, 2);
        sViewsWithIds.put(2131363472, 3);
        sViewsWithIds.put(2131363561, 4);
        sViewsWithIds.put(2131362426, 5);
        sViewsWithIds.put(2131362719, 6);
        sViewsWithIds.put(2131363779, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public WarningPromptBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WarningPromptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter types: five AppCompatTextView arguments come
        // from slots 5, 3, 2, 7 and 1, so moving a view to another slot requires matching changes
        // here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (WarningPromptView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending; requestRebind then arranges for
            // executeBindings to run, which resets the flags to 0.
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
}
