/*
 * Binds a RelativeLayout-rooted layout holding a ListEmptyView and a RecyclerView. Both are
 * located by id into a three-slot array and handed to EmptyListBinding, the empty view first. The
 * constructor then clears the root tag, stores the binding on the root view and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings has no variables
 * to apply and only resets that flag to zero, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;

public class ListEmptyBinding extends EmptyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * R.id.empty maps to slot 1 and R.id.progressRecycler to slot 2, while slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.empty, 1);
        viewIdMap.put(R.id.progressRecycler, 2);
    }

    public ListEmptyBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private ListEmptyBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ListEmptyView) bindings[1], (RecyclerView) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
