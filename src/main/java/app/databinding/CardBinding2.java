/*
 * Holds the views of a card layout with rows. mapBindings fills a seven-slot array with the root
 * in slot 0 and the six id-mapped views in slots 1 to 6, and every slot goes to the superclass
 * constructor in that constructor's parameter order. No variables are bound, so the dirty flag is
 * the only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding2 extends CardRowsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363107, 1);
        sViewsWithIds.put(2131363626, 2);
        sViewsWithIds.put(2131363656, 3);
        sViewsWithIds.put(2131363657, 4);
        sViewsWithIds.put(2131364023, 5);
        sViewsWithIds.put(2131363659, 6);
    }

    private long mDirtyFlags = -1;

    public CardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order, e.g. slot 6 comes before slot 5, so a change to the
        // id map must be mirrored here or a cast fails.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // row1 is a superclass field; its tag is cleared before setRootTag stores this binding on
        // the root.
        this.row1.setTag(null);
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
