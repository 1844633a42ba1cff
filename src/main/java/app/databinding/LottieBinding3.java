/*
 * Binds an overlay layout that holds a Lottie animation, a loading image, a text view and a plain
 * view. mapBindings puts the ConstraintLayout root in slot 0 and four ids in slots 1 to 4. Unlike
 * most bindings here, the root is passed to the superclass as a field (rootLayout) rather than
 * kept locally. The dirty flag works as in the other bindings: invalidateAll sets it and schedules
 * a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsalor.android.R;

public class LottieBinding3 extends LottieOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootlayout, 1);
        sViewsWithIds.put(R.id.toolbar_filter_button, 2);
        sViewsWithIds.put(R.id.lottie_loading, 3);
        // Slot 4 is the highest slot, so mapBindings is sized at 5.
        sViewsWithIds.put(R.id.lottie_animation, 4);
    }

    /**
     * All bits set at start, so work is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LottieBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LottieBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass. For example, slot 3 (lottie_loading) is cast to
        // AppCompatImageView and slot 0, the root, is third. A class mismatch with the layout
        // throws ClassCastException.
        super(bindingComponent, root, 0
              , (View) bindings[1]
              , (AppCompatImageView) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (LottieAnimationView) bindings[4]
              , (AppCompatTextView) bindings[2]
        );
        // rootLayout is the slot-0 root passed above. Its tag is cleared before setRootTag stores
        // this binding on it.
        this.rootLayout.setTag(null);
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

        // Defers executeBindings instead of running it, so the constructor returns before any
        // pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
