/*
 * Binds a LinearLayout that contains two inner LinearLayouts, a RecyclerView and an
 * InvertibleTextView, with no bound variables. Slot 0 is the root from its tag, and slots 1 to 4
 * come from the id table. Those four go to InvertibleListBinding, the two layouts first and the
 * text view last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchRecyclerTextBindingImpl extends InvertibleListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRootLayout;
    static {
        // Slot 1 becomes the InvertibleTextView passed last to the superclass, and slot 2 the
        // RecyclerView.
        sViewsWithIds.put(2131364030, 1);
        sViewsWithIds.put(2131363586,2);
        sViewsWithIds.put(2131361896,3);
        sViewsWithIds.put(2131362531,4);
    }
    public MatchRecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchRecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.obsalor.android.ui.match.views.InvertibleTextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag after lookup leaves it free for other uses of setTag.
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
        // With no views to update, this only resets the flag; hasPendingBindings then reports
        // false until invalidateAll sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
