/*
 * Connects a FrameLayout-rooted layout to the five view fields of FrameTextBinding. mapBindings
 * returns 5 slots, with the root in slot 0 and four ids in slots 1 to 4. With nothing bound, the
 * dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScoreCardBinding2 extends FrameTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps resource ids to slots 1 to 4; an id missing from the layout leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362352, 1);
        VIEW_IDS.put(2131362353, 2);
        VIEW_IDS.put(2131362355, 3);
        VIEW_IDS.put(2131362351, 4);
    }

    /**
     * Every bit set at start, so work stays pending until the first execute pass.
     */
    private long mDirtyFlags = -1L;

    public ScoreCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ScoreCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are used in the order 4, 1, 2, 0, 3. Slot 0, the root, is the fourth argument. The
        // 0 means no observable fields.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (FrameLayout) bindings[1], (AppCompatTextView) bindings[2], (FrameLayout) bindings[0], (AppCompatTextView) bindings[3]);
        // Clears the binding tag on the superclass's secondFrame view before setRootTag attaches
        // this binding to the root.
        this.secondFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the rebind for a later frame.
        requestRebind();
    }
}
