/*
 * Binds a ConstraintLayout root with nine child views, image, text and one plain View, to
 * AbstractImageTextBinding. The public constructor has mapBindings fill a ten-slot array from the
 * key table; the private constructor casts the slots and passes them in the parent's parameter
 * order. The class declares no variables, so executeBindings only clears dirtyFlags. invalidateAll
 * and hasPendingBindings set and read that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageLabelRowBinding extends AbstractImageTextBinding
{

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131362217, 1);
        viewIdToIndex.put(2131362216, 2);
        viewIdToIndex.put(2131362222, 3);
        viewIdToIndex.put(2131362246, 4);
        viewIdToIndex.put(2131362277, 5);
        viewIdToIndex.put(2131362269, 6);
        viewIdToIndex.put(2131362242, 7);
        viewIdToIndex.put(2131362221, 8);
        viewIdToIndex.put(2131362247, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 1, and executeBindings resets
     * it to 0.
     */
    private long dirtyFlags = -1;
    public ImageLabelRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine mapped keys. The count must be at least one more
        // than the highest slot in viewIdToIndex, or slot 9 would not exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdToIndex));
    }
    private ImageLabelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, key 2131362216 maps to slot 2, and slot 2 goes first as an AppCompatImageView.
        // Slot 3 is the only one cast to a plain View. If the layout held a different type at a
        // slot, the cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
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
        // Queues executeBindings, which here only sets dirtyFlags back to 0.
        requestRebind();
    }
    /**
     * Returns false for every field id, so no observed change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
