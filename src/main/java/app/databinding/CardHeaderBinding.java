/*
 * Binds a card header layout to the fields of PlayerStatsBinding. A static table maps four view
 * ids to slots 1 to 4, mapBindings fills a 5-slot array, and the constructor casts one slot to an
 * image view and three to text views for the superclass. The root ConstraintLayout is kept in a
 * private field. With nothing bound, the rebind cycle only sets and clears a dirty flag under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardHeaderBinding extends PlayerStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Slot 0 is absent here because mapBindings puts the root there, which is why the array
        // size passed below is 5.
        sparseIntArray.put(2131362286, 1);

        sparseIntArray.put(2131362281, 2);

        sparseIntArray.put(2131362282, 3);

        sparseIntArray.put(2131362283, 4);
    }

    public CardHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CardHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The image view comes from slot 2, and the text view in slot 1 is passed last, after
        // slots 3 and 4.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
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
