/*
 * Binds a small FrameLayout panel that holds an image and four text views. mapBindings places the
 * root in slot 0 and five ids in slots 1 to 5, and the constructor passes all six slots to the
 * superclass. The root is then reached as frameContainer. The flag methods only record whether a
 * pass is owed: invalidateAll sets the flag and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class ToolbarPanelBinding extends BaseFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textview_quantity_assets, 1);
        sViewsWithIds.put(R.id.textview_trade_assets, 2);
        sViewsWithIds.put(R.id.textview_max_dust, 3);
        sViewsWithIds.put(R.id.textview_badge_general, 4);
        // Slot 5 is the highest slot, so 6 slots are requested.
        sViewsWithIds.put(R.id.textview_badge_notifications, 5);
    }

    /**
     * Starting at -1 makes the panel report pending work before invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public ToolbarPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts at slot 5 (textview_badge_notifications). Slot 1
        // (textview_quantity_assets) is cast to AppCompatImageView, and the root from slot 0 is
        // last as a FrameLayout. A class mismatch with the layout throws ClassCastException.
        super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[5]
              , (AppCompatTextView) bindings[4]
              , (AppCompatImageView) bindings[1]
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[3]
              , (FrameLayout) bindings[0]
        );
        // frameContainer is the slot-0 root. Its tag is cleared after mapping, and setRootTag then
        // attaches this binding to it.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Schedules executeBindings for later. The flag is already set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because nothing in the layout is bound.
            mDirtyFlags = 0L;
        }
    }
}
