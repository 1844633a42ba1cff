/*
 * Binds a header screen layout with two recycler views, two guidelines, a header view, a progress
 * view and a text view, all looked up by id into an eight-slot array. The root in slot 0 is passed
 * to the superclass along with the other views; this class keeps no field for it. Construction
 * ends with invalidateAll, which sets the dirty flag and requests a rebind. executeBindings then
 * only clears the flag, because nothing in the layout is tied to a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.HeaderView;
import com.obsalor.android.ui.views.StrafeProgressView;

public class HeaderListBinding2 extends HeaderListBinding {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      viewsWithIds.put(2131362904, 1);
      viewsWithIds.put(2131362902, 2);
      viewsWithIds.put(2131362929, 3);
      viewsWithIds.put(2131363564, 4);
      viewsWithIds.put(2131362052, 5);
      viewsWithIds.put(2131363565, 6);
      viewsWithIds.put(2131362529, 7);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
    
  public HeaderListBinding2(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 8, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private HeaderListBinding2 (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    // The slots reach the superclass in its parameter order, so guideline slot 2 is passed before
    // slot 1. A wrong slot or view type fails with a ClassCastException when the layout is bound.
    super(bindingComponent, root_, 0, (RecyclerView) bindings[5],(ConstraintLayout) bindings[0],(AppCompatTextView) bindings[7],(Guideline) bindings[2],(Guideline) bindings[1],(HeaderView) bindings[3],(RecyclerView) bindings[4],(StrafeProgressView) bindings[6]);
    this.contentLayout.setTag(null);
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
