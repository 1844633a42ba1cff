/*
 * An abstract base binding that gives its subclasses one image view and one text view as public
 * fields, which each subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon and a text, each set once at construction.
 */
public abstract class GearIconTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final AppCompatTextView titleText;

  protected GearIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage,
      AppCompatTextView titleText) {
    // _localFieldCount goes straight to ViewDataBinding as its count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
