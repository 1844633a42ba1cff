/*
 * Binds a layout rooted in a ConstraintLayout that holds a LottieView, two AppCompatImageViews and
 * an AppCompatTextView, and hands them to LottieBinding. The public constructor maps the view tree
 * into five slots. The private one casts slots 1 to 4 into the superclass and keeps slot 0 as the
 * root. Its only state is mDirtyFlags, which starts non-zero, is set to 0x1 by invalidateAll() and
 * is zeroed by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.LottieView;

public class LottieBinding2 extends LottieBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the slot that mapBindings() fills for it; slot 0 stays free for the root,
     * hence the array size 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_lottie, 1);
        sViewsWithIds.put(R.id.live_lottie_left, 2);
        sViewsWithIds.put(R.id.live_lottie_right, 3);
        sViewsWithIds.put(R.id.retain_url, 4);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LottieBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LottieBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The left image (slot 2) is passed before the right one (slot 3). Both are
        // AppCompatImageView, so swapping them compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (LottieView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root's plain tag is cleared, while setRootTag() stores this binding on the root so
        // it can be looked up from the view later.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local fields are tracked and so no change can request a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
