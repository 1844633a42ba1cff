/*
 * Supplies InsightVotingBinding with the nine child views of a CoordinatorLayout screen, among
 * them an InsightView2, a VotingFrame, a StrafeProgressView, a DividerView and two
 * ConstraintLayouts. The public constructor resolves the views with mapBindings into ten slots,
 * and the private one casts them in superclass order and stores the root. A rebind only resets
 * dirtyFlags because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InsightVotingBinding2 extends InsightVotingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The nine ids fill slots 1 to 9; slot 0 is reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364316, 1);
    sViewsWithIds.put(2131362893, 2);
    sViewsWithIds.put(2131364265, 3);
    sViewsWithIds.put(2131364259, 4);
    sViewsWithIds.put(2131364050, 5);
    sViewsWithIds.put(2131364052, 6);
    sViewsWithIds.put(2131364051, 7);
    sViewsWithIds.put(2131364053, 8);
    sViewsWithIds.put(2131363073, 9);
  }

  private final CoordinatorLayout rootLayout;

  private long dirtyFlags = -1L;

  public InsightVotingBinding2(DataBindingComponent bindingComponent, View root) {
    // Ten is the nine mapped views plus the root; mapBindings returns an array of this length.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InsightVotingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the actual view class in the layout, or construction fails with a
    // ClassCastException; for example, slot 9 is read as InsightView2 and passed second.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[2], (com.obsalor.android.ui.gametab.views.InsightView2) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.obsalor.android.ui.match.views.DividerView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (com.obsalor.android.ui.gametab.views.VotingFrame) bindings[4], (com.obsalor.android.ui.views.StrafeProgressView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
