/*
 * Holds fixed references to one layout's four images, four texts and a divider for a binding
 * subclass, which hands them to the constructor once; the fields are final, so the views cannot be
 * swapped later.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageCenter;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageEnd;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageLeft;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRight;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captionText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final View divider;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueText;
  /**
   * The parameter order differs from the field order: divider comes fourth and imageRight sixth,
   * so a subclass must pass views in this order, not in the order the fields are declared.
   */
  protected AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageCenter,
      androidx.appcompat.widget.AppCompatImageView imageEnd,
      androidx.appcompat.widget.AppCompatImageView imageLeft, View divider,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatImageView imageRight,
      androidx.appcompat.widget.AppCompatTextView captionText,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to the field of the same name, so the differing order above does not mix
    // up the views.
    this.imageCenter = imageCenter;
    this.imageEnd = imageEnd;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.titleText = titleText;
    this.divider = divider;
    this.valueText = valueText;
  }
}
