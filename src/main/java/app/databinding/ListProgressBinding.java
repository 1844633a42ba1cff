/*
 * Binds a list screen that shows a progress bar, a stop indicator with an image and text, a
 * RecyclerView and an empty-state container. mapBindings puts the LinearLayout root in slot 0 and
 * six ids in slots 1 to 6. The constructor forwards slots 1 to 6 in the superclass's order and
 * keeps the root privately. mDirtyFlags is the only mutable state. invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;

public class ListProgressBinding extends RelativeProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_stop_container, 1);
        sViewsWithIds.put(R.id.progress_stop_image, 2);
        sViewsWithIds.put(R.id.progress_stop_text, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
        sViewsWithIds.put(R.id.progress_bar_view, 5);
        // Slot 6 is the highest slot, so mapBindings is sized at 7.
        sViewsWithIds.put(R.id.list_empty_view, 6);
    }

    /**
     * Kept here because the superclass does not receive the root. Its cast requires the layout
     * root to be a LinearLayout.
     */
    private final LinearLayout mboundView0;
    /**
     * The all-ones start value makes hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is the superclass's own. For example, slot 6 (list_empty_view) goes
        // first as a LinearLayout and slot 4 goes last as the RecyclerView. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[6]
              , (RelativeLayout) bindings[1]
              , (AppCompatImageView) bindings[2]
              , (AppCompatTextView) bindings[3]
              , (StrafeProgressView) bindings[5]
              , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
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

        // Schedules executeBindings for later. Repeated calls before that pass only rewrite the
        // same flag value.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has no expressions to apply, so it just resets the flag.
            mDirtyFlags = 0L;
        }
    }
}
