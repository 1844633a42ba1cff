/*
 * Abstract binding holding four LinearLayouts and one InvertibleTextView of a layout as public
 * final fields, assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class InvertibleRowsBinding extends ViewDataBinding {
  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  public final InvertibleTextView invertibleTextView;

  /**
   * The compiler cannot tell the four LinearLayout parameters apart, so only their order ties each
   * one to its field. Values are stored without a null check.
   */
  protected InvertibleRowsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, InvertibleTextView invertibleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.invertibleTextView = invertibleTextView;
  }
}
