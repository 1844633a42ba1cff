/*
 * Holds final references to an icon, a progress bar, a message text view and a FrameLayout
 * container, all given by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
  protected LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, ProgressBar progressBar, AppCompatTextView messageText,
      FrameLayout container) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.container = container;
  }

  public final AppCompatImageView iconImage;

  public final ProgressBar progressBar;

  public final AppCompatTextView messageText;

  public final FrameLayout container;
}
