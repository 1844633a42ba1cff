/*
 * Holds public, final references to a LottieView, two image views and a text view, set once by the
 * constructor from the views a concrete subclass looks up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.LottieView;

public abstract class LottieBinding extends ViewDataBinding {
  public final LottieView animation;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView caption;

  protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieView animation, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatTextView caption) {
    // Base setup comes first; the four fields are then copied as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.caption = caption;
  }
}
