/*
 * Binds a header layout that has no data variables. The constructor finds the root and three child
 * views by walking the view tree and hands the children to CardBinding. After that, the dirty-flag
 * methods only track whether the single pending rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChallengeHeaderBinding extends CardBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // Keys are view ids; each value is the slot in the bindings array that mapBindings fills
        // for that view, with slot 0 kept for the root.
        viewIdsToIndex.put(2131362522, 1);
        viewIdsToIndex.put(2131362521, 2);
        viewIdsToIndex.put(2131362520, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChallengeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToIndex));
    }
    private ChallengeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed; slots 3, 2 and
        // 1 go to CardBinding in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped, then setRootTag records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only marks them done.
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit and schedules a rebind; hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long dirtyFlags = -1;
}
