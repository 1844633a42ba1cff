/*
 * Binds a constraint layout row with two image views and one text view to typed fields of its
 * superclass, with no expressions. mapBindings fills four slots. The casts pass slots 1 to 3 to
 * the superclass, and slot 0 stays here as rootLayout. invalidateAll marks the binding dirty
 * during construction; a later executeBindings clears the flag and leaves the views as they were
 * inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeIconRowBinding extends ImageTextBinding2 {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      viewsWithIds.put(2131362719, 1);
      viewsWithIds.put(2131363102, 2);
      viewsWithIds.put(2131363575, 3);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
    
  public ThreeIconRowBinding(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 4, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private ThreeIconRowBinding (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    super(bindingComponent, root_, 0, (AppCompatImageView) bindings[1],(AppCompatImageView) bindings[2],(AppCompatTextView) bindings[3]);
    this.rootLayout =(ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so the data binding library can return it
    // for that view. It runs after the layout tag has been cleared.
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
