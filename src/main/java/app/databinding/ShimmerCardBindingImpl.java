/*
 * Binds a layout whose root is a ShimmerFrameLayout to ShimmerAspectBinding. It hands the
 * superclass the root and six id'd views (an AspectRatioImageView, a ConstraintLayout and four
 * text views), which are found once through mapBindings. The class keeps no root field of its own.
 * Its state is a dirty flag, set by construction and invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obsalor.android.R;
import com.obsalor.android.ui.video.views.AspectRatioImageView;

public class ShimmerCardBindingImpl extends ShimmerAspectBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  public ShimmerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0 and the six ids from sViewsWithIds at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShimmerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, slot 0, goes to the superclass as its ShimmerFrameLayout argument instead of being
    // stored here.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AspectRatioImageView) bindings[1]
        , (ShimmerFrameLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        );
    // shimmerLayout is inherited, so it can only be used once the superclass constructor above has
    // run.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
        // Clearing the flag is the whole pass, and hasPendingBindings returns false afterwards
        // until the next invalidateAll.
        return;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indexes cast in the private constructor; for example,
    // shimmerImage at 1 is the AspectRatioImageView.
    sViewsWithIds.put(R.id.shimmerImage, 1);
    sViewsWithIds.put(R.id.shimmerContent, 2);
    sViewsWithIds.put(R.id.shimmerTitle, 3);
    sViewsWithIds.put(R.id.shimmerSubtitle, 4);
    sViewsWithIds.put(R.id.shimmerDetails, 5);
    sViewsWithIds.put(R.id.shimmerFooter, 6);
  }
}
