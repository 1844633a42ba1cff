/*
 * Abstract holder of fifteen view references for a rating layout: three Barrier and two Guideline
 * helpers, text views, a button, an image, two InvertibleView instances, a FrameLayout and an
 * AppCompatRatingBar. It holds no state beyond these final fields, which a subclass resolves and
 * passes to the constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleView;

public abstract class InvertibleRatingBinding
  extends ViewDataBinding {
  /**
   * Barrier and Guideline only position other views and draw nothing, so code reading these fields
   * gets layout helpers, not content.
   */
  public final Barrier barrierOne;

  public final Barrier barrierTwo;

  public final Barrier barrierThree;

  public final Guideline guidelineOne;

  public final Guideline guidelineTwo;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatButton actionButton;

  public final AppCompatTextView textThree;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView textFour;

  public final InvertibleView viewOne;

  public final InvertibleView viewTwo;

  public final FrameLayout frameLayout;

  public final AppCompatRatingBar ratingBar;

  /**
   * Types repeat across the parameters, so arguments must follow this order; swapping two text
   * views compiles and quietly assigns the wrong field.
   */
  protected InvertibleRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOne, Barrier barrierTwo, Barrier barrierThree, Guideline guidelineOne,
      Guideline guidelineTwo, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatButton actionButton, AppCompatTextView textThree, AppCompatImageView iconImage,
      AppCompatTextView textFour, InvertibleView viewOne, InvertibleView viewTwo,
      FrameLayout frameLayout, AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOne = barrierOne;
    this.barrierTwo = barrierTwo;
    this.barrierThree = barrierThree;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.actionButton = actionButton;
    this.textThree = textThree;
    this.iconImage = iconImage;
    this.textFour = textFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.frameLayout = frameLayout;
    this.ratingBar = ratingBar;
  }
}
