/*
 * Binds a small stat card. The root linear layout and two text views found by id are passed to the
 * superclass constructor. With no binding variables, the flag methods only track whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class PlayerCardBinding3 extends TwoLabelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Two ids fill slots 1 and 2, so mapBindings fills an array of three, with the root at slot 0.
     */
    private static final SparseIntArray viewIndices;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.text_stat_title, 1);
        viewIndices.put(R.id.text_stat_label, 2);
    }

    public PlayerCardBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3,
                includedLayouts, viewIndices));
    }

    private PlayerCardBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the text_stat_label view goes to the superclass's
        // first text parameter and text_stat_title to the second.
        super(component, root, 0, (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        dirtyFlags = -1;
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings. Because dirtyFlags is now 1, hasPendingBindings reports true
        // until that call runs.
        requestRebind();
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
    protected boolean onFieldChange(int i, Object object, int localFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
