/*
 * Holds the six views of a lineup layout: two linear containers, two info text views, an
 * empty-state view and the lineup view. The constructor stores each once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchLineupView;

public abstract class MatchLineupBinding extends ViewDataBinding {
  public final LinearLayout leftContainer;

  public final InvertibleTextView firstInfoText;

  public final ListEmptyView emptyView;

  public final LinearLayout rightContainer;

  public final InvertibleTextView secondInfoText;

  public final MatchLineupView lineupView;

  /**
   * The left container and first info text come before the empty view, and the right pair after
   * it. Both pairs share types, so callers must keep this order.
   */
  protected MatchLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, InvertibleTextView firstInfoText, ListEmptyView emptyView,
      LinearLayout rightContainer, InvertibleTextView secondInfoText, MatchLineupView lineupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.firstInfoText = firstInfoText;
    this.emptyView = emptyView;
    this.rightContainer = rightContainer;
    this.secondInfoText = secondInfoText;
    this.lineupView = lineupView;
  }
}
