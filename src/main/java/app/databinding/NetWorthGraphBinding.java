/*
 * Binds a nine-slot layout whose ConstraintLayout root holds a HorizontalNetWorthGraphView, a
 * rounded image, invertible text and image views and a squared container. mapBindings resolves the
 * views from the root, and the private constructor casts slots 1 to 8 into the base class and
 * keeps slot 0 as root. The class then tracks only one dirty-flag word. Nothing is bound from
 * data: executeBindings just clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obsalor.android.ui.match.views.InvertibleImageView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.match.views.SquaredRelativeLayoutInverted;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.obsalor.android.ui.views.graphs.HorizontalNetWorthGraphView;

public class NetWorthGraphBinding extends BaseInvertibleBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Each entry maps a view id to its slot in the bindings array; the eight entries fill slots 1 to
   * 8 of the nine passed to mapBindings.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131363823, 1);
    viewsWithIds.put(2131363018, 2);
    viewsWithIds.put(2131362416, 3);
    viewsWithIds.put(2131363973, 4);
    viewsWithIds.put(2131362940, 5);
    viewsWithIds.put(2131363122, 6);
    viewsWithIds.put(2131362832, 7);
    viewsWithIds.put(2131363077, 8);
  }
  // views
  private final ConstraintLayout root;

  public NetWorthGraphBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
  }
  private NetWorthGraphBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (InvertibleImageView) bindings[3]
        , (HorizontalNetWorthGraphView) bindings[7]
        , (InvertibleTextView) bindings[5]
        , (RoundedCloudinaryViewOriginal) bindings[2]
        , (InvertibleView) bindings[8]
        , (InvertibleTextView) bindings[6]
        , (SquaredRelativeLayoutInverted) bindings[1]
        , (InvertibleTextView) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    // This is called after every field is set, so the first rebind sees all references; it also
    // replaces the all-ones initial flag value with the single bit 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
