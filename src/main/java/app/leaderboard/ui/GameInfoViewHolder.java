/*
 * Holds the views of a leaderboard row that shows a game icon, a league badge and a rank. bind
 * maps the entry's sport to a GameInfo, which supplies the icon and the click payload. The badge
 * image comes from the entry's division league when both exist. Rows whose sport maps to nothing
 * get a fallback icon and no click listener.
 */
package app.leaderboard.ui;

import com.obsalor.android.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;
import com.elrirel.android.models.leaderboard.League;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Unit;

import app.extensions.ImageExtensionsKt;

import app.mapping.SportMapper;

import kotlin.jvm.functions.Function1;

public final class GameInfoViewHolder extends RecyclerView.ViewHolder {

  private final AppCompatImageView gameIconView;
  private final AppCompatImageView leagueView;
  private final AppCompatTextView rankView;

  public GameInfoViewHolder(View view) {
    super(view);
    View gameIconView = itemView.findViewById(R.id.gameIconView);
    this.gameIconView = (AppCompatImageView) gameIconView;

    View leagueView = itemView.findViewById(R.id.leagueView);
    this.leagueView = (AppCompatImageView) leagueView;

    View rankView = itemView.findViewById(R.id.rankView);
    this.rankView = (AppCompatTextView) rankView;
  }

  public final void bind(StrafeScoreLeaderboardSummary item, Function1<? super GameInfo, Unit> onClick) {
    final GameInfo gameInfo = SportMapper.toGameInfo(item.getSport());
    final int drawableRes;
    if (gameInfo != null) {
      drawableRes = gameInfo.getIcon();
    } else {
      // fallback icon when the sport is unknown
      drawableRes = 2131231302;
    }

    this.gameIconView.setImageResource(drawableRes);
    // The rank is shown with a hash prefix, e.g. rank 3 displays as "#3".
    this.rankView.setText("#" + item.getRank());
    StrafeScoreDivision division = item.getDivision();
    League league;
    String leagueImage;
    if (division != null && (league = division.getLeague()) != null) {
       leagueImage = league.getImage();
    } else {
       leagueImage = null;
    }

    // A null image is passed when the entry has no division or league.
    ImageExtensionsKt.loadCloudinaryImageDefaults(this.leagueView, leagueImage, CloudinaryPreset.Badge128, null, null, false, 28, null);
    if (gameInfo != null) {
      this.itemView.setOnClickListener(view -> onClick.invoke(gameInfo));
    } else {
      // Clearing the listener matters because holders are reused: without it a row for an unknown
      // sport would keep the previous row's click action.
      this.itemView.setOnClickListener(null);
    }
  }


}
