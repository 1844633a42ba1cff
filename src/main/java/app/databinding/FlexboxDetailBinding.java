package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract holder of sixteen view references for a layout with two FlexboxLayout containers and
 * text and image views. It keeps no state beyond these final fields and binds nothing itself. A
 * subclass constructor maps the views from the inflated layout and must pass them up in this exact
 * parameter order.
 */
public abstract class FlexboxDetailBinding
  extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconOne;

  public final AppCompatTextView valueText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconTwo;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatImageView iconThree;

  public final AppCompatTextView labelFive;

  public final AppCompatImageView iconFour;

  public final FlexboxLayout flexTop;

  public final FlexboxLayout flexBottom;

  public final AppCompatTextView summaryText;

  public final AppCompatImageView iconFive;

  /**
   * Parameters are positional and many share a type, so swapping two AppCompatTextView or
   * AppCompatImageView arguments still compiles but assigns the wrong view to a field; callers
   * must keep this order.
   */
  protected FlexboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconOne, AppCompatTextView valueText,
      AppCompatTextView subtitleText, AppCompatImageView iconTwo, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatImageView iconThree, AppCompatTextView labelFive, AppCompatImageView iconFour,
      FlexboxLayout flexTop, FlexboxLayout flexBottom, AppCompatTextView summaryText,
      AppCompatImageView iconFive) {
    // Java requires the base constructor to run first, so these fields are still null while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.iconThree = iconThree;
    this.labelFive = labelFive;
    this.iconFour = iconFour;
    this.flexTop = flexTop;
    this.flexBottom = flexBottom;
    this.summaryText = summaryText;
    this.iconFive = iconFive;
  }
}
