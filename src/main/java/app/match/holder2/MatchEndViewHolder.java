/*
 * Shows the match result module: for a Home or Away win, one winner panel with the competitor's
 * color and logo; for a Tie, a grey panel with both logos; for a null or other result, the whole
 * item is hidden. bind switches between the two panels by visibility, and loadLogo fetches each
 * logo with a listener that blurs it before display. View references are found once in the
 * constructor and reused by every bind.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.edges.MatchEndData;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;

public final class MatchEndViewHolder extends RecyclerView.ViewHolder {
   private final AppCompatImageView singleWinnerColor;
   private final AppCompatImageView singleWinnerImage;
   private final ConstraintLayout singleWinnerContainer;
   private final AppCompatTextView singleWinnerText;
   private final ConstraintLayout tieContainer;
   private final AppCompatImageView tieHomeImage;
   private final AppCompatImageView tieAwayImage;
   private final AppCompatTextView tieText;
   public static final Factory FACTORY = new Factory();

   public final void bind(MatchEndData data, HomeAway<Competitor> teams) {
      Context context = this.itemView.getContext();
      // Grey is the fallback background when a winner or its color is missing, and always the tie
      // panel's background.
      int greyColor = AppUtils.getColorCompat(context, 2131100577);
      // teams may be null; then both competitors are null and logos load with a null image.
      Competitor home = teams != null ? teams.getHome() : null;
      Competitor away = teams != null ? teams.getAway() : null;
      // Letter spacing is applied to both labels on every bind.
      this.tieText.setLetterSpacing(0.1F);
      this.singleWinnerText.setLetterSpacing(0.1F);
      // For Home and Away results, the single-winner label gets this text. It runs before the null
      // check.
      if (data.getResult() == MatchResult.Home || data.getResult() == MatchResult.Away) {
         this.singleWinnerText.setText(context.getString(2131953767));
      }

      // Visibility is reset first because a previous bind of this recycled holder may have hidden
      // the item; a null result hides it again at once.
      this.itemView.setVisibility(View.VISIBLE);
      MatchResult result = data.getResult();
      if (result == null) {
         this.itemView.setVisibility(View.GONE);
         return;
      }

      View colorView;
      switch(result) {
      case Home:
         colorView = this.singleWinnerColor;
         // colorToInt may return null, so for example a home winner without a color gets the grey
         // background.
         Integer homeColor = home != null ? home.colorToInt() : null;
         colorView.setBackgroundColor(homeColor != null ? homeColor : greyColor);
         this.tieContainer.setVisibility(View.GONE);
         this.singleWinnerContainer.setVisibility(View.VISIBLE);
         this.loadLogo(this.singleWinnerImage, home);
         break;
      case Away:
         colorView = this.singleWinnerColor;
         Integer awayColor = away != null ? away.colorToInt() : null;
         colorView.setBackgroundColor(awayColor != null ? awayColor : greyColor);
         this.tieContainer.setVisibility(View.GONE);
         this.singleWinnerContainer.setVisibility(View.VISIBLE);
         this.loadLogo(this.singleWinnerImage, away);
         break;
      case Tie:
         // A tie keeps a fixed grey background and loads both competitors into the two tie images.
         this.tieContainer.setBackgroundColor(greyColor);
         this.tieContainer.setVisibility(View.VISIBLE);
         this.singleWinnerContainer.setVisibility(View.GONE);
         this.loadLogo(this.tieHomeImage, home);
         this.loadLogo(this.tieAwayImage, away);
         break;
      default:
         // Any other result value also hides the whole item.
         this.itemView.setVisibility(View.GONE);
      }

   }

   /**
    * Picks the player sticker preset when the competitor is player-vs-player and the team one
    * otherwise; a null competitor uses the team preset and a null image. No fallback presets are
    * given, and ImageRequestListener sets the blurred bitmap on the view itself.
    */
   private final void loadLogo(AppCompatImageView view, Competitor competitor) {
      CloudinaryPreset[] fallbackPresets = new CloudinaryPreset[0];
      ImageRequestListener listener = new ImageRequestListener(view);
      boolean isPlayer;
      if (competitor != null) {
         isPlayer = competitor.isPlayerVsPlayer();
      } else {
         isPlayer = false;
      }

      CloudinaryPreset preset = isPlayer ? CloudinaryPreset.Player256Sticker : CloudinaryPreset.Team256Sticker;
      String image = competitor != null ? competitor.getImage() : null;
      ImageExtensionsKt.loadCloudinaryImageDefaults(view, image, preset, fallbackPresets, listener, false, 16, null);
   }

   public MatchEndViewHolder(View view) {
      // Each panel view is found once here so binds only change content and visibility.
      super(view);
      this.singleWinnerContainer = (ConstraintLayout)this.itemView.findViewById(2131363789);
      this.singleWinnerColor = (AppCompatImageView)this.itemView.findViewById(2131363786);
      this.singleWinnerImage = (AppCompatImageView)this.itemView.findViewById(2131363787);
      this.singleWinnerText = (AppCompatTextView)this.itemView.findViewById(2131363788);
      this.tieContainer = (ConstraintLayout)this.itemView.findViewById(2131364018);
      this.tieText = (AppCompatTextView)this.itemView.findViewById(2131364016);
      this.tieHomeImage = (AppCompatImageView)this.itemView.findViewById(2131364007);
      this.tieAwayImage = (AppCompatImageView)this.itemView.findViewById(2131364001);
   }

   public static final class Factory {
      public final MatchEndViewHolder create(ViewGroup vg) {
         View view = ViewExtensionsKt.inflateView(vg, 2131558765);
         return new MatchEndViewHolder(view);
      }

      private Factory() {
      }
   }
}
