/*
 * Binds a badge layout whose root ConstraintLayout, image view and plain view are handed to
 * RootIconBinding's constructor. mapBindings fills a three-slot array, the private constructor
 * casts the slots, and dirtyFlags, guarded by the object's lock, marks whether a rebind is pending
 * between invalidateAll() and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBadgeBinding extends RootIconBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    // runtime
    private long dirtyFlags = -1L;

    
    public ItemBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ItemBadgeBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[1]
        );
        // Clears the view's tag after mapping, then setRootTag(root) stores this binding on the
        // root view so it can be found from that view later.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with 0 observed fields passed to super, there are no field changes to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364058, 1);
        viewsWithIds.put(2131363030, 2);
    }
}
