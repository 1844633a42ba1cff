/*
 * Binds the views of a badge item. mapBindings fills five slots, and the constructor hands all of
 * them, root included, to the superclass. Afterwards only the inherited squareContainer field is
 * touched. With no variables bound, state is limited to the dirty flag that invalidateAll sets and
 * executeBindings clears under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.SquaredRelativeLayout;
import com.obsalor.android.ui.scorebadges.views.BadgeView;
import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView;

public class BadgeItemBinding extends BadgeBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.badgeView, 3);
        sViewsWithIds.put(R.id.lottieView, 4);
    }

    public BadgeItemBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BadgeItemBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The root in slot 0 is passed last and cast to SquaredRelativeLayout, so a layout whose
        // root is any other type fails here.
        super(bindingComponent, root, 0, (RotatedSquareToRectangleView) bindings[1], (AppCompatImageView) bindings[3], (BadgeView) bindings[2], (LottieAnimationView) bindings[4], (SquaredRelativeLayout) bindings[0]);
        // squareContainer is inherited rather than declared in this class. Its tag is cleared
        // before setRootTag marks root with this binding.
        this.squareContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable,
            final int fieldId) {
        // Always false, because the local field count passed up is 0 and nothing observable is
        // registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property is written, so a rebind leaves the screen as
            // it was.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
