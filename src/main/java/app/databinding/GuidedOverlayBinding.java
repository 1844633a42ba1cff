/*
 * Declares public, final view fields for a layout made of four Guidelines, a FrameLayout, a
 * divider View, an image view and a text view; a concrete subclass finds those views and passes
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedOverlayBinding extends ViewDataBinding {
  public final Guideline startGuideline;

  public final FrameLayout frame;

  public final View divider;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public final Guideline topGuideline;

  public final Guideline middleGuideline;

  public final Guideline bottomGuideline;

  protected GuidedOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, FrameLayout frame, View divider, AppCompatImageView icon,
      AppCompatTextView label, Guideline topGuideline, Guideline middleGuideline,
      Guideline bottomGuideline) {
    // The superclass is built first; each field is then set exactly once from the matching
    // argument, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.frame = frame;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
  }
}
