/*
 * Abstract data-binding base that keeps one image view and two text views from an inflated layout
 * in public final fields, filled by a subclass through the constructor and never changed after.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image and two texts, each set once at construction.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final AppCompatTextView firstText;
  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Views are stored exactly as the subclass passes them; no lookup or null check happens here.
   */
  protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView,
      AppCompatTextView firstText,
      AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
