/*
 * Maps a two-view list layout, an empty-state view and a RecyclerView, into typed fields. It keeps
 * its own reference to the RelativeLayout root because the superclass constructor does not take
 * it. Its dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. No data is bound, so a pass does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;

public class EmptyListBinding9 extends ListEmptyBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_empty_view, 1);
        // Slots 1 and 2 follow the root in slot 0, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.recycler_list, 2);
    }

    /**
     * The root is cast to RelativeLayout. If the layout's root is another class, construction
     * fails with ClassCastException.
     */
    private final RelativeLayout mboundView0;
    /**
     * The -1 (all bits set) means the binding reports pending work even before invalidateAll
     * stores 1.
     */
    private long mDirtyFlags = -1L;

    public EmptyListBinding9(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots 1 and 2 go to the superclass in the
        // order its constructor declares.
        super(bindingComponent, root, 0
              , (ListEmptyView) bindings[1]
              , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared now that mapping is done. setRootTag then associates
        // this binding with the root view.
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

        // Schedules a deferred executeBindings. The flag was already set under the lock so that
        // hasPendingBindings sees it right away.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
