/*
 * Binds a layout whose root is a ConstraintLayout. mapBindings gathers seven views, and the
 * private constructor casts them into ConstraintIconsBinding's parameters, root included. One
 * dirty bit tracks pending work: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchSummaryBindingImpl extends ConstraintIconsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six view ids map to slots 1 to 6, with slot 0 being the root. Slot numbers are local to each
     * layout, so an id that also appears in another binding can take a different slot here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    static {

        viewsWithIds.put(2131364030, 1);
        viewsWithIds.put(2131363030, 2);
        viewsWithIds.put(2131361988, 3);
        viewsWithIds.put(2131363346, 4);
        viewsWithIds.put(2131363620, 5);
        viewsWithIds.put(2131363472, 6);
    }

    public MatchSummaryBindingImpl(DataBindingComponent bindingComponent,
        View root) {

        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private MatchSummaryBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // Slots are passed in the order 3, 2, 4, 6, 5, 1, 0 to fit the superclass parameters, with
        // the root last. The rootLayout used below is inherited, not declared here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[5],
            (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0L;
        }
    }
}
