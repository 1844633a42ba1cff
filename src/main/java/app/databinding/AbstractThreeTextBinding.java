/*
 * Holds fixed references to three text views for a binding subclass, which passes them once at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelThree;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelTwo;
  /**
   * Parameters run one, three, two rather than one, two, three, so a caller must pass the third
   * label before the second.
   */
  protected AbstractThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView labelOne,
      androidx.appcompat.widget.AppCompatTextView labelThree,
      androidx.appcompat.widget.AppCompatTextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }
}
