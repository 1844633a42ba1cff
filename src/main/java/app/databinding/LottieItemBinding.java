/*
 * Binds a ConstraintLayout item containing three images, a text and a LottieAnimationView.
 * mapBindings walks the tree once into a six-slot array, with the root at 0 and the five mapped
 * ids at 1 to 5. The private constructor casts the five children into superclass fields and keeps
 * the root privately. There are no variables or observable fields, so executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieItemBinding extends AnimatedBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds five id-to-slot entries. The highest slot, 5, plus the root's slot 0 gives the array
     * size of 6 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(2131363030, 1);
        sViewsWithIds.put(2131363767, 2);
        sViewsWithIds.put(2131363805, 3);
        sViewsWithIds.put(2131363726, 4);
        sViewsWithIds.put(2131362396, 5);
    }

    public LottieItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComp, @NonNull View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 6, sIncludes, sViewsWithIds));
    }

    private LottieItemBinding(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (LottieAnimationView) bindings[3]
        );
        // Set to all ones first; invalidateAll then overwrites it with 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
