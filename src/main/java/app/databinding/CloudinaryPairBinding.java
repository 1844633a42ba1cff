/*
 * Abstract holder for a layout with two CloudinaryView images and five AppCompatTextView fields;
 * it binds no data of its own. A subclass constructor finds the views and passes them up, so each
 * field is set once and never changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elrirel.android.views.CloudinaryView;

public abstract class CloudinaryPairBinding
  extends ViewDataBinding {
  public final CloudinaryView imageOne;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final CloudinaryView imageTwo;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  /**
   * Stores each view exactly as given, with no null check, in the order the parameters are
   * declared.
   */
  protected CloudinaryPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloudinaryView imageOne, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree, CloudinaryView imageTwo, AppCompatTextView textFour,
      AppCompatTextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.imageTwo = imageTwo;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}
