/*
 * Binds a layout with a progress bar, two progress texts and a RecyclerView under a
 * ConstraintLayout root. mapBindings stores the root in slot 0 and four ids in slots 1 to 4. The
 * constructor passes slots 1 to 4 to the superclass and keeps the root. mDirtyFlags is set by
 * invalidateAll, which also schedules a pass, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;

public class ProgressListBinding7 extends ProgressListBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_percentage, 1);
        sViewsWithIds.put(R.id.progress_bar_text, 2);
        sViewsWithIds.put(R.id.progress_bar_view, 3);
        // Slot 4 is the highest slot, giving the 5 slots requested from mapBindings.
        sViewsWithIds.put(R.id.recycler_list, 4);
    }

    /**
     * The root is not a superclass field, so it is kept here to clear its tag.
     */
    private final ConstraintLayout mboundView0;
    /**
     * All bits set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ProgressListBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts slot 2 (progress_bar_text) before slot 1
        // (progress_percentage). Both are AppCompatTextView, so swapping them would compile and
        // run while wiring the wrong views.
        super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[1]
              , (StrafeProgressView) bindings[3]
              , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root after its layout tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Schedules a later executeBindings rather than running one now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag. The layout has no expressions to apply.
            mDirtyFlags = 0L;
        }
    }
}
