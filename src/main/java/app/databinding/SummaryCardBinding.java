/*
 * Holds final references to eleven views of a layout built from two ConstraintLayouts, six image
 * views, two text views and a divider. A concrete binding finds them and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatTextView label1;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView icon3;

  public final AppCompatImageView icon4;

  public final AppCompatImageView icon5;

  public final AppCompatImageView icon6;

  public final AppCompatTextView label2;

  public final ConstraintLayout summaryLayout;

  /**
   * Six arguments share the AppCompatImageView type and two share the AppCompatTextView type, so
   * their order must match exactly; a swap compiles but binds icon1 to icon6 or the labels to the
   * wrong views.
   */
  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatTextView label1, ConstraintLayout contentLayout, AppCompatImageView icon3,
      AppCompatImageView icon4, AppCompatImageView icon5, AppCompatImageView icon6,
      AppCompatTextView label2, ConstraintLayout summaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.label1 = label1;
    this.contentLayout = contentLayout;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.label2 = label2;
    this.summaryLayout = summaryLayout;
  }
}
