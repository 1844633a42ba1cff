package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

/**
 * Holds a row layout and two texts, all final and set once.
 */
public abstract class InvertibleRowBinding2 extends ViewDataBinding {
  public final LinearLayout rowLayout;

  public final InvertibleTextView firstText;

  public final InvertibleTextView secondText;

  /**
   * firstText and secondText are both InvertibleTextView. Passing them in the other order compiles
   * and swaps the two texts.
   */
  protected InvertibleRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowLayout, InvertibleTextView firstText, InvertibleTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rowLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
