/*
 * Binds a small progress layout rooted in a RelativeLayout: mapBindings collects three views, the
 * ProgressBar in slot 1 and the text view in slot 2 go to the superclass, and the root in slot 0
 * is kept as mboundView0. No variables are bound, so executeBindings only clears the pending flag
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding2 extends ProgressLabelBinding2  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Two id entries fill slots 1 and 2; slot 0 is the root, which is why mapBindings is given a
     * count of 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363554, 1);
        sViewsWithIds.put(2131363973, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
            // The value 1 only needs to be non-zero for hasPendingBindings to return true;
            // requestRebind then schedules executeBindings.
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
