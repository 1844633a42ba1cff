/*
 * Holds the views of a leaderboard score row: rank, game icon, league badge, total score, score
 * per vote and a chevron that marks the row as clickable. bind fills every one of these views from
 * one summary entry, so a recycled holder carries nothing over from its earlier row. Score figures
 * are shown only when the entry has at least one vote; otherwise both show a dash. The click
 * listener and chevron are set together from the isClickable flag.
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

public final class ScoreEntryViewHolder extends RecyclerView.ViewHolder {

  private final AppCompatImageView gameIconView;
  private final AppCompatImageView leagueView;
  private final AppCompatTextView rankView;
  private final AppCompatTextView scoreView;
  private final AppCompatTextView perVoteScoreView;
  private final AppCompatImageView chevronView;

  public ScoreEntryViewHolder(View view) {
    super(view);
    View gameIconView = itemView.findViewById(R.id.gameIconView);
    this.gameIconView = (AppCompatImageView) gameIconView;

    View leagueView = itemView.findViewById(R.id.leagueView);
    this.leagueView = (AppCompatImageView) leagueView;

    View rankView = itemView.findViewById(R.id.rankView);
    this.rankView = (AppCompatTextView) rankView;

    View perVoteScoreView = itemView.findViewById(R.id.perVoteScoreView);
    this.perVoteScoreView = (AppCompatTextView) perVoteScoreView;

    View scoreView = itemView.findViewById(R.id.scoreView);
    this.scoreView = (AppCompatTextView) scoreView;

    View chevronView = itemView.findViewById(R.id.chevronView);
    this.chevronView = (AppCompatImageView) chevronView;
  }

  public final void bind(StrafeScoreLeaderboardSummary entry, boolean isClickable,
      Function1<? super StrafeScoreLeaderboardSummary, Unit> onClick) {
    this.rankView.setText("#" + entry.getRank());
    Integer votesCount = entry.getVotesCount();
    int votes;
    // A null vote count is treated as zero, which leads to the dash branch below and avoids
    // dividing by zero.
    if (votesCount != null) {
       votes = votesCount;
    } else {
       votes = 0;
    }

    if (votes > 0) {
      Integer score = entry.getScore();
      // Integer division drops the remainder, e.g. score 250 over 3 votes shows 83; a null score
      // counts as 0.
      int perVoteScore = (score != null ? score : 0) / votes;
      this.perVoteScoreView.setText(String.valueOf(perVoteScore));
      this.scoreView.setText(String.valueOf(score != null ? score : 0));
    } else {
      this.perVoteScoreView.setText("-");
      this.scoreView.setText("-");
    }

    GameInfo gameInfo = SportMapper.toGameInfo(entry.getSport());
    int drawableRes;
    if (gameInfo != null) {
      drawableRes = gameInfo.getIcon();
    } else {
      // fallback icon when the sport is unknown
      drawableRes = 2131231302;
    }

    // The badge image is null unless the entry has both a division and a league in it.
    StrafeScoreDivision division = entry.getDivision();
    League league;
    String leagueImage;
    if (division != null && (league = division.getLeague()) != null) {
       leagueImage = league.getImage();
    } else {
       leagueImage = null;
    }

    ImageExtensionsKt.loadCloudinaryImageDefaults(this.leagueView, leagueImage, CloudinaryPreset.Badge128, null, null, false, 28, null);
    this.gameIconView.setImageResource(drawableRes);
    if (isClickable) {
       this.chevronView.setVisibility(View.VISIBLE);
       // The whole row, not just the chevron, receives the click and passes the entry to onClick.
       this.itemView.setOnClickListener(view -> onClick.invoke(entry));
    } else {
      // With GONE, the chevron takes no space on non-clickable rows.
      this.chevronView.setVisibility(View.GONE);
      // Clearing the listener stops a reused holder from keeping a click action from a clickable
      // row.
      this.itemView.setOnClickListener(null);
    }
  }

}
