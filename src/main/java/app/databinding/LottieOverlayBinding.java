/*
 * Abstract holder for a plain View, an image, a ConstraintLayout, a LottieAnimationView and a
 * caption text view; it stores the five references once and adds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieOverlayBinding
  extends ViewDataBinding {
  /**
   * This field is typed only as View, so code using it gets only the base View methods unless it
   * casts.
   */
  public final View overlayView;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final LottieAnimationView animationView;

  public final AppCompatTextView captionText;

  protected LottieOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, AppCompatImageView iconImage, ConstraintLayout rootLayout,
      LottieAnimationView animationView, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.captionText = captionText;
  }
}
