/*
 * Binds a layout whose root is a ConstraintLayout. mapBindings gathers five views, and the private
 * constructor passes four of them to GuidelineTextBinding and keeps the root in its own field. One
 * dirty bit tracks pending work: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it.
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

public class ProfileHeaderBindingImpl extends GuidelineTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 receives the Guideline, slot 2 the image view and slots 3 and 4 the text views, as
     * the casts below show; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {

        viewsWithIds.put(2131362900, 1);
        viewsWithIds.put(2131362383, 2);
        viewsWithIds.put(2131362384, 3);
        viewsWithIds.put(2131362382, 4);
    }

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // Passed as 4, 2, 3, 1 to match the superclass parameters; casting a slot whose view has
        // another type throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4],
            (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
            (Guideline) bindings[1]);
        // -1 sets every dirty bit. invalidateAll just below replaces it with 1, which
        // executeBindings later clears to 0.
        this.dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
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
