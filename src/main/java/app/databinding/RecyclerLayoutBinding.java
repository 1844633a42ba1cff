/*
 * Binds a layout whose root is a single recycler view, with nothing to evaluate. viewsWithIds is
 * null and the slot count is 1, so mapBindings does no id lookup and only fills slot 0 with the
 * root, which the superclass receives as its only view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutBinding extends RecyclerBinding2 {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = null;
    
  // Class Declarations
  private long dirtyFlags = -1L;
    
  public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 1, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private RecyclerLayoutBinding (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    super(bindingComponent, root_, 0, (RecyclerView) bindings[0]);
    // Clears the layout tag on the superclass's recyclerView field; setRootTag then stores this
    // binding on the root.
    this.recyclerView.setTag(null);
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
