/*
 * Binds a layout whose root is a LinearLayout holding two text views, found by id, and hands them
 * to TwoTextBinding. Construction maps the views into a three-slot array, clears the root tag,
 * records the binding on the root view and marks it dirty. There are no variables or observed
 * fields, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class CounterBinding extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 stays reserved for the root, so
     * labelText lands at 1 and valueText at 2.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.labelText, 1);
        viewIdMap.put(R.id.valueText, 2);
    }

    public CounterBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The count 3 is the root slot plus the two ids mapped above.
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private CounterBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
