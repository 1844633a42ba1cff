/*
 * Keeps final references to eight ConstraintLayout guidelines, in an outer and an inner set of
 * four, plus an icon, a title text view and a badge image, all given by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreGuidelinesBinding extends ViewDataBinding {
  /**
   * The eight Guideline parameters share one type. The outer four come before the three views and
   * the inner four come after them, so an argument placed one position off compiles but lands in
   * the wrong field.
   */
  protected ScoreGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, Guideline startGuideline,
      Guideline endGuideline, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatImageView badgeImage, Guideline innerTopGuideline, Guideline innerBottomGuideline,
      Guideline innerStartGuideline, Guideline innerEndGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    // The icon, title and badge sit between the outer and inner guideline sets in the argument
    // order.
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    // innerTopGuideline to innerEndGuideline take the four Guideline arguments after badgeImage,
    // in top, bottom, start, end order like the outer set.
    this.innerTopGuideline = innerTopGuideline;
    this.innerBottomGuideline = innerBottomGuideline;
    this.innerStartGuideline = innerStartGuideline;
    this.innerEndGuideline = innerEndGuideline;
  }

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatImageView badgeImage;

  public final Guideline innerTopGuideline;

  public final Guideline innerBottomGuideline;

  public final Guideline innerStartGuideline;

  public final Guideline innerEndGuideline;
}
