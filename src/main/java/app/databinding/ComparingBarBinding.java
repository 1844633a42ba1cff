/*
 * Holds a horizontal comparing bar and three value text views, left, center and right, each
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.views.graphs.HorizontalComparingBarView;

public abstract class ComparingBarBinding extends ViewDataBinding {
  public final HorizontalComparingBarView comparingBar;

  public final InvertibleTextView leftValueText;

  public final InvertibleTextView centerValueText;

  public final InvertibleTextView rightValueText;

  /**
   * The three text views share one type, so a caller must keep the order left, center, right; the
   * compiler cannot catch a swap.
   */
  protected ComparingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalComparingBarView comparingBar, InvertibleTextView leftValueText,
      InvertibleTextView centerValueText, InvertibleTextView rightValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparingBar = comparingBar;
    this.leftValueText = leftValueText;
    this.centerValueText = centerValueText;
    this.rightValueText = rightValueText;
  }
}
