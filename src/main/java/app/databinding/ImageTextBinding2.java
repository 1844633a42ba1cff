/*
 * Holds two image views and one caption text from a layout. Both images are AppCompatImageView and
 * sit next to each other in the constructor, so the order a subclass passes them in decides which
 * field gets which view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatTextView captionText;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.captionText = captionText;
  }
}
