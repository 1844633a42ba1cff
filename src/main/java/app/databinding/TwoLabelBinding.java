/*
 * Holds final references to a LinearLayout container and two text views, supplied by a concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final AppCompatTextView textA;

  public final AppCompatTextView textB;

  /**
   * textA and textB share one type, so swapping them compiles but binds each to the other view.
   */
  protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView textA, AppCompatTextView textB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textA = textA;
    this.textB = textB;
  }
}
