/*
 * Binds a six-slot view tree to the typed fields of CarouselPagerBinding. The public constructor
 * collects the views through mapBindings, and the private one casts each slot and passes it to the
 * parent. The dirty flag then only records whether a rebind is still due. No variables or
 * observables are bound, so executeBindings sets no view state and only clears the flag.
 */
package app.databinding;

import android.view.View;

public class CarouselTabsBinding extends CarouselPagerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is a slot in the views array. For example, the first entry sends its view to slot
     * 1, which the private constructor casts to AppBarLayout. Slot 0 has no entry here and holds
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131361905, 1);
        sViewsWithIds.put(2131364033, 2);
        sViewsWithIds.put(2131363557, 3);
        sViewsWithIds.put(2131363922, 4);
        sViewsWithIds.put(2131364245, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public CarouselTabsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five mapped ids in slots 1 to 5.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private CarouselTabsBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
            , (com.google.android.material.appbar.AppBarLayout) views[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0]
            , (com.obsalor.android.ui.views.ThemedProgressView) views[3]
            , (com.obsalor.android.ui.views.IconCarouselTabLayout) views[4]
            , (androidx.appcompat.widget.Toolbar) views[2]
            , (androidx.viewpager.widget.ViewPager) views[5]
        );
        // The root reaches the parent as coordinator. Its plain tag is cleared before setRootTag
        // attaches this binding to it.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
