/*
 * Binds a LinearLayout root holding two AppCompatTextViews to AbstractTwoTextBinding. mapBindings
 * fills a three-slot array from a two-entry key table, and the private constructor passes slot 2
 * then slot 1 to the parent. No variables are declared, so executeBindings only resets dirtyFlags,
 * which invalidateAll sets to 1 and hasPendingBindings checks under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoLabelRowBinding extends AbstractTwoTextBinding
{

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131364030, 1);
        viewIdToIndex.put(2131363900, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Begins at -1 and becomes 1 once the constructor calls invalidateAll; a completed rebind sets
     * 0.
     */
    private long dirtyFlags = -1;
    public TwoLabelRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and both mapped keys; the count must exceed the highest slot
        // number in viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
    }
    private TwoLabelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order: slot 2, from key 2131363900,
        // first and slot 1 second. Both are AppCompatTextViews, so swapping them here would
        // compile and mislabel the rows.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and then stores this binding on the root via setRootTag.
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
        requestRebind();
    }
    /**
     * Ignores every field id and returns false, so no observed change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
