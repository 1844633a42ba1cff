/*
 * Supplies BeamSequenceBinding with the nine children of a ConstraintLayout: a BeamView, a
 * SequenceIndicatorView, two LinearLayouts, two Guidelines, an image view and two text views.
 * Construction maps them once into a ten-slot array, casts each slot into the superclass, sets
 * this binding as root's tag and requests a rebind. After that, only dirtyFlags changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SequenceBeamBinding extends BeamSequenceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values run from 1 to 9 in key order; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361995, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131362379, 3);
    sViewsWithIds.put(2131362869, 4);
    sViewsWithIds.put(2131362870, 5);
    sViewsWithIds.put(2131363043, 6);
    sViewsWithIds.put(2131362014, 7);
    sViewsWithIds.put(2131362012, 8);
    sViewsWithIds.put(2131362013, 9);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public SequenceBeamBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SequenceBeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 1 comes first as the BeamView, then slots 8,
    // 9, 7, 3, 4, 5, 6 and 2. A slot whose view in the layout has a different type throws
    // ClassCastException.
    super(bindingComponent, root, 0, (com.obsalor.android.ui.scorebadges.views.BeamView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[5], (com.obsalor.android.ui.global.views.SequenceIndicatorView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because no expression depends on any variable.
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
      // There is nothing to apply, so running a rebind only marks it done.
      this.dirtyFlags = 0;
    }
  }
}
