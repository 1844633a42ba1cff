/*
 * Declares public, final references to an image view, two text views and a LinearLayout, supplied
 * by a concrete subclass that finds them in its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView detailText;

  public final LinearLayout actionRow;

  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView detailText,
      LinearLayout actionRow) {
    // Base setup runs first; the four views are then stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.actionRow = actionRow;
  }
}
