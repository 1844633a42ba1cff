/*
 * Binds a LinearLayout root holding three AppCompatTextViews to AbstractThreeTextBinding. The
 * public constructor has mapBindings fill a four-slot array from a three-entry key table, and the
 * private constructor passes slots 3, 1 and 2, in that order, to the parent. No variables are
 * declared, so executeBindings only clears dirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeLabelRowBinding extends AbstractThreeTextBinding
{

    /**
     * Null since no included layouts are resolved.
     */
    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131364023, 1);
        viewIdToIndex.put(2131364030, 2);
        viewIdToIndex.put(2131363292, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll stores 1; executeBindings later stores 0.
     */
    private long dirtyFlags = -1;
    public ThreeLabelRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped keys. A count below 4 would leave slot 3 out
        // of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
    }
    private ThreeLabelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Key 2131363292 maps to
        // slot 3, and slot 3 is passed first, while slots 1 and 2 come second and third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings consumed; setRootTag then records this binding on the root
        // view.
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
     * Returns false for any field id, so observed changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
