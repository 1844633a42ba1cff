/*
 * Binds a refreshable list screen: an app bar container, filter controls, a swipe refresh layout
 * and a RecyclerView, under a CoordinatorLayout root. mapBindings places the root in slot 0 and
 * five ids in slots 1 to 5. The root is handed to the superclass along with the other views and is
 * reached afterwards as coordinatorLayout. The dirty flag only records a requested pass:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;

public class RefreshListBinding2 extends BaseRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_appbar, 1);
        sViewsWithIds.put(R.id.toolbar_filter_container, 2);
        sViewsWithIds.put(R.id.toolbar_filter_button, 3);
        sViewsWithIds.put(R.id.toolbar_refresh, 4);
        // Slot 5 is the highest slot, so 6 slots are requested.
        sViewsWithIds.put(R.id.recycler_list, 5);
    }

    /**
     * The initial -1 makes hasPendingBindings true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in reverse slot order, 5 down to 0, because that is the superclass
        // parameter order. Slot 0 is the root, cast to CoordinatorLayout. A class mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
              , (RecyclerView) bindings[5]
              , (CustomAnimSwipeRefreshLayout) bindings[4]
              , (ToolbarTextView) bindings[3]
              , (AppCompatImageButton) bindings[2]
              , (LinearLayout) bindings[1]
              , (CoordinatorLayout) bindings[0]
        );
        // coordinatorLayout is the slot-0 root. Its tag is cleared after mapping, and setRootTag
        // then attaches this binding to it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock used by the writes in invalidateAll and executeBindings.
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

        // Deferred. The actual pass happens later in executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, because nothing is bound.
            mDirtyFlags = 0L;
        }
    }
}
