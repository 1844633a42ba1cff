/*
 * Connects a five-slot tree under a CoordinatorLayout root to the fields of MainNavigationBinding.
 * The other four views are a BottomNavigationView, a FrameLayout, an OreoAndAboveNavBarDividerView
 * and a NotificationWrapperView. The views are collected by mapBindings and cast in the parent's
 * order. Construction ends with one requested rebind, which sets nothing.
 */
package app.databinding;

import android.view.View;

public class MainNavigationBinding2 extends MainNavigationBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362379, 1);
        sViewsWithIds.put(2131362020, 2);
        sViewsWithIds.put(2131363398, 3);
        sViewsWithIds.put(2131362478, 4);
    }
    private long mDirtyFlags = -1L;

    public MainNavigationBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 5 slots: index 0 is the CoordinatorLayout root, and 1 to 4 come from the id table.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private MainNavigationBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Slot 2 is passed first as the BottomNavigationView and slot 1 second as the FrameLayout.
        // Reordering the table values must be matched here.
        super(bindings, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) views[2]
            , (android.widget.FrameLayout) views[1]
            , (com.obsalor.android.ui.main.views.OreoAndAboveNavBarDividerView) views[4]
            , (com.obsalor.android.ui.main.views.NotificationWrapperView) views[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0]
        );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable is tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
