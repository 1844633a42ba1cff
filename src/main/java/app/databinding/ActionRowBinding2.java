/*
 * Binds a row layout's views to the fields declared by ActionRowBinding. A static id-to-slot table
 * lets mapBindings fill a 7-slot array, the private constructor casts each slot to its view type
 * and hands them to the superclass, and this class keeps the root ConstraintLayout in its own
 * field. Nothing is observed or bound, so the binding cycle only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionRowBinding2 extends ActionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Ids fill slots 1 to 6; slot 0 is not in this table and holds the root, which the
        // constructor reads as bindings[0].
        sparseIntArray.put(2131363450, 1);

        sparseIntArray.put(2131363449, 2);

        sparseIntArray.put(2131363448, 3);

        sparseIntArray.put(2131363447, 4);

        sparseIntArray.put(2131363451, 5);

        sparseIntArray.put(2131363144, 6);
    }

    public ActionRowBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActionRowBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass signature, not slot numbers: slot 6 goes first as a
        // ConstraintLayout and slot 5 goes last as the image button.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatImageButton) bindings[5]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
