/*
 * Binds a ConstraintLayout root with a RecyclerView and a ListEmptyView to EmptyListBinding6.
 * mapBindings fills three slots as VIEWS assigns them: 0 is the root, kept in rootLayout, 1 is the
 * RecyclerView and 2 is the empty view. No data is bound, so the binding methods only set and
 * clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public class EmptyListBinding7 extends EmptyListBinding6 {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (VIEWS = sparseIntArray).put(2131363586, 1);
        EmptyListBinding7.VIEWS.put(2131362508, 2);
    }

    private long dirtyFlags;

    /**
     * Held only so its tag can be cleared in the constructor. The superclass gets the child views,
     * not this root.
     */
    private final ConstraintLayout rootLayout;

    public EmptyListBinding7(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, EmptyListBinding7.INCLUDES, EmptyListBinding7.VIEWS));
    }

    private EmptyListBinding7(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ListEmptyView) array[2], (RecyclerView) array[1]);
        // Starts with every bit set. invalidateAll, two lines down, narrows it to 1 and requests
        // the first rebind.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        invalidateAll();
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
