/*
 * Connects a header layout to the view fields of HighlightBinding. The ConstraintLayout root from
 * slot 0 is handed to the superclass rather than kept here. mapBindings fills 9 slots: the root
 * plus eight ids from VIEW_IDS in slots 1 to 8. The views are two guidelines, a header view, a
 * highlight frame, two lists, a progress view and a text view. No variables are bound, so
 * mDirtyFlags only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.HighlightFrameLayout;
import com.obsalor.android.ui.views.HeaderView;
import com.obsalor.android.ui.views.StrafeProgressView;

public class ProfileHeaderBinding5 extends HighlightBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Resource id to array slot for mapBindings; a missing id leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362946, 1);
        VIEW_IDS.put(2131362904, 2);
        VIEW_IDS.put(2131362902, 3);
        VIEW_IDS.put(2131362929, 4);
        VIEW_IDS.put(2131363768, 5);
        VIEW_IDS.put(2131363769, 6);
        VIEW_IDS.put(2131363772, 7);
        VIEW_IDS.put(2131362529, 8);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProfileHeaderBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ProfileHeaderBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes first as slot 0, and the rest come from slots 8, 3, 2, 4, 1, 5, 6 and 7 in
        // argument order. The 0 means no observable local fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[8], (Guideline) bindings[3], (Guideline) bindings[2], (HeaderView) bindings[4], (HighlightFrameLayout) bindings[1], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (StrafeProgressView) bindings[7]);
        // this.root is the superclass field holding the slot-0 layout, not the constructor's root
        // parameter. Its binding tag is cleared before setRootTag reuses that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks for executeBindings on a later frame instead of now.
        requestRebind();
    }
}
