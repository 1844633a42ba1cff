/*
 * Keeps references to a score header for two sides, home and away. Each side has a badge layout, a
 * name text, a score text and a logo. There is also a score container, status and time texts, and
 * a score view. All twelve are final and set only in the protected constructor, after the
 * ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredRelativeLayout;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;

public abstract class MatchScoreBinding2 extends ViewDataBinding {
  public final SquaredRelativeLayout homeBadge;

  public final LinearLayout scoreContainer;

  public final SquaredRelativeLayout awayBadge;

  public final AppCompatTextView homeNameText;

  public final AppCompatTextView awayNameText;

  public final AppCompatTextView homeScoreText;

  public final AppCompatTextView awayScoreText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  public final ScoreView scoreView;

  public final RoundedCloudinaryViewOriginal homeLogo;

  public final RoundedCloudinaryViewOriginal awayLogo;

  /**
   * Seven parameters are AppCompatTextView, so callers must keep the positional order: home name,
   * away name, home score, away score, status, then time. A swap compiles but puts text in the
   * wrong view.
   */
  protected MatchScoreBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SquaredRelativeLayout homeBadge, LinearLayout scoreContainer,
      SquaredRelativeLayout awayBadge, AppCompatTextView homeNameText,
      AppCompatTextView awayNameText, AppCompatTextView homeScoreText,
      AppCompatTextView awayScoreText, AppCompatTextView statusText,
      AppCompatTextView timeText, ScoreView scoreView, RoundedCloudinaryViewOriginal homeLogo,
      RoundedCloudinaryViewOriginal awayLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBadge = homeBadge;
    this.scoreContainer = scoreContainer;
    this.awayBadge = awayBadge;
    this.homeNameText = homeNameText;
    this.awayNameText = awayNameText;
    this.homeScoreText = homeScoreText;
    this.awayScoreText = awayScoreText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.scoreView = scoreView;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
  }
}
