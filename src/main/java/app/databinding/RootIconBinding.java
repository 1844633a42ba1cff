/*
 * Abstract binding holding a ConstraintLayout, an image view and a plain View of one layout as
 * public final fields, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootIconBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView imageView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  public final View childView;

  protected RootIconBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView imageView, View childView) {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.childView = childView;
  }
}
