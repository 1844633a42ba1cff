/*
 * Holds a divider, an icon and a label together with four ConstraintLayout Guideline references. A
 * Guideline draws nothing and only serves as an anchor that other views are constrained to.
 * Keeping it in a field lets code shift it at runtime, for instance through setGuidelinePercent,
 * and every view tied to it moves too.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding3 extends ViewDataBinding {
  public final Guideline startGuideline;

  public final View dividerView;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  public final Guideline topGuideline;

  public final Guideline middleGuideline;

  public final Guideline bottomGuideline;

  /**
   * All four Guideline parameters share one type, so passing them in another order still compiles
   * but binds the wrong guideline.
   */
  protected GuidelineBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, View dividerView, AppCompatImageView iconImage,
      AppCompatTextView labelText, Guideline topGuideline, Guideline middleGuideline,
      Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
  }
}
