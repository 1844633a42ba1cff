/*
 * Stores an image and a text view from one layout as final fields. It has the same field names and
 * types as BadgeBinding4 and CaptionBinding, but each of the three extends ViewDataBinding on its
 * own, so none can be passed where another is expected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
