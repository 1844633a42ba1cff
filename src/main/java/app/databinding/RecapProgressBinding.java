/*
 * Binds an inventory recap layout of 23 slots under a constraint layout root. The views include
 * Lottie views, guidelines, gold coins, health packs, gear progress and recap views, and several
 * text views. The public constructor maps the views by id into 23 slots. The private constructor
 * passes slots 1 to 22 to the superclass in its parameter order and keeps slot 0 as rootLayout.
 * After the root tag is replaced by the binding, invalidateAll sets the dirty flag to 1 and
 * requests a rebind, which executeBindings handles by clearing the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GearProgressView;
import com.obsalor.android.ui.inventory.views.GoldCoinsView;
import com.obsalor.android.ui.inventory.views.HealthPacksView;
import com.obsalor.android.ui.inventory.views.RecapView;
import com.obsalor.android.ui.views.LottieView;

public class RecapProgressBinding extends InventoryRecapBinding {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      // Slots 1 to 22 are assigned here by id. The view type of each slot is fixed only by the
      // casts in the private constructor; for example, slot 5 is read as a LottieView and slot 13
      // as a text view.
      viewsWithIds.put(2131363170, 1);
      viewsWithIds.put(2131363582, 2);
      viewsWithIds.put(2131363052, 3);
      viewsWithIds.put(2131364028, 4);
      viewsWithIds.put(2131362048, 5);
      viewsWithIds.put(2131362397, 6);
      viewsWithIds.put(2131364030, 7);
      viewsWithIds.put(2131363062, 8);
      viewsWithIds.put(2131363051, 9);
      viewsWithIds.put(2131363090, 10);
      viewsWithIds.put(2131363047, 11);
      viewsWithIds.put(2131363048, 12);
      viewsWithIds.put(2131362396, 13);
      viewsWithIds.put(2131363089, 14);
      viewsWithIds.put(2131363055, 15);
      viewsWithIds.put(2131363088, 16);
      viewsWithIds.put(2131363086, 17);
      viewsWithIds.put(2131363087, 18);
      viewsWithIds.put(2131363085, 19);
      viewsWithIds.put(2131363083, 20);
      viewsWithIds.put(2131363583, 21);
      viewsWithIds.put(2131363084, 22);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
    
  public RecapProgressBinding(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 23, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private RecapProgressBinding (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    // Seven guidelines come from slots 11, 12, 9, 3, 15, 2 and 4, in that argument order.
    // Reordering the superclass parameters needs the same reordering here.
    super(bindingComponent, root_, 0, (LottieView) bindings[5],(AppCompatTextView) bindings[13],(LottieView) bindings[6],(Guideline) bindings[11],(Guideline) bindings[12],(Guideline) bindings[9],(Guideline) bindings[3],(Guideline) bindings[15],(ConstraintLayout) bindings[8],(GoldCoinsView) bindings[20],(AppCompatTextView) bindings[22],(HealthPacksView) bindings[19],(ConstraintLayout) bindings[17],(GearProgressView) bindings[18],(AppCompatTextView) bindings[16],(ConstraintLayout) bindings[14],(LottieView) bindings[10],(ConstraintLayout) bindings[1],(Guideline) bindings[2],(RecapView) bindings[21],(Guideline) bindings[4],(AppCompatTextView) bindings[7]);
    this.rootLayout =(ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int i, Object o, int i1) {
   return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
      dirtyFlags = 1 ; 
      }
      requestRebind();
  }

}//end Class
