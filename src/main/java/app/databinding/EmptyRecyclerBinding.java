/*
 * Binds a RelativeLayout root with a ListEmptyView and a RecyclerView to EmptyListBinding5. The
 * slot order is the reverse of EmptyListBinding7's: VIEWS puts the empty view at 1 and the
 * RecyclerView at 2, and the super call casts to match. Nothing is data-bound, so rebinding just
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public class EmptyRecyclerBinding extends EmptyListBinding5 {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131362507, 1);
        EmptyRecyclerBinding.VIEWS.put(2131363586, 2);
    }

    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    public EmptyRecyclerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, EmptyRecyclerBinding.INCLUDES, EmptyRecyclerBinding.VIEWS));
    }

    private EmptyRecyclerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 is the count of observed fields, which is why onFieldChange can return false for
        // every call.
        super(bindingComponent, view, 0, (ListEmptyView) array[1], (RecyclerView) array[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout) array[0]).setTag((Object) null);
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
        // Stays true from construction until the scheduled rebind clears the flag. The lock keeps
        // this read consistent with the writes in invalidateAll and executeBindings.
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
