/*
 * Renders a shareable match card: the constructor wires fifteen lazily resolved child views and
 * inflates the layout, then callers fill it through the public setters. bindMatch chooses between
 * a score layout and a scheduled layout from the status and whether a score exists, and passes
 * each side's win, loss or unknown outcome to bindHome and bindAway. setTournamentTitle, setSport,
 * setImage and setVote each touch their own child views, so they do not depend on one another.
 * Every child lookup is deferred until its getter first runs and is then cached by its Lazy.
 */
package com.obsalor.android.ui.matchshare.views;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;

import app.extensions.ImageExtensionsKt;
import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

public final class ShareMatchView extends RelativeLayout {

   /**
    * Each Lazy wraps one of the Finder lambdas built in the constructor and holds the child found
    * by id after the first getValue call; the result is cached, even when it is null.
    */
   private final Lazy innerView;
   private final Lazy tournamentTitleView;
   private final Lazy tournamentGameView;
   private final Lazy infoHolder;
   private final Lazy homeBg;
   private final Lazy awayBg;
   private final Lazy homeImageView;
   private final Lazy homeNameView;
   private final Lazy timeView;
   private final Lazy dateView;
   private final Lazy scoreView;
   private final Lazy awayImageView;
   private final Lazy awayNameView;
   private final Lazy pointsView;
   private final Lazy imageView;

   /**
    * Returns the cached inner layout without a null check, so it can hand back null when the
    * layout lacks that child; getHeaderView passes it on unchanged.
    */
   private final ConstraintLayout getInnerView() {
      return (ConstraintLayout)this.innerView.getValue();
   }

   /**
    * Casts the cached lookup and throws at the Intrinsics check if the layout had no such child,
    * so a missing id fails here rather than at a later call; the checked getters below follow the
    * same pattern.
    */
   private final AppCompatTextView getTournamentTitleView() {
      Object value = this.tournamentTitleView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-tournamentTitleView>(...)");
      return (AppCompatTextView)value;
   }

   private final AppCompatImageView getTournamentGameView() {
      Object value = this.tournamentGameView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-tournamentGameView>(...)");
      return (AppCompatImageView)value;
   }

   /**
    * Like getInnerView, this is unchecked; bindMatch passes it straight to ConstraintSet.clone and
    * applyTo, which need the holder to exist.
    */
   private final ConstraintLayout getInfoHolder() {
      return (ConstraintLayout)this.infoHolder.getValue();
   }

   private final View getHomeBg() {
      Object value = this.homeBg.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-homeBg>(...)");
      return (View)value;
   }

   private final View getAwayBg() {
      Object value = this.awayBg.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-awayBg>(...)");
      return (View)value;
   }

   private final CloudinaryView getHomeImageView() {
      Object value = this.homeImageView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-homeImageView>(...)");
      return (CloudinaryView)value;
   }

   private final AppCompatTextView getHomeNameView() {
      Object value = this.homeNameView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-homeNameView>(...)");
      return (AppCompatTextView)value;
   }

   private final AppCompatTextView getTimeView() {
      Object value = this.timeView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-timeView>(...)");
      return (AppCompatTextView)value;
   }

   private final AppCompatTextView getDateView() {
      Object value = this.dateView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-dateView>(...)");
      return (AppCompatTextView)value;
   }

   private final AppCompatTextView getScoreView() {
      Object value = this.scoreView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-scoreView>(...)");
      return (AppCompatTextView)value;
   }

   private final CloudinaryView getAwayImageView() {
      Object value = this.awayImageView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-awayImageView>(...)");
      return (CloudinaryView)value;
   }

   private final AppCompatTextView getAwayNameView() {
      Object value = this.awayNameView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-awayNameView>(...)");
      return (AppCompatTextView)value;
   }

   private final StrafeScorePointsView getPointsView() {
      Object value = this.pointsView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-pointsView>(...)");
      return (StrafeScorePointsView)value;
   }

   private final CloudinaryView getImageView() {
      Object value = this.imageView.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
      return (CloudinaryView)value;
   }

   /**
    * Live events get a two-line HTML title made of the event name, capped at 25 characters plus
    * two dots, then a red dot and the word Live; every other status gets the raw name on one line.
    */
   public final void setTournamentTitle(String event, Status status) {
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(status, "status");
      if (status.isLive()) {
         String title = event;
         // Live titles are shortened to leave room for the live marker line
         if (event.length() > 25) {
            // A 30-character name keeps its first 25 characters and gains two dots, giving 27; a
            // name of exactly 25 characters is left whole.
            String shortened = event.substring(0, 25);
            Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String…ing(startIndex, endIndex)");
            title = shortened + "..";
         }

         // Each branch sets its own line limit, so a later call always overrides the limit left by
         // an earlier one.
         this.getTournamentTitleView().setMaxLines(2);
         // fromHtmlCompat turns the br into a line break and the font tag into a red span before
         // the text is set as spannable.
         this.getTournamentTitleView().setText(AppUtils.fromHtmlCompat("<html>" + title + "<br><font color=\"red\">●</font> Live</html>"), TextView.BufferType.SPANNABLE);
      } else {
         this.getTournamentTitleView().setMaxLines(1);
         // Plain setText here, so no HTML is parsed for titles that are not live.
         this.getTournamentTitleView().setText(event);
      }

   }

   /**
    * The score layout needs both a non-null score and an over-or-live status; with a null score or
    * any other status the formatted time and date are shown instead, and both sides are bound with
    * no outcome.
    */
   public final void bindMatch(String time, HomeAway<Integer> score, Status status, Competitor home, Competitor away) {
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(home, "home");
      Intrinsics.checkNotNullParameter(away, "away");
      boolean won;
      Boolean outcome;
      if (score != null && status.isOverOrLive()) {
         // GONE, so the hidden time and date give up their space.
         this.getDateView().setVisibility(View.GONE);
         this.getTimeView().setVisibility(View.GONE);
         this.getScoreView().setVisibility(View.VISIBLE);
         // buildScoreText dims digits only when isOver is true, so a live score shows both numbers
         // at full strength.
         this.getScoreView().setText(this.buildScoreText(score, status.isOver()), TextView.BufferType.SPANNABLE);
         // Home outcome is true only when the match is over and home scored more; a live match
         // leaves it null so neither side is greyed. Example: a final 3-1 gives true, while 1-3 or
         // 2-2 gives false.
         if (status.isOver()) {
            if (score.getHome() > score.getAway() && ((Number)score.getHome()).intValue() != ((Number)score.getAway()).intValue()) {
               won = true;
            } else {
               won = false;
            }

            outcome = won;
         } else {
            outcome = null;
         }

         this.bindHome(home, outcome);
         // The same outcome variable is reused for away: when over it is recomputed, when live it
         // stays null from above. Example: a final 3-1 gives away false, 1-3 gives true, and a 2-2
         // draw gives false, so both sides are greyed on a draw.
         if (status.isOver()) {
            if (score.getHome() < score.getAway() && ((Number)score.getHome()).intValue() != ((Number)score.getAway()).intValue()) {
               won = true;
            } else {
               won = false;
            }

            outcome = won;
         }

         this.bindAway(away, outcome);
         // Pins the view's top, bottom, left and right to the
         // anchors used when a score is shown, all with zero margin.
         ConstraintSet constraintSet = new ConstraintSet();
         constraintSet.clone(this.getInfoHolder());
         constraintSet.connect(2131362205, ConstraintSet.TOP, 2131362891, ConstraintSet.TOP, 0);
         constraintSet.connect(2131362205, ConstraintSet.BOTTOM, 2131362885, ConstraintSet.BOTTOM, 0);
         constraintSet.connect(2131362205, ConstraintSet.LEFT, 2131362888, ConstraintSet.LEFT, 0);
         constraintSet.connect(2131362205, ConstraintSet.RIGHT, 2131362890, ConstraintSet.RIGHT, 0);
         constraintSet.applyTo(this.getInfoHolder());
      } else {
         // The scheduled layout pins the same view to a second set of anchors; cloning first keeps
         // every other constraint in the holder unchanged, and nothing changes on screen until
         // applyTo runs.
         ConstraintSet constraintSet = new ConstraintSet();
         constraintSet.clone(this.getInfoHolder());
         constraintSet.connect(2131362205, ConstraintSet.TOP, 2131362892, ConstraintSet.TOP, 0);
         constraintSet.connect(2131362205, ConstraintSet.BOTTOM, 2131362886, ConstraintSet.BOTTOM, 0);
         constraintSet.connect(2131362205, ConstraintSet.LEFT, 2131362887, ConstraintSet.LEFT, 0);
         constraintSet.connect(2131362205, ConstraintSet.RIGHT, 2131362889, ConstraintSet.RIGHT, 0);
         constraintSet.applyTo(this.getInfoHolder());
         this.bindHome(home, (Boolean)null);
         this.bindAway(away, (Boolean)null);
         // The time string is formatted with the view's context, while the date is formatted
         // explicitly in the UTC zone; the time parameter is then reused to hold the date text.
         String timeText = TimeUtils.formatTimeFromString(this.getContext(), time);
         time = TimeUtils.formatDateOnlyInZone(time, TimeUtils.utcZone);
         this.getTimeView().setText(timeText);
         this.getDateView().setText(time);
         // VISIBLE here undoes the GONE set by an earlier score binding, and the score is hidden
         // in turn, so calling bindMatch again with a new status switches layouts fully.
         this.getDateView().setVisibility(View.VISIBLE);
         this.getTimeView().setVisibility(View.VISIBLE);
         this.getScoreView().setVisibility(View.GONE);
      }

   }

   // Losers (false) are shown greyed out; winners and undecided (null) keep full colour.
   private final void bindHome(Competitor competitor, Boolean isWinner) {
      // The name is set first; the image and both colours then depend only on pvp() and on whether
      // isWinner is exactly false.
      this.getHomeNameView().setText(competitor.getName());
      String image = competitor.getImage();
      CloudinaryPreset preset;
      // pvp() picks the Player256 transform, otherwise Team256, as the base for the Cloudinary
      // image; the extra preset array carries Grayscale only for a loss.
      if (competitor.pvp()) {
         preset = CloudinaryPreset.Player256;
      } else {
         preset = CloudinaryPreset.Team256;
      }

      CloudinaryPreset[] presets;
      // This test is true only for Boolean false: true fails the first half and null fails the
      // second.
      if (!Intrinsics.areEqual(isWinner, true) && isWinner != null) {
         presets = new CloudinaryPreset[]{CloudinaryPreset.Grayscale};
      } else {
         presets = new CloudinaryPreset[0];
      }

      ImageExtensionsKt.loadCloudinaryImageDefaults(this.getHomeImageView(), image, preset, presets, null, false, 24, null);
      boolean isTrue = Intrinsics.areEqual(isWinner, true);
      // textColor and bgColor start as colour resource ids and are overwritten with resolved
      // colour ints from getColorCompat, so the setters below receive colours, not ids.
      int textColor = 2131099819;
      int bgColor = 2131099705;
      if (!isTrue && isWinner != null) {
         bgColor = 2131099708;
      }

      bgColor = AppUtils.getColorCompat(this.getContext(), bgColor);
      if (!Intrinsics.areEqual(isWinner, true) && isWinner != null) {
         textColor = 2131099713;
      }

      textColor = AppUtils.getColorCompat(this.getContext(), textColor);
      // The same background colour goes to the background view, the image and the name, so the
      // whole side reads as one block.
      this.getHomeBg().setBackgroundColor(bgColor);
      this.getHomeImageView().setBackgroundColor(bgColor);
      this.getHomeNameView().setBackgroundColor(bgColor);
      this.getHomeNameView().setTextColor(textColor);
   }

   /**
    * Mirrors bindHome step for step on the away views; a change to one side's colours, presets or
    * tests needs the same change on the other so the two sides stay consistent.
    */
   private final void bindAway(Competitor competitor, Boolean isWinner) {
      this.getAwayNameView().setText(competitor.getName());
      String image = competitor.getImage();
      CloudinaryPreset preset;
      if (competitor.pvp()) {
         preset = CloudinaryPreset.Player256;
      } else {
         preset = CloudinaryPreset.Team256;
      }

      CloudinaryPreset[] presets;
      if (!Intrinsics.areEqual(isWinner, true) && isWinner != null) {
         presets = new CloudinaryPreset[]{CloudinaryPreset.Grayscale};
      } else {
         presets = new CloudinaryPreset[0];
      }

      ImageExtensionsKt.loadCloudinaryImageDefaults(this.getAwayImageView(), image, preset, presets, null, false, 24, null);
      boolean isTrue = Intrinsics.areEqual(isWinner, true);
      int textColor = 2131099819;
      int bgColor = 2131099705;
      if (!isTrue && isWinner != null) {
         bgColor = 2131099708;
      }

      bgColor = AppUtils.getColorCompat(this.getContext(), bgColor);
      if (!Intrinsics.areEqual(isWinner, true) && isWinner != null) {
         textColor = 2131099713;
      }

      textColor = AppUtils.getColorCompat(this.getContext(), textColor);
      this.getAwayBg().setBackgroundColor(bgColor);
      this.getAwayImageView().setBackgroundColor(bgColor);
      this.getAwayNameView().setBackgroundColor(bgColor);
      this.getAwayNameView().setTextColor(textColor);
   }

   // Once a match is over, the losing side (or both on a draw) is dimmed.
   private final Spanned buildScoreText(HomeAway<Integer> score, boolean isOver) {
      // homeAhead, awayAhead and isDraw are worked out from the unboxed Integers; exactly one of
      // them is true for any pair of scores.
      boolean awayAhead;
      boolean homeAhead;
      if (score.getHome() > score.getAway()) {
         homeAhead = true;
      } else {
         homeAhead = false;
      }

      if (score.getHome() < score.getAway()) {
         awayAhead = true;
      } else {
         awayAhead = false;
      }

      boolean isDraw;
      if (((Number)score.getHome()).intValue() == ((Number)score.getAway()).intValue()) {
         isDraw = true;
      } else {
         isDraw = false;
      }

      String homeText;
      String awayText;
      // Live scores use opacity 1 for both sides, so neither number is dimmed before the result is
      // final.
      if (!isOver) {
         StringBuilder homeBuilder = new StringBuilder("<span style=\"opacity: 1\">");
         homeBuilder.append(((Number)score.getHome()).intValue());
         homeBuilder.append("</span>");
         homeText = homeBuilder.toString();
         StringBuilder awayBuilder = new StringBuilder("<span style=\"opacity: 1\">");
         awayBuilder.append(((Number)score.getAway()).intValue());
         awayBuilder.append("</span>");
         awayText = awayBuilder.toString();
      } else {
         StringBuilder awayBuilder;
         if (isDraw) {
            StringBuilder homeBuilder = new StringBuilder("<span style=\"opacity: 0.5\">");
            homeBuilder.append(((Number)score.getHome()).intValue());
            homeBuilder.append("</span>");
            homeText = homeBuilder.toString();
            awayBuilder = new StringBuilder();
            awayBuilder.append("<span style=\"opacity: 0.5\">");
            awayBuilder.append(((Number)score.getAway()).intValue());
            awayBuilder.append("</span>");
            awayText = awayBuilder.toString();
         } else {
            // Outside a draw, homeAhead already implies awayAhead is false, so the else branch is
            // reached only when away leads.
            if (homeAhead && !awayAhead) {
               StringBuilder homeBuilder = new StringBuilder("<span style=\"opacity: 1.0\">");
               homeBuilder.append(((Number)score.getHome()).intValue());
               homeBuilder.append("</span>");
               homeText = homeBuilder.toString();
               awayBuilder = new StringBuilder();
               awayBuilder.append("<span style=\"opacity: 0.5\">");
               awayBuilder.append(((Number)score.getAway()).intValue());
               awayBuilder.append("</span>");
               awayText = awayBuilder.toString();
            } else {
               // Example: a finished 1-3 gives home a 0.5 span and away a 1.0 span.
               StringBuilder homeBuilder = new StringBuilder("<span style=\"opacity: 0.5\">");
               homeBuilder.append(((Number)score.getHome()).intValue());
               homeBuilder.append("</span>");
               homeText = homeBuilder.toString();
               awayBuilder = new StringBuilder();
               awayBuilder.append("<span style=\"opacity: 1.0\">");
               awayBuilder.append(((Number)score.getAway()).intValue());
               awayBuilder.append("</span>");
               awayText = awayBuilder.toString();
            }
         }
      }

      // Example: a finished 3-1 gives the home 3 in a full-opacity span and the away 1 in a
      // half-opacity span, joined by a spaced dash inside an html wrapper.
      StringBuilder htmlBuilder = new StringBuilder("<html>");
      htmlBuilder.append(homeText);
      htmlBuilder.append(" - ");
      htmlBuilder.append(awayText);
      htmlBuilder.append("</html>");
      String output = htmlBuilder.toString();
      // The full HTML is written to the debug log under the HTML tag on every call.
      Logger.logDebug("HTML", "HTML Output: " + output);
      Spanned spanned = AppUtils.fromHtmlCompat(output);
      Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(output)");
      return spanned;
   }

   public final View getHeaderView() {
      // Hands callers the inner layout as is, so it may be null if the layout lacks that child.
      return (View)this.getInnerView();
   }

   public final void setImage(Uri path) {
      Intrinsics.checkNotNullParameter(path, "path");
      // A Uri source goes through Glide as an animated GIF, skipping the CloudinaryView loader
      // that the String overload uses.
      Glide.with(this.getContext()).asGif().load(path).into(this.getImageView());
   }

   public final void setImage(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      // A String url is handed to the CloudinaryView's own loader with the Banner type.
      this.getImageView().loadImageInternal(url, CloudinaryView.Type.Banner, false, false, true);
   }

   public final void setSport(GameInfo gameInfo) {
      Intrinsics.checkNotNullParameter(gameInfo, "gameInfo");
      // The game icon is tinted with the game's colour through a colour filter, then its drawable
      // is swapped; both values come from the GameInfo.
      this.getTournamentGameView().setColorFilter(gameInfo.getColor());
      this.getTournamentGameView().setImageResource(gameInfo.getIcon());
   }

   public final void setVote(UserVoteResultObject vote) {
      Integer pointsGained;
      // A null vote and a vote without gained points are treated the same way: the points view is
      // hidden.
      if (vote != null) {
         pointsGained = vote.getPointsGained();
      } else {
         pointsGained = null;
      }

      if (pointsGained != null) {
         this.getPointsView().setVisibility(View.VISIBLE);
         // Any non-null value is shown, zero included, since only null hides the view.
         StrafeScorePointsView.setPoints$default(this.getPointsView(), pointsGained, false, 2, null);
      } else {
         // INVISIBLE, so the hidden view keeps its space and the layout does not shift.
         this.getPointsView().setVisibility(View.INVISIBLE);
      }
   }

   public ShareMatchView(Context ctx, AttributeSet attrs) {
      // Delegates with defStyleAttr 0, so no default style attribute is applied.
      this(ctx, attrs, 0);
   }

   public ShareMatchView(Context ctx, AttributeSet attrs, int defStyleAttr) {
      super(ctx, attrs, defStyleAttr);
      // All lazies are created before inflate, but none runs its lookup until a getter is first
      // called; getters must only be used after this constructor returns, because a Lazy keeps
      // even a null result.
      this.innerView = LazyKt.lazy(new InnerViewFinder(this));
      this.tournamentTitleView = LazyKt.lazy(new TournamentTitleFinder(this));
      this.tournamentGameView = LazyKt.lazy(new TournamentGameFinder(this));
      this.infoHolder = LazyKt.lazy(new InfoHolderFinder(this));
      this.homeBg = LazyKt.lazy(new HomeBgFinder(this));
      this.awayBg = LazyKt.lazy(new AwayBgFinder(this));
      this.homeImageView = LazyKt.lazy(new HomeImageFinder(this));
      this.homeNameView = LazyKt.lazy(new HomeNameFinder(this));
      this.timeView = LazyKt.lazy(new TimeFinder(this));
      this.dateView = LazyKt.lazy(new DateFinder(this));
      this.scoreView = LazyKt.lazy(new ScoreFinder(this));
      this.awayImageView = LazyKt.lazy(new AwayImageFinder(this));
      this.awayNameView = LazyKt.lazy(new AwayNameFinder(this));
      this.pointsView = LazyKt.lazy(new PointsViewFinder(this));
      this.imageView = LazyKt.lazy(new ImageFinder(this));
      // Inflating with this as root attaches the layout's children directly to this
      // RelativeLayout, which is where the Finder lookups search.
      View.inflate(ctx, 2131559042, this);
   }
}
