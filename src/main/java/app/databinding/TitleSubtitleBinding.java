/*
 * Binds two text views inside a LinearLayout root. mapBindings fills three slots. The constructor
 * passes the two text slots to the superclass and keeps the root privately. No variables are
 * bound, so the only state is a dirty flag that invalidateAll sets and executeBindings clears,
 * both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class TitleSubtitleBinding extends TwoTextBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hashText, 1);
        sViewsWithIds.put(R.id.locationText, 2);
    }

    public TitleSubtitleBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Three slots: the root at 0 plus hashText at 1 and locationText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 2 comes before slot 1. Both are AppCompatTextView, so swapping them would compile
        // yet exchange the two fields' views.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag so that root ends up pointing at this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable,
            final int fieldId) {
        // No observable field is registered, so this always reports no change.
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
        // Takes the lock only for the write; requestRebind then schedules executeBindings, which
        // sets the flag back to 0.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
