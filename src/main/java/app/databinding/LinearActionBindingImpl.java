/*
 * Binds a LinearLayout-rooted layout with no bound variables. mapBindings fills an eight-slot
 * array: slot 0 is the root and slots 1 to 7 come from the id table. Slots 1 to 7 go to
 * TwoColumnBinding in a reordered sequence and slot 0 is kept as mRootLayout. invalidateAll then
 * schedules a rebind whose executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearActionBindingImpl extends TwoColumnBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootLayout;
    static {
        sViewsWithIds.put(2131364030, 1);
        sViewsWithIds.put(2131363112,2);
        sViewsWithIds.put(2131363105,3);
        sViewsWithIds.put(2131363108,4);
        sViewsWithIds.put(2131363632,5);
        sViewsWithIds.put(2131363623,6);
        sViewsWithIds.put(2131363627,7);
    }
    public LinearActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LinearActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in two runs of image view, LinearLayout and plain View (slots 3, 4, 2,
        // then 6, 7, 5), with the text view from slot 1 last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind does not bind at once but schedules executeBindings, so hasPendingBindings
        // stays true until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
