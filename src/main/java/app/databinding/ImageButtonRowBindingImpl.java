/*
 * Binds a LinearLayout row holding an image view and two image buttons, with no bound variables.
 * Slot 0 comes from the root's tag and slots 1 to 3 from the id table. The private constructor
 * passes them to ImageButtonRowBinding's parent ImageButtonBinding, clears the root's lookup tag
 * and sets one dirty bit. executeBindings clears that bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageButtonRowBindingImpl extends ImageButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363459, 1);
        sViewsWithIds.put(2131363458,2);
        sViewsWithIds.put(2131363460,3);
    }
    public ImageButtonRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two image buttons share a type: slot 2 is passed first and slot 3 third, with the
        // image view from slot 1 between them and the root from slot 0 last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.actionContainer.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
