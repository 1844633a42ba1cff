/*
 * Binds a card layout made of constraint layouts, linear layouts, a button, image views and
 * several text views. Unlike files that keep their own root field, this one passes slot 0 to the
 * superclass as the first argument. It then clears the tag on the inherited cardRoot. Construction
 * runs in this order: mapBindings fills an array, the slots are cast, the root tag is reset, and
 * invalidateAll marks the binding dirty. The shared dirty flag is only read or changed under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintStatsBinding extends ScoreCardBinding3 {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Eleven view ids map to slots 1 to 11; no key may repeat, or an earlier slot would be
   * overwritten.
   */
  private static final SparseIntArray viewIds;
  
  private long mDirtyFlags = -1L;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131364285, 1);
    viewIds.put(2131364283, 2);
    viewIds.put(2131364284, 3);
    viewIds.put(2131364281, 4);
    viewIds.put(2131364280, 5);
    viewIds.put(2131364278, 6);
    viewIds.put(2131364282, 7);
    viewIds.put(2131364286, 8);
    viewIds.put(2131364277, 9);
    viewIds.put(2131364279, 10);
    viewIds.put(2131364287, 11);
  }
  
  public ConstraintStatsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 12 slots: 11 for mapped ids and slot 0 for the root ConstraintLayout.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 12, includes, viewIds));
  }
  
  private ConstraintStatsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 0 and slot 1 are both cast to ConstraintLayout. The first argument receives the root
    // and the tenth receives the inner one, in the order the superclass constructor defines.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[9], (AppCompatButton)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[10], (AppCompatTextView)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[7], (AppCompatImageView)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[11]);
    this.cardRoot.setTag(null);
    // Tags the root with this binding so a later lookup from that view returns it.
    setRootTag(paramView);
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
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is enough to make hasPendingBindings true until executeBindings resets the flag to 0.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
