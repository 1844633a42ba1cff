/*
 * Binds one finished Valorant map result into a list row. bind reads which score variant the map
 * has and fills an upper and a lower row of sub-scores with their colors. It then sets the big
 * final score and result, and dims and grays the losing team's image. Regulation scores fill the
 * rows with the first and second parts, overtime scores with the regulation and overtime totals,
 * and any other variant falls back to zeros. Taps on the row and on the wrapper overlay both go to
 * the callback supplied when the holder is created.
 */
package app.match.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.modules.game.Valorant;
import com.elrirel.android.views.CloudinaryPreset;

public final class FinishedMatchViewHolder extends RecyclerView.ViewHolder {
   /**
    * The Factory constructor is private, so outside code builds holders through this shared
    * instance or the public constructor.
    */
   public static final FinishedMatchViewHolder.Factory FACTORY = new FinishedMatchViewHolder.Factory();
   /**
    * Receives the bound Valorant.Finished item when the row or the wrapper overlay is tapped.
    */
   private final MatchPageModuleWrapperView.Listener<ModuleData> callback;

   public FinishedMatchViewHolder(View view, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
      super(view);
      this.callback = callback;
   }

   /**
    * Each call resets listeners, texts, colors, alpha and images, so it must run on every rebind
    * for a recycled row to show the new item. competitors, or either side of it, may be null, and
    * a null image path is then passed to the image loader.
    */
   public final void bind(final Valorant.Finished data, HomeAway<Competitor> competitors) {
      // The listener captures data, so every rebind replaces it with one that reports the current
      // item.
      this.itemView.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            callback.onResult(data);
         }
      });
      Context ctx = this.itemView.getContext();
      // All views are looked up again on each bind rather than cached in fields of the holder.
      MatchPageModuleWrapperView wrapperView = (MatchPageModuleWrapperView)this.itemView.findViewById(2131364319);
      TextView extraScoreLowerTypeView = (AppCompatTextView)this.itemView.findViewById(2131362579);
      TextView extraScoreTypeView = (AppCompatTextView)this.itemView.findViewById(2131362581);
      TextView extraScoreLeftView = (AppCompatTextView)this.itemView.findViewById(2131362576);
      TextView extraScoreRightView = (AppCompatTextView)this.itemView.findViewById(2131362580);
      TextView extraScoreLowerLeftView = (AppCompatTextView)this.itemView.findViewById(2131362577);
      TextView extraScoreLowerRightView = (AppCompatTextView)this.itemView.findViewById(2131362578);
      ScoreView extraScoreView = (ScoreView)this.itemView.findViewById(2131362582);
      RoundedCloudinaryViewOriginal leftImage = (RoundedCloudinaryViewOriginal)this.itemView.findViewById(2131363110);
      RoundedCloudinaryViewOriginal rightImage = (RoundedCloudinaryViewOriginal)this.itemView.findViewById(2131363630);
      // The top line and diamond are hidden only when getAdapterPosition() returns 0.
      wrapperView.setTopLineVisibility(this.getAdapterPosition() > 0, true);
      wrapperView.setShowDiamond(this.getAdapterPosition() > 0);
      wrapperView.setBottomLineVisibility(true, true);
      wrapperView.setDividerVisibility(true);
      ModularNameUrlEntity map = data.getMap();
      // The title shows a 1-based index, so a data.getIndex() of 0 is formatted as "1".
      String title = ctx.getString(2131953018, String.valueOf(data.getIndex() + 1));
      // The subtitle stays null when the map is unknown.
      String subTitle;
      if (map != null) {
         subTitle = map.getName();
      } else {
         subTitle = null;
      }

      wrapperView.setTitle(title);
      wrapperView.setSubTitle(subTitle);
      wrapperView.setChevron(true);
      wrapperView.setOverlayClickListener(data, this.callback);
      wrapperView.setTheme(Invertible.Theme.Light);
      // In the score-based coloring below, the higher sub-score gets fightColor and the lower one
      // baseColor, and a tie leaves both sides in baseColor.
      int baseColor = ContextCompat.getColor(ctx, 2131099885);
      int fightColor = ContextCompat.getColor(ctx, 2131099887);
      Valorant.Finished.Scores scores = data.getGame().getScores();
      int firstHome;
      int firstAway;
      String firstHomeScoreText;
      String firstAwayScoreText;
      String extraHomeFirstScoreText;
      String extraAwaySpecScoreText;
      int leftColor;
      int rightColor;
      int lowerLeftColor;
      int lowerRightColor;
      if (scores instanceof Valorant.Finished.Scores.Regulation) {
         Valorant.Finished.Scores.Regulation regulation = (Valorant.Finished.Scores.Regulation)scores;
         // firstHome and firstAway hold the final totals that drive the big score, the result and
         // the images; the four text variables hold the two sub-score rows.
         firstHome = ((Number)regulation.getFinal().getHome()).intValue();
         firstAway = ((Number)regulation.getFinal().getAway()).intValue();
         firstHomeScoreText = String.valueOf(((Number)regulation.getFirst().getHome()).intValue());
         firstAwayScoreText = String.valueOf(((Number)regulation.getFirst().getAway()).intValue());
         extraHomeFirstScoreText = String.valueOf(((Number)regulation.getSecond().getHome()).intValue());
         extraAwaySpecScoreText = String.valueOf(((Number)regulation.getSecond().getAway()).intValue());
         extraScoreLowerTypeView.setText(ctx.getString(2131952946));
         extraScoreTypeView.setText(ctx.getString(2131952945));
         HomeAway<Camp> startingCamps = regulation.getStartingCamps();
         Camp homeCamp;
         if (startingCamps != null) {
            homeCamp = startingCamps.getHome();
         } else {
            homeCamp = null;
         }

         // The camps are read again for the away side. If the pair is missing or either camp is
         // null, the colors come from the scores instead.
         startingCamps = regulation.getStartingCamps();
         Camp awayCamp;
         if (startingCamps != null) {
            awayCamp = startingCamps.getAway();
         } else {
            awayCamp = null;
         }

         if (homeCamp != null && awayCamp != null) {
            // With known starting camps, each row takes the camp colors, swapped on the lower row
            leftColor = homeCamp.bgColor(ctx);
            rightColor = awayCamp.bgColor(ctx);
            lowerLeftColor = awayCamp.bgColor(ctx);
            lowerRightColor = homeCamp.bgColor(ctx);
         } else {
            // Equal strings mean a tie; otherwise the parsed numbers decide. For example, 7
            // against 5 gives different strings and 7 < 5 is false, so the left (home) side gets
            // fightColor and the right side baseColor.
            if (firstHomeScoreText.equals(firstAwayScoreText)) {
               leftColor = baseColor;
               rightColor = baseColor;
            } else if (Integer.parseInt(firstHomeScoreText) < Integer.parseInt(firstAwayScoreText)) {
               leftColor = baseColor;
               rightColor = fightColor;
            } else {
               leftColor = fightColor;
               rightColor = baseColor;
            }

            if (extraHomeFirstScoreText.equals(extraAwaySpecScoreText)) {
               lowerLeftColor = baseColor;
               lowerRightColor = baseColor;
            } else if (Integer.parseInt(extraHomeFirstScoreText) < Integer.parseInt(extraAwaySpecScoreText)) {
               lowerLeftColor = baseColor;
               lowerRightColor = fightColor;
            } else {
               lowerLeftColor = fightColor;
               lowerRightColor = baseColor;
            }
         }
      } else if (scores instanceof Valorant.Finished.Scores.Overtime) {
         // The upper row shows regulation totals and the lower row overtime totals. No starting
         // camps are read here, so colors always come from the score comparison.
         Valorant.Finished.Scores.Overtime overtime = (Valorant.Finished.Scores.Overtime)scores;
         firstHome = ((Number)overtime.getFinal().getHome()).intValue();
         firstAway = ((Number)overtime.getFinal().getAway()).intValue();
         firstHomeScoreText = String.valueOf(((Number)overtime.getRegulation().getHome()).intValue());
         firstAwayScoreText = String.valueOf(((Number)overtime.getRegulation().getAway()).intValue());
         extraHomeFirstScoreText = String.valueOf(((Number)overtime.getOvertime().getHome()).intValue());
         extraAwaySpecScoreText = String.valueOf(((Number)overtime.getOvertime().getAway()).intValue());
         extraScoreLowerTypeView.setText(ctx.getString(2131953000));
         extraScoreTypeView.setText(ctx.getString(2131952942));
         if (firstHomeScoreText.equals(firstAwayScoreText)) {
            leftColor = baseColor;
            rightColor = baseColor;
         } else if (Integer.parseInt(firstHomeScoreText) < Integer.parseInt(firstAwayScoreText)) {
            leftColor = baseColor;
            rightColor = fightColor;
         } else {
            leftColor = fightColor;
            rightColor = baseColor;
         }

         if (extraHomeFirstScoreText.equals(extraAwaySpecScoreText)) {
            lowerLeftColor = baseColor;
            lowerRightColor = baseColor;
         } else if (Integer.parseInt(extraHomeFirstScoreText) < Integer.parseInt(extraAwaySpecScoreText)) {
            lowerLeftColor = baseColor;
            lowerRightColor = fightColor;
         } else {
            lowerLeftColor = fightColor;
            lowerRightColor = baseColor;
         }
      } else {
         // An unknown score variant shows as 0 - 0, which setResult treats as a tie, with all four
         // sub-scores in baseColor and the row labels left untouched.
         firstHome = 0;
         firstAway = 0;
         firstHomeScoreText = "0";
         firstAwayScoreText = "0";
         extraHomeFirstScoreText = "0";
         extraAwaySpecScoreText = "0";
         leftColor = baseColor;
         rightColor = baseColor;
         lowerLeftColor = baseColor;
         lowerRightColor = baseColor;
      }

      extraScoreLeftView.setText(firstHomeScoreText);
      extraScoreRightView.setText(firstAwayScoreText);
      extraScoreLeftView.setTextColor(leftColor);
      extraScoreRightView.setTextColor(rightColor);
      extraScoreLowerLeftView.setText(extraHomeFirstScoreText);
      extraScoreLowerRightView.setText(extraAwaySpecScoreText);
      extraScoreLowerLeftView.setTextColor(lowerLeftColor);
      extraScoreLowerRightView.setTextColor(lowerRightColor);
      // The big score uses the final totals. For example, 13 and 11 give Home, 11 and 13 give
      // Away, and equal totals give Tie.
      extraScoreView.setScores(firstHome, "-", firstAway);
      extraScoreView.setResult(firstHome > firstAway ? MatchResult.Home : (firstAway > firstHome ? MatchResult.Away : MatchResult.Tie));
      // Both images use the same base preset. Only the losing side also gets the Grayscale preset.
      CloudinaryPreset imagePreset = CloudinaryPreset.Team256Sticker;
      Competitor homeCompetitor = competitors != null ? competitors.getHome() : null;
      String homeImage = homeCompetitor != null ? homeCompetitor.getImage() : null;
      Competitor awayCompetitor = competitors != null ? competitors.getAway() : null;
      String awayImage = awayCompetitor != null ? awayCompetitor.getImage() : null;
      // The winner keeps full opacity and a normal image, while the loser drops to 0.25 alpha and
      // loads in grayscale. In a tie both images stay fully opaque with no grayscale.
      if (firstHome > firstAway) {
         leftImage.setAlpha(1.0F);
         rightImage.setAlpha(0.25F);
         ImageExtensionsKt.loadCloudinaryImageDefaults(leftImage, homeImage, imagePreset, null, null, false, 28, null);
         ImageExtensionsKt.loadCloudinaryImageDefaults(rightImage, awayImage, imagePreset, new CloudinaryPreset[]{CloudinaryPreset.Grayscale}, null, false, 24, null);
      } else if (firstHome < firstAway) {
         leftImage.setAlpha(0.25F);
         rightImage.setAlpha(1.0F);
         ImageExtensionsKt.loadCloudinaryImageDefaults(leftImage, homeImage, imagePreset, new CloudinaryPreset[]{CloudinaryPreset.Grayscale}, null, false, 24, null);
         ImageExtensionsKt.loadCloudinaryImageDefaults(rightImage, awayImage, imagePreset, null, null, false, 28, null);
      } else {
         leftImage.setAlpha(1.0F);
         rightImage.setAlpha(1.0F);
         ImageExtensionsKt.loadCloudinaryImageDefaults(leftImage, homeImage, imagePreset, null, null, false, 28, null);
         ImageExtensionsKt.loadCloudinaryImageDefaults(rightImage, awayImage, imagePreset, null, null, false, 28, null);
      }

   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Inflates the row layout against the parent group and wraps it with the given callback in a
       * new holder.
       */
      public final FinishedMatchViewHolder create(ViewGroup vg, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
         return new FinishedMatchViewHolder(ViewExtensionsKt.inflateView(vg, 2131558790), callback);
      }
   }
}
