/*
 * Binds a panel whose RelativeLayout root holds a NestedScrollView and several pairs of an
 * AppCompatTextView and a RecyclerView. The public constructor has mapBindings resolve twelve ids
 * into slots 1 to 12 of a thirteen-slot array. The private constructor hands those slots to the
 * superclass and keeps slot 0 as its root. Construction ends with invalidateAll, so the binding
 * starts out pending. It stays pending until executeBindings clears the dirty flag, which is
 * guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding2 extends ListScrollBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Twelve ids map to slots 1 to 12; mostly a text id sits next to its list id.
   */
  private static final SparseIntArray viewIds;
  
  private long mDirtyFlags = -1L;
  
  /**
   * Root RelativeLayout from slot 0.
   */
  private final RelativeLayout rootLayout;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131363615, 1);
    viewIds.put(2131363613, 2);
    viewIds.put(2131363614, 3);
    viewIds.put(2131363666, 4);
    viewIds.put(2131363946, 5);
    viewIds.put(2131363947, 6);
    viewIds.put(2131363463, 7);
    viewIds.put(2131363467, 8);
    viewIds.put(2131364130, 9);
    viewIds.put(2131364131, 10);
    viewIds.put(2131363576, 11);
    viewIds.put(2131363577, 12);
  }
  
  public RecyclerPanelBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 13 = twelve ids + one root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 13, includes, viewIds));
  }
  
  private RecyclerPanelBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots are not passed in ascending order: 7 and 8 lead, 1 and 4 sit in the middle. Each
    // text/list pair must stay matched to the superclass parameters, or a text view could reach a
    // RecyclerView slot and fail its cast.
    super(paramDataBindingComponent, paramView, 0, (AppCompatTextView)paramArrayOfObject[7], (RecyclerView)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[11], (RecyclerView)paramArrayOfObject[12], (AppCompatTextView)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[3], (RelativeLayout)paramArrayOfObject[1], (NestedScrollView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[5], (RecyclerView)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[9], (RecyclerView)paramArrayOfObject[10]);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    // Clears the tag mapBindings read from the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view's tag.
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
      // Nothing is computed, so resetting the flag to 0 is the whole rebind.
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
