/*
 * Holds the views of a layout made of a root LinearLayout, two AppCompatButtons and two
 * AppCompatTextViews, and passes them to the superclass. The public constructor has mapBindings
 * gather the views into an array. The private constructor casts each slot, clears the root's tag
 * and marks the binding dirty. A single dirty flag, read and written under the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonsBinding extends ButtonPairBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * mapBindings looks up these view ids; each value is the array slot where the found view is
   * stored, here 1 to 4.
   */
  private static final SparseIntArray viewIds;

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131362436, 1);
    viewIds.put(2131362434, 2);
    viewIds.put(2131362433, 3);
    viewIds.put(2131362432, 4);
  }
  public ActionButtonsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Array size 5 is the four mapped ids plus slot 0, which holds the root view.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, includes, viewIds));
  }
  private ActionButtonsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots go up in the order the superclass parameters expect: 4 and 3 as buttons, 2 and 1 as
    // text views; a cast that does not match the inflated widget throws ClassCastException.
    super(paramDataBindingComponent, paramView, 0, (AppCompatButton)paramArrayOfObject[4], (AppCompatButton)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[1]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  @Override
  protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) { return false; }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no bound expressions to evaluate, clearing the flag is all that makes
      // hasPendingBindings return false afterwards.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
