/*
 * Holds typed references to three image views and three text views of one layout, assigned once by
 * a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTripleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageThree;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTwo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textThree;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textTwo;
  /**
   * Images and texts each arrive in the order One, Three, Two; neighbours share a type, so a
   * subclass that passes them in One, Two, Three order compiles but swaps the second and third
   * views.
   */
  protected ImageTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageOne,
      androidx.appcompat.widget.AppCompatImageView imageThree,
      androidx.appcompat.widget.AppCompatImageView imageTwo,
      androidx.appcompat.widget.AppCompatTextView textOne,
      androidx.appcompat.widget.AppCompatTextView textThree,
      androidx.appcompat.widget.AppCompatTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }
}
