/*
 * Holds final references to an icon and three text views, which a concrete binding locates and
 * passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView textA;

  public final AppCompatTextView textB;

  public final AppCompatTextView textC;

  /**
   * textA, textB and textC share one type, so their argument order alone decides which view each
   * field gets.
   */
  protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView textA, AppCompatTextView textB,
      AppCompatTextView textC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
  }
}
