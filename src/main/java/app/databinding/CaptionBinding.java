/*
 * Exposes an icon image and a label text as two final fields, set once by the protected
 * constructor right after ViewDataBinding receives the binding component, root view and field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  protected CaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
