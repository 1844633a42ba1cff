/*
 * Declares public, final references to three text views, an image view, three Guidelines and a
 * StrafeProgressView; a concrete subclass finds them and passes them to the constructor in this
 * parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressStatsBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final Guideline startGuideline;

  public final Guideline centerGuideline;

  public final Guideline endGuideline;

  public final StrafeProgressView progressView;

  public final AppCompatTextView percentText;

  protected ProgressStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText,
      Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline,
      StrafeProgressView progressView, AppCompatTextView percentText) {
    // Base setup must come before the field assignments. Each of the eight fields is set once here
    // and never changes, so swapping two arguments of the same type, such as two of the text
    // views, would not be caught by the compiler.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.progressView = progressView;
    this.percentText = percentText;
  }
}
