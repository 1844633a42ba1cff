/*
 * Holds the views of an avatar layout. mapBindings walks the inflated tree once and fills a
 * six-slot array from the id table. The private constructor casts those slots into the superclass
 * fields and keeps slot 0 as rootLayout. No variables or observable fields are bound, so the only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class AvatarBinding2 extends ImageTwoViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePicture, 1);
        sViewsWithIds.put(R.id.greenDotView, 2);
        sViewsWithIds.put(R.id.circleView, 3);
        sViewsWithIds.put(R.id.signInTextView, 4);
        sViewsWithIds.put(R.id.textView, 5);
    }

    public AvatarBinding2(final DataBindingComponent bindingComponent,
            final View root) {
        // The size 6 is slot 0 for the root plus the five ids above, so it must be at least one
        // more than the highest slot number, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AvatarBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots reach the superclass in its parameter order (3, 2, 5, 4, 1), not in id order. Each
        // cast throws ClassCastException if the layout inflates a different view type under that
        // id.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (View) bindings[5], (View) bindings[4], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable,
            final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
