/*
 * Keeps final references to five views, three LinearLayouts and two text views, that a subclass
 * passes in after resolving them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LeaderboardRowBinding extends ViewDataBinding {
  /**
   * The three LinearLayout parameters share a type, and so do the two text views, so arguments
   * passed out of order still compile.
   */
  protected LeaderboardRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout middleLayout, AppCompatTextView labelText,
      LinearLayout bottomLayout, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.labelText = labelText;
    this.bottomLayout = bottomLayout;
    this.valueText = valueText;
  }

  public final LinearLayout topLayout;

  public final LinearLayout middleLayout;

  public final AppCompatTextView labelText;

  public final LinearLayout bottomLayout;

  public final AppCompatTextView valueText;
}
