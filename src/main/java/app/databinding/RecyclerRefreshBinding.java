/*
 * Binds a layout whose root is a SwipeRefreshLayout to ProgressListBinding5, along with a
 * ListEmptyView, a progress view and a RecyclerView. mapBindings fills four slots: 0 is the root
 * and 1 to 3 come from VIEWS. The super call passes slot 3 first and the root last, as
 * refreshLayout. No data is bound, so the overrides only track dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;

public class RecyclerRefreshBinding extends ProgressListBinding5 {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131362507, 1);
        RecyclerRefreshBinding.VIEWS.put(2131363557, 2);
        RecyclerRefreshBinding.VIEWS.put(2131362356, 3);
    }

    private long dirtyFlags;

    public RecyclerRefreshBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, RecyclerRefreshBinding.INCLUDES, RecyclerRefreshBinding.VIEWS));
    }

    private RecyclerRefreshBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 is the observed-field count, which is why onFieldChange returns false.
        super(bindingComponent, view, 0, (RecyclerView) array[3], (ListEmptyView) array[1], (StrafeProgressView) array[2], (SwipeRefreshLayout) array[0]);
        this.dirtyFlags = -1L;
        // The root is reached through the superclass field, so its tag is cleared there.
        // setRootTag then stores this binding on the root view.
        this.refreshLayout.setTag((Object) null);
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
            // Replaces the initial -1 with 1 and asks for a rebind, which sets the flag back to 0.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
