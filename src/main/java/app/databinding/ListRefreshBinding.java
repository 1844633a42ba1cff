/*
 * Binds a list screen with pull-to-refresh. mapBindings fills seven slots: slots 0 and 1 (a
 * CoordinatorLayout and a LinearLayout) have no id entry and are found by their layout tags, and
 * slots 2 to 6 come from the id map. The superclass receives the coordinator together with the
 * refresh layout, recycler, inner layout, empty view and text, while the LinearLayout is kept here
 * as rootLayout. dirtyFlags records only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.views.ListEmptyView;

public class ListRefreshBinding extends RefreshListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to tagged views that have no entry
        // here.
        ListRefreshBinding.VIEWS_WITH_IDS.put(2131363909, 2);
        ListRefreshBinding.VIEWS_WITH_IDS.put(2131363586, 3);
        ListRefreshBinding.VIEWS_WITH_IDS.put(2131363590, 4);
        ListRefreshBinding.VIEWS_WITH_IDS.put(2131364194, 5);
        ListRefreshBinding.VIEWS_WITH_IDS.put(2131363591, 6);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ListRefreshBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots means indexes 0 to 6, matching the highest slot in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ListRefreshBinding.INCLUDES, ListRefreshBinding.VIEWS_WITH_IDS));
    }

    private ListRefreshBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[3], (LinearLayout) bindings[4], (ListEmptyView) bindings[6], (SwipeRefreshLayout) bindings[2], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        // coordinatorLayout is the inherited field the superclass just filled from slot 0. Both
        // tagged views need their tags cleared: the coordinator here and rootLayout two lines
        // down.
        this.coordinatorLayout.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        // Runs after the tags are cleared. It stores this binding on the root view so the binding
        // can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // returns true until that run.
        this.requestRebind();
    }
}
