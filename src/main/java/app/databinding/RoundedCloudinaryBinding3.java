/*
 * Abstract holder of thirteen view references in two near-matching groups. Each group has an image
 * view, a SquaredLinearLayoutInverted, a RoundedCloudinaryView, a LinearLayout and text views, and
 * the first group has one more text view than the second. The references are stored once by the
 * constructor, and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

public abstract class RoundedCloudinaryBinding3
  extends ViewDataBinding {
  public final AppCompatImageView iconLeft;

  public final SquaredLinearLayoutInverted squaredOne;

  public final RoundedCloudinaryView imageOne;

  public final AppCompatTextView textOne;

  public final LinearLayout layoutOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatImageView iconRight;

  public final SquaredLinearLayoutInverted squaredTwo;

  public final RoundedCloudinaryView imageTwo;

  public final AppCompatTextView textFour;

  public final LinearLayout layoutTwo;

  public final AppCompatTextView textFive;

  /**
   * The groups are passed in declaration order; because both repeat the same types, swapping them
   * compiles but sends the first group's fields to the second group's views.
   */
  protected RoundedCloudinaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, SquaredLinearLayoutInverted squaredOne,
      RoundedCloudinaryView imageOne, AppCompatTextView textOne, LinearLayout layoutOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatImageView iconRight,
      SquaredLinearLayoutInverted squaredTwo, RoundedCloudinaryView imageTwo,
      AppCompatTextView textFour, LinearLayout layoutTwo, AppCompatTextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.squaredOne = squaredOne;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.layoutOne = layoutOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.iconRight = iconRight;
    this.squaredTwo = squaredTwo;
    this.imageTwo = imageTwo;
    this.textFour = textFour;
    this.layoutTwo = layoutTwo;
    this.textFive = textFive;
  }
}
