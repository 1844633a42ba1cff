/*
 * Binds a thirteen-slot tree under a CoordinatorLayout root to the fields of TabbedPagerBinding2.
 * The views include an app bar, a toolbar, tabs, a spinner, a scroll bar view and a ViewPager. The
 * public constructor collects them through mapBindings, and the private one casts every slot into
 * the parent's parameter order. Then it tags the root and requests a pass. Because nothing is
 * data-bound, each pass only resets the dirty flag, which hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;

public class ViewPagerScreenBinding extends TabbedPagerBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids fill slots 1 to 12, and slot 0 is the root. For example, the last entry fills
     * slot 12, which is passed fourth as the ThemedProgressView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131361905, 1);
        sViewsWithIds.put(2131364033, 2);
        sViewsWithIds.put(2131364030, 3);
        sViewsWithIds.put(2131363900, 4);
        sViewsWithIds.put(2131364035, 5);
        sViewsWithIds.put(2131363808, 6);
        sViewsWithIds.put(2131363925, 7);
        sViewsWithIds.put(2131363922, 8);
        sViewsWithIds.put(2131363663, 9);
        sViewsWithIds.put(2131362507, 10);
        sViewsWithIds.put(2131364245, 11);
        sViewsWithIds.put(2131363557, 12);
    }
    private long mDirtyFlags = -1L;

    public ViewPagerScreenBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 13 slots: the root plus twelve mapped ids.
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewPagerScreenBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Slots are passed out of order. Slot 10, a ListEmptyView, goes third, and slot 11, the
        // ViewPager, goes last, so the table and this call must change together.
        super(bindings, root, 0
            , (com.google.android.material.appbar.AppBarLayout) views[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0]
            , (com.obsalor.android.ui.global.views.ListEmptyView) views[10]
            , (com.obsalor.android.ui.views.ThemedProgressView) views[12]
            , (com.obsalor.android.views.ScrollBarView) views[9]
            , (com.obsalor.android.views.CustomSpinnerView) views[6]
            , (androidx.appcompat.widget.AppCompatTextView) views[4]
            , (com.obsalor.android.ui.global.fonts.CustomFontTabLayout) views[8]
            , (android.widget.RelativeLayout) views[7]
            , (com.obsalor.android.ui.global.fonts.ToolbarTextView) views[3]
            , (androidx.appcompat.widget.Toolbar) views[2]
            , (androidx.appcompat.widget.AppCompatImageButton) views[5]
            , (androidx.viewpager.widget.ViewPager) views[11]
        );
        // The root, passed as coordinator, has its plain tag cleared before setRootTag attaches
        // this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * Sets the flag to 1 and requests a rebind. The rebind then runs executeBindings, which
     * returns the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
