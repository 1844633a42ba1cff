/*
 * Binds a layout with a ConstraintLayout root and ten views found by id, casting each to its type
 * and handing it to the superclass constructor. No variables or observable fields are bound, so
 * the dirty flag only records whether a rebind was requested: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class GearProgressBinding extends GearItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ten
     * entries fill slots 1 to 10 and mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gear_progress_frame_layout, 1);
        sViewsWithIds.put(R.id.end_obtain_image_view, 2);
        sViewsWithIds.put(R.id.gear_progress_image_view, 3);
        sViewsWithIds.put(R.id.gear_rarity_image_view, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.gear_craft_progress_bar, 7);
        sViewsWithIds.put(R.id.gear_number_remaining_text_view, 8);
        sViewsWithIds.put(2131361857, 9);
        sViewsWithIds.put(2131363557, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public GearProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns the 11-slot array. For example, the view
        // with id gear_progress_frame_layout lands in slot 1 and reaches the superclass as the
        // CardView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GearProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.obsalor.android.ui.inventory.views.GearProgressView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then links this binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so a rebind only resets the flag to zero, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
