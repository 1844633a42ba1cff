/*
 * Binds a LinearLayout-rooted layout to NetWorthGraphBinding2. The layout holds two mirrored team
 * blocks, each a ConstraintLayout with an InvertibleTextView, a HorizontalNetWorthGraphView and an
 * image. mapBindings resolves the eight id'd views once. After that the only state is a dirty
 * flag, which construction and invalidateAll set and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.views.graphs.HorizontalNetWorthGraphView;

public class NetWorthGraphBindingImpl extends NetWorthGraphBinding2  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The root has no superclass parameter, so it is held here.
   */
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public NetWorthGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root at 0, team 1 views at 1 to 4 and team 2 views at 5 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NetWorthGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Both teams are passed in the same order (graph, logo, net worth, layout), so each team 2
    // slot is the team 1 slot plus 4; for example, graph slot 3 becomes 7.
    super(bindingComponent, root, 0
        , (HorizontalNetWorthGraphView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (InvertibleTextView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (HorizontalNetWorthGraphView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (InvertibleTextView) bindings[6]
        , (ConstraintLayout) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag is cleared now that the lookup is done, and setRootTag then ties this
    // binding to the root.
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
    // Sets the flag before scheduling, so a pass that is already queued still sees the binding as
    // dirty.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable field is registered, so no field change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
        // Only the flag is reset, and no view content is changed by this pass.
        return;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Team 2 ids stay exactly 4 above their team 1 counterparts, matching the constructor's casts.
    sViewsWithIds.put(R.id.team1Layout, 1);
    sViewsWithIds.put(R.id.team1NetWorth, 2);
    sViewsWithIds.put(R.id.team1Graph, 3);
    sViewsWithIds.put(R.id.team1Logo, 4);
    sViewsWithIds.put(R.id.team2Layout, 5);
    sViewsWithIds.put(R.id.team2NetWorth, 6);
    sViewsWithIds.put(R.id.team2Graph, 7);
    sViewsWithIds.put(R.id.team2Logo, 8);
  }
}
