/*
 * Abstract binding that exposes seven image views, one text view and a Guideline of one layout as
 * public final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {
  public final AppCompatImageView firstImageView;

  public final AppCompatTextView textView;

  public final AppCompatImageView secondImageView;

  public final AppCompatImageView thirdImageView;

  public final AppCompatImageView fourthImageView;

  public final AppCompatImageView fifthImageView;

  public final AppCompatImageView sixthImageView;

  public final AppCompatImageView seventhImageView;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line, so this field is for reading or
   * adjusting constraints, not for showing content.
   */
  public final Guideline guideline;

  /**
   * There are seven AppCompatImageView parameters, with the text view second, so a misordered call
   * from a subclass still compiles and silently swaps fields.
   */
  protected IconRowBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImageView, AppCompatTextView textView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView, AppCompatImageView fifthImageView, AppCompatImageView sixthImageView, AppCompatImageView seventhImageView, Guideline guideline) {
    super(bindingComponent, root, localFieldCount);
    this.firstImageView = firstImageView;
    this.textView = textView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.guideline = guideline;
  }
}
