/*
 * Binds a LinearLayout root holding one GearView. The public constructor has
 * ViewDataBinding.mapBindings collect views into a two-slot array; the private one passes slot 1
 * to AbstractGearBinding and keeps slot 0 as the root. The class declares no variables, and
 * onFieldChange ignores every field id, so a rebind only clears dirtyFlags. invalidateAll,
 * requestRebind, executeBindings and hasPendingBindings therefore just move that flag between 1
 * and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GearViewBinding extends AbstractGearBinding
{

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final IncludedLayouts includes = null;

    /**
     * Maps each key mapBindings meets in the tree to a slot in the bindings array. Slot 0 is the
     * root, so the single key here lands in slot 1, which the private constructor casts to
     * GearView.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131362765, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll then writes 1, and
     * executeBindings writes 0. Any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;
    public GearViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root plus one mapped view. A smaller number would leave no
        // room for slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdToIndex));
    }
    private GearViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.inventory.views.GearView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then stores this binding on
        // the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // dirtyFlags is read and written only while holding this binding's lock, so a rebind on
        // one thread and invalidateAll on another cannot interleave on the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Always returns false, so no change to an observed field ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
