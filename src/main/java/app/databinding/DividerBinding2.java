/*
 * Binds a layout whose root FrameLayout holds a DividerView and two AppCompatTextViews, and hands
 * those views to DividerTextBinding2. The public constructor collects the view tree into a
 * four-slot array. The private constructor then casts each slot into place, clears the root's tag,
 * stores the binding on the root and flags a rebind. No variables are observed, so mDirtyFlags is
 * the only state: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings()
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.DividerView;

public class DividerBinding2 extends DividerTextBinding2  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the three ids take slots 1 to 3; the array size 4 given to
     * mapBindings() is one past the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_text_left, 1);
        sViewsWithIds.put(R.id.divider_text_center, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout frameLayout;

    public DividerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DividerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the DividerView in
        // slot 3 comes first.
        super(bindingComponent, root, 0
            , (DividerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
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
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        // Any pending state, including -1, collapses to the single flag 0x1 before requestRebind() is called.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
