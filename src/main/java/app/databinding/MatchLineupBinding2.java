/*
 * Keeps final references to the views of a two-sided lineup: a left and a right LinearLayout, each
 * with an InvertibleTextView team name, plus a ListEmptyView and a custom lineup view. A subclass
 * constructor passes all of them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.ValorantMatchLineupView;

public abstract class MatchLineupBinding2 extends ViewDataBinding {
  /**
   * The left and right parameters share types, so a subclass that swaps them compiles but binds
   * each side to the other side's views.
   */
  protected MatchLineupBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftLineup,
      InvertibleTextView leftTeamName, ListEmptyView emptyView, LinearLayout rightLineup,
      InvertibleTextView rightTeamName, ValorantMatchLineupView lineupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLineup = leftLineup;
    this.leftTeamName = leftTeamName;
    this.emptyView = emptyView;
    this.rightLineup = rightLineup;
    this.rightTeamName = rightTeamName;
    this.lineupView = lineupView;
  }

  public final LinearLayout leftLineup;

  public final InvertibleTextView leftTeamName;

  public final ListEmptyView emptyView;

  public final LinearLayout rightLineup;

  public final InvertibleTextView rightTeamName;

  public final ValorantMatchLineupView lineupView;
}
