/*
 * Binds an entity bar row made of an info view, two line views and a LinearLayout root. These are
 * passed to the superclass in the order info, left line, middle line, root. A lock-guarded dirty
 * field records whether a rebind is pending, and the constructor marks it dirty through
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class EntityBarItemBinding extends EntityBarBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.middle_line, 1);
        VIEW_ID_MAP.put(R.id.entity_bar_item_info, 2);
        VIEW_ID_MAP.put(R.id.left_line, 3);
    }

    public EntityBarItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: three table ids plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, NO_INCLUDES, VIEW_ID_MAP));
    }
    private EntityBarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.entity.views.EntityBarItemInfoView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // barLayout is the inherited field that received slot 0, the root. Its tag is cleared
        // before setRootTag(root) records this binding on the root.
        this.barLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                entityBarDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (entityBarDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no change to an observed object marks this binding
        // dirty.
        return false;
    }

    // dirty flag
    private  long entityBarDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings() return false until invalidateAll() sets bit 0 again.
            entityBarDirtyFlags = 0x0L;
        }
    }
}
