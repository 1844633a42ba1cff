/*
 * Binds a layout of image views, a text view and a guideline to the fields of IconRowBinding2. The
 * public constructor has mapBindings place the views in a ten-slot array by the ids in
 * viewsWithIds, and the private constructor casts each slot in the parent's parameter order.
 * dirtyFlags, guarded by the object's lock, only tracks whether a rebind is pending because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileIconsBinding extends IconRowBinding2  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    
    public ProfileIconsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root ConstraintLayout in slot 0, the guideline in slot 1 and the other
        // views in slots 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private ProfileIconsBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots are read in the parent's order, not numeric order: 9, 8, 3, 2, then 7 down to 4,
        // and the guideline in slot 1 last.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (Guideline) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: no observed fields were registered, since super got a count of 0.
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
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362884, 1);
        viewsWithIds.put(2131362769, 2);
        viewsWithIds.put(2131362768, 3);
        viewsWithIds.put(2131362773, 4);
        viewsWithIds.put(2131362772, 5);
        viewsWithIds.put(2131362771, 6);
        viewsWithIds.put(2131362770, 7);
        viewsWithIds.put(2131362315, 8);
        viewsWithIds.put(2131362311, 9);
    }
}
