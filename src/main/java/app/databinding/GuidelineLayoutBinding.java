/*
 * Exposes the views of a layout built around eight guidelines, an outer set and an inner set of
 * top, start, end and bottom. A leading icon, a title text and a trailing icon sit between them.
 * The constructor runs the ViewDataBinding constructor first, then stores each reference in a
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineLayoutBinding extends ViewDataBinding {
  public final Guideline guidelineTop;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineBottom;

  public final AppCompatImageView leadingIcon;

  public final AppCompatTextView titleText;

  public final AppCompatImageView trailingIcon;

  public final Guideline guidelineInnerTop;

  public final Guideline guidelineInnerStart;

  public final Guideline guidelineInnerEnd;

  public final Guideline guidelineInnerBottom;

  /**
   * Eight of the eleven view parameters are Guideline, so a swapped order compiles unnoticed. The
   * outer four come first, then the three content views, then the inner four.
   */
  protected GuidelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineBottom, AppCompatImageView leadingIcon, AppCompatTextView titleText,
      AppCompatImageView trailingIcon, Guideline guidelineInnerTop,
      Guideline guidelineInnerStart, Guideline guidelineInnerEnd,
      Guideline guidelineInnerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.guidelineInnerTop = guidelineInnerTop;
    this.guidelineInnerStart = guidelineInnerStart;
    this.guidelineInnerEnd = guidelineInnerEnd;
    this.guidelineInnerBottom = guidelineInnerBottom;
  }
}
