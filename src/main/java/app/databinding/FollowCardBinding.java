/*
 * Binds a card layout with a follow button, a name text and two images. mapBindings resolves five
 * slots. The constructor passes slots 1 to 4 to the superclass and keeps slot 0 as the private
 * rootLayout. Nothing is bound, so the class only tracks whether a rebind is pending:
 * invalidateAll sets mDirtyFlags and requests a rebind, and executeBindings clears it under the
 * same lock that hasPendingBindings takes.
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
import com.obsalor.android.ui.views.FollowButton;

public class FollowCardBinding extends FollowButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    /**
     * The root view from slot 0; the superclass constructor receives only the four id-mapped
     * views.
     */
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.logoImageView, 2);
        sViewsWithIds.put(R.id.homeBadgeView, 3);
        sViewsWithIds.put(R.id.followButton, 4);
    }

    public FollowCardBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Five slots cover the root at 0 and the four ids, so followButton's slot 4 is the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FollowCardBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 4 first, then slots 2, 3 and 1.
        // Each cast must match the view inflated under that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (FollowButton) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared first, and then setRootTag registers this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings returns true until the scheduled
        // executeBindings runs.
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
            // Reads the flag under the lock so that a concurrent invalidateAll or executeBindings
            // cannot be half-seen.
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
        // Called after the lock is released, so the rebind request does not hold this object's
        // monitor.
        requestRebind();
    }
}
