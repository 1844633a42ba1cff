/*
 * Binds a LinearLayout that wraps a single MatchPageModuleWrapperView, with no bound variables.
 * mapBindings fills two slots: the root from its tag and the wrapper view by id. The constructor
 * passes the wrapper to MatchModuleBinding and keeps the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchPageWrapperBindingImpl extends MatchModuleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootLayout;
    static {
        sViewsWithIds.put(2131364319, 1);
    }
    public MatchPageWrapperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count must be the highest slot index plus one; slot 1 is the largest, so 2 slots are
        // exactly enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MatchPageWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.match.views.MatchPageModuleWrapperView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns and before this body, so the
        // value 1 set by invalidateAll here is the one that stays.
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
