/*
 * Binds a LinearLayout holding a MatchInnerIconTabLayout, a ViewPager and a
 * MatchPageModuleWrapperView, with no bound variables. A four-slot array holds the root in slot 0
 * and the three children, found by id, in slots 1 to 3. The children go to MatchPagerBinding in
 * the order tab layout, pager, wrapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchTabPagerBindingImpl extends MatchPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootLayout;
    static {
        sViewsWithIds.put(2131364319, 1);
        sViewsWithIds.put(2131363922,2);
        sViewsWithIds.put(2131364245,3);
    }
    public MatchTabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 2, 3, then 1: the tab layout and pager come before the wrapper
        // view even though the wrapper holds the lowest slot.
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.match.views.MatchInnerIconTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.obsalor.android.ui.match.views.MatchPageModuleWrapperView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; after construction the flag is 1 until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
