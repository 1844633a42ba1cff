/*
 * Binds a row whose root LinearLayout holds nested linear layouts, an AppCompatImageView and an
 * InvertibleTextView. The public constructor asks mapBindings for a six-slot array and forwards
 * it. The private constructor hands slots 1 to 5 to the superclass and keeps slot 0 as its own
 * root field. The only state is a dirty flag, which is set in the constructor and cleared when
 * bindings execute. Every access to it holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public class InvertibleRowBinding4 extends LinearIconBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Five view ids map to slots 1 to 5.
   */
  private static final SparseIntArray viewIds;
  
  private long mDirtyFlags = -1L;
  
  /**
   * The root view, taken from slot 0 of the mapBindings array.
   */
  private final LinearLayout rootLayout;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131364030, 1);
    viewIds.put(2131362379, 2);
    viewIds.put(2131361896, 3);
    viewIds.put(2131362531, 4);
    viewIds.put(2131362297, 5);
  }
  
  public InvertibleRowBinding4(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Size 6 = five ids + the root, so indexes 0 through 5 are valid.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, includes, viewIds));
  }
  
  private InvertibleRowBinding4(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Three slots become LinearLayouts, in the order 3, 2, 4, with slot 5 as the image and slot 1
    // as the text view; a widget of another type at these ids makes the cast throw.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[4], (InvertibleTextView)paramArrayOfObject[1]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    // Resets the tag left on the root after mapBindings has read it.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // Runs last, once every field is assigned, so a rebind is only requested on a fully built
    // binding.
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checks for nonzero rather than 1, so the starting -1 also counts as pending.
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
