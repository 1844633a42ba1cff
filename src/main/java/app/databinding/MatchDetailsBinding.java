/*
 * Binds a details layout with many text views, dividers and sub-layouts to the fields of
 * CardGridBinding. The public constructor lets mapBindings fill a 20-slot array, using
 * viewsWithIds to place each view by id, and the private constructor casts every slot to the type
 * the parent expects. No variables are bound, so dirtyFlags merely records whether a rebind is
 * pending, set by invalidateAll() and cleared by executeBindings() under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.HighlightConstraintLayout;
import com.obsalor.android.ui.match.views.DividerView;

public class MatchDetailsBinding extends CardGridBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work from the start. invalidateAll() in the constructor
     * narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public MatchDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout and slots 1 to 19 come from the ids in viewsWithIds; for
        // example the id put with 12 lands in bindings[12], which becomes the first argument, a
        // HighlightConstraintLayout. A view of another type at that id would make the cast fail
        // with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private MatchDetailsBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence and the
        // root, bindings[0], comes last.
        super(bindingComponent, root, 0
                , (HighlightConstraintLayout) bindings[12]
                , (DividerView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (DividerView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[15]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (ConstraintLayout) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (LinearLayout) bindings[0]
        );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the flag is raised and requestRebind() runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: with 0 observed fields passed to super, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so running the bindings only clears the
            // pending flag.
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
        // Null: mapBindings is given no included layouts to bind.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362129, 1);
        viewsWithIds.put(2131362130, 2);
        viewsWithIds.put(2131362131, 3);
        viewsWithIds.put(2131362133, 4);
        viewsWithIds.put(2131362132, 5);
        viewsWithIds.put(2131362134, 6);
        viewsWithIds.put(2131362135, 7);
        viewsWithIds.put(2131362120, 8);
        viewsWithIds.put(2131362139, 9);
        viewsWithIds.put(2131362140, 10);
        viewsWithIds.put(2131362141, 11);
        viewsWithIds.put(2131362118, 12);
        viewsWithIds.put(2131362137, 13);
        viewsWithIds.put(2131362138, 14);
        viewsWithIds.put(2131362136, 15);
        viewsWithIds.put(2131362145, 16);
        viewsWithIds.put(2131362146, 17);
        viewsWithIds.put(2131362147, 18);
        viewsWithIds.put(2131362148, 19);
    }
}
