/*
 * Holds typed references to a progress layout's title text, value text, progress animation view
 * and gear progress view, assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GearProgressView;
import com.obsalor.android.ui.views.LottieView;

public abstract class LottieProgressBinding extends ViewDataBinding {
  @NonNull
  public final GearProgressView gearProgress;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueText;
  @NonNull
  public final LottieView progressAnimation;
  /**
   * Parameter order differs from field order (title, animation, gear, value); titleText and
   * valueText share a type, so swapping them still compiles.
   */
  protected LottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText, LottieView progressAnimation,
      GearProgressView gearProgress, androidx.appcompat.widget.AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gearProgress = gearProgress;
    this.titleText = titleText;
    this.valueText = valueText;
    this.progressAnimation = progressAnimation;
  }
}
