/*
 * Binds a four-slot tree with a ConstraintLayout root to TableBinding. The root is kept in a
 * private field, while a ListEmptyView, a StrafeProgressView and a TableView go to the parent.
 * Construction gathers, casts and tags the views, then requests a pass that only clears the dirty
 * flag.
 */
package app.databinding;

import android.view.View;

public class TableBinding2 extends TableBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3. The first entry fills slot 1, which is cast to TableView and passed last.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363932, 1);
        sViewsWithIds.put(2131362508, 2);
        sViewsWithIds.put(2131363557, 3);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public TableBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private TableBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Slot 2 goes first and slot 1 last, following the parent's parameters rather than slot
        // order.
        super(bindings, root, 0
            , (com.obsalor.android.ui.global.views.ListEmptyView) views[2]
            , (com.obsalor.android.ui.views.StrafeProgressView) views[3]
            , (com.evrencoskun.tableview.TableView) views[1]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are set; clearing the flag under the lock ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
