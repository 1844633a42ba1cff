/*
 * Binds a constraint layout that holds a barrier and two text views to typed fields of its
 * superclass, and evaluates no expressions. The public constructor looks the views up by id into a
 * four-slot array. The private constructor casts each slot into a superclass field, then marks the
 * binding dirty so that a rebind is requested. A rebind only clears the dirty flag, so
 * hasPendingBindings returns false once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BarrierTextBinding extends StatsBarrierBinding {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is kept
      // for the root, so the ids use slots 1 to 3.
      viewsWithIds.put(2131362909, 1);
      viewsWithIds.put(2131361990, 2);
      viewsWithIds.put(2131362908, 3);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
    
  public BarrierTextBinding(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 4, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private BarrierTextBinding (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    super(bindingComponent, root_, 0, (Barrier) bindings[2],(AppCompatTextView) bindings[3],(AppCompatTextView) bindings[1]);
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
