/*
 * Binds a ConstraintLayout row of six id'd views, including a DividerView, to DividerRowBinding.
 * mapBindings finds the views once by id, and the private constructor casts them into the
 * superclass. The binding state is a single dirty flag, set by construction and invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.DividerView;

public class MatchDividerBindingImpl extends DividerRowBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public MatchDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root at 0 plus slots 1 to 6 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MatchDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot 3 is passed first and slot 6, the
    // DividerView, last.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (DividerView) bindings[6]
        );
    // The root has no superclass parameter, so this class keeps it and clears its layout tag after
    // lookup.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // requestRebind schedules the pending pass. The flag is set first, under the lock, so
    // hasPendingBindings already reports true in the meantime.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
        return;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot indexes must agree with the bindings[] casts in the private constructor.
    sViewsWithIds.put(R.id.divisionText, 1);
    sViewsWithIds.put(R.id.prefixDivisionText, 2);
    sViewsWithIds.put(R.id.teamDivisionImage, 3);
    sViewsWithIds.put(R.id.teamGroupImage, 4);
    sViewsWithIds.put(R.id.groupText, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }
}
