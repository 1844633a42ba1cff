/*
 * Holds the views of an ad layout whose root is a FrameLayout. The public constructor has
 * ViewDataBinding.mapBindings collect five views into an array, and the private one passes slots 1
 * to 4 to the superclass and keeps slot 0 itself. With no variables or observed fields,
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.ads.views.AdView;

public class AdBinding3 extends AdBinding2  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * mapBindings matches these keys against view ids under root and puts each match in the slot
     * given by its value, here 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363843, 1);
        sViewsWithIds.put(2131364057, 2);
        sViewsWithIds.put(2131361883, 3);
        sViewsWithIds.put(2131362015, 4);
    }
    // views
    private final FrameLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public AdBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[3]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
