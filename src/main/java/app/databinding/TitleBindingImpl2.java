/*
 * Binds a layout whose only view is the root text view to SingleTextBinding. With no id table,
 * mapBindings fills a one-slot array holding the root, which becomes the superclass's single view.
 * A dirty flag starts pending, is set to 1 by invalidateAll() and is cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TitleBindingImpl2 extends SingleTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, because the root in slot 0 is the only view, so no other id needs a slot.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 keeps a new instance pending until executeBindings() runs.
   */
  private long mDirtyFlags = -1;

  public TitleBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    // Size 1 covers only slot 0, the root itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TitleBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );

    this.text.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, the default branch is the only path.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the flag and sets nothing on the text view.
      mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1l;
    }
    requestRebind();
  }

}
