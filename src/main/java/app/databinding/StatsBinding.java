/*
 * Binds five text views inside a ConstraintLayout root. mapBindings resolves six slots. The
 * constructor passes slots 1 to 5 to the superclass, all as AppCompatTextView, and keeps slot 0 as
 * rootLayout. The class binds nothing itself, so its only job after construction is tracking a
 * pending-rebind flag under its own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class StatsBinding extends FiveTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statsLayout, 1);
        sViewsWithIds.put(R.id.labelOne, 2);
        sViewsWithIds.put(R.id.separatorOne, 3);
        sViewsWithIds.put(R.id.facebookProfileText, 4);
        // A literal int key: it must match the id of a view in the inflated layout, or slot 5
        // stays null.
        sViewsWithIds.put(2131363629, 5);
    }

    public StatsBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StatsBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // All five casts are AppCompatTextView, passed in the order 3, 2, 1, 5, 4. The compiler
        // cannot detect a swap, so this order alone decides which superclass field holds which
        // view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag first; setRootTag then registers the binding on the same root
        // view.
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
