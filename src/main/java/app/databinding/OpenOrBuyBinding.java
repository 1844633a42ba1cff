/*
 * Concrete binding whose constructor has ViewDataBinding.mapBindings fill a six-slot view array,
 * hands five of those views to OpenOrBuyProgressBinding and keeps the FrameLayout in slot 0. No
 * view values are written: executeBindings only clears mDirtyFlags. invalidateAll sets those flags
 * and hasPendingBindings reads them, always under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;

public class OpenOrBuyBinding extends OpenOrBuyProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        // The local field count is zero, so there is no observed field; this reports that nothing
        // changed and that no rebind is needed.
        return false;
    }

    static {
        // Five keys, used exactly as given, map to slots 1 through 5 of the bindings array. Slot 0
        // is left for the root, which is why mapBindings is asked for six slots.
        SparseIntArray sIntArray = new SparseIntArray();
        sViewsWithIds = sIntArray;
        sIntArray.put(2131362049, 1);
        sIntArray.put(2131362039, 2);
        sIntArray.put(2131362040, 3);
        sIntArray.put(2131362050, 4);
        sIntArray.put(2131362047, 5);
    }

    public OpenOrBuyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OpenOrBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments take slots 2, 3, 5, 1 and 4 in that order, following the parent's
        // parameter order rather than slot order, and pass a local field count of 0.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[1], (OpenOrBuyProgressButton) bindings[4]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clears the FrameLayout's own tag, then setRootTag tags the root with this binding.
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
