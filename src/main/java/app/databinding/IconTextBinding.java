/*
 * Abstract binding that keeps one image view and three text views of a layout as public final
 * fields, assigned once from the constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  /**
   * The three text views share a type, so the argument order alone decides which field each one
   * lands in.
   */
  protected IconTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
