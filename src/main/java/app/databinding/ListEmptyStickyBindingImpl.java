/*
 * Binds a ConstraintLayout holding a progress view, a RecyclerView, an overlay view, an
 * empty-state view and a plain View, with no bound variables. mapBindings fills a six-slot array,
 * with slot 0 the root and slots 1 to 5 found by id. The five child slots go to
 * StickyFooterBinding and the root is kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListEmptyStickyBindingImpl extends StickyFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRootLayout;
    static {
        sViewsWithIds.put(2131363557, 1);
        sViewsWithIds.put(2131363586,2);
        sViewsWithIds.put(2131363420,3);
        sViewsWithIds.put(2131362478,4);
        sViewsWithIds.put(2131362507,5);
    }
    public ListEmptyStickyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListEmptyStickyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the plain View in slot 4 and the empty-state
        // view in slot 5 come first, and the RecyclerView in slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.obsalor.android.ui.global.views.ListEmptyView) bindings[5]
            , (com.obsalor.android.ui.views.StickyFooterToHeaderOverlayView) bindings[3]
            , (com.obsalor.android.ui.views.StrafeProgressView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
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
        // The write happens under the object lock because Java does not make writes to a 64-bit
        // field atomic, and invalidateAll may run on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
