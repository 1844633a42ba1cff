/*
 * Draws a betting banner in the match view from the module data, the match status, the competitor
 * type, both competitors and the result. For upcoming or live matches it shows home, tie and away
 * odds, or fallback text and a bet button when there are no odds. For other statuses it shows a
 * fixed ten-dollar stake and what that stake would have returned on the winning outcome. The logo
 * and both bet buttons all report the same data to the match callback. The ad view is reported to
 * analytics once per holder instance.
 */
package app.match.holder2;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.ui.match.MatchViewHolder;
import app.util.AppUtils;

import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.BettingBannerOdds;
import com.elrirel.android.models.match.modules.BitCasinoAdData;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitCasinoAdViewHolder extends RecyclerView.ViewHolder {
   public static final BitCasinoAdViewHolder.Factory Factory = new BitCasinoAdViewHolder.Factory((DefaultConstructorMarker)null);

   /** For Kotlin callers (MatchModuleAdapter), which cannot reach the field Factory named like the nested class. */
   public static BitCasinoAdViewHolder create(ViewGroup vg, MatchViewHolder.MatchCallback cb) {
      return Factory.create(vg, cb);
   }
   private final MatchViewHolder.MatchCallback callback;
   private final ViewGroup container;
   /**
    * Set on the first bind and never reset, so later binds of this holder, even with other data,
    * send no further view events.
    */
   private boolean hasTracked;

   public BitCasinoAdViewHolder(ViewGroup vg, MatchViewHolder.MatchCallback callback) {
      super(ViewExtensionsKt.inflateView(vg, 2131558756));
      Intrinsics.checkNotNullParameter(vg, "vg");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.container = vg;
      this.callback = callback;
   }

   /**
    * A null odd is formatted as zero. The value is rounded with AppUtils.roundFloat to two places
    * and then turned into a string.
    */
   private final String formatOdd(Float odd) {
      float value = odd != null ? odd.floatValue() : 0.0F;
      return String.valueOf(AppUtils.roundFloat(value, 2));
   }

   /**
    * Picks the odds for the winning side and multiplies them by the stake. For example, with
    * result Home, a stake of 10 and home odds of 1.85, the product is 18.5, and the label is '$'
    * followed by formatOdd(18.5).
    */
   private final String oddsLabel(HomeAway<Competitor> competitors, BettingBannerOdds odds, int betAmount, MatchResult result) {
      Competitor homeWinner;
      if (result == MatchResult.Home) {
         homeWinner = competitors.getHome();
      } else {
         homeWinner = null;
      }

      Competitor awayWinner;
      if (result == MatchResult.Away) {
         awayWinner = competitors.getAway();
      } else {
         awayWinner = null;
      }

      CharSequence tieLabel = null;
      if (result == MatchResult.Tie) {
         tieLabel = (CharSequence)"TIE";
      }

      StringBuilder builder;
      float amount;
      float value;
      // A result of Home or Away only counts if that competitor is present; with result Home and
      // no home competitor, every branch misses and the method returns "??".
      if (homeWinner != null) {
         builder = new StringBuilder();
         builder.append('$');
         amount = (float)betAmount;
         value = odds.getHome();
      } else if (awayWinner != null) {
         builder = new StringBuilder();
         builder.append('$');
         amount = (float)betAmount;
         value = odds.getAway();
      } else if (tieLabel != null) {
         builder = new StringBuilder();
         builder.append('$');
         amount = (float)betAmount;
         Float tie = odds.getTie();
         // missing tie odds pay back the stake
         if (tie != null) {
            value = tie.floatValue();
         } else {
            value = 1.0F;
         }
      } else {
         // Reached for a null result or a winner that is missing.
         return "??";
      }

      return builder.append(this.formatOdd(amount * value)).toString();
   }

   /**
    * Every visibility that either status branch can change is set again on each bind, so a
    * recycled view carries no state over from its last use.
    */
   public final void bind(BitCasinoAdData data, Status status, Competitor.Type type, HomeAway<Competitor> competitors, MatchResult result) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(competitors, "competitors");
      final CloudinaryPreset preset;
      // Any type other than Team, including null, uses the player sticker preset, both for the two
      // images and for the result icon.
      if (type == Competitor.Type.Team) {
         preset = CloudinaryPreset.Team128Sticker;
      } else {
         preset = CloudinaryPreset.Player128Sticker;
      }

      AppCompatImageView homeImageView = (AppCompatImageView)this.itemView.findViewById(2131362966);
      AppCompatImageView awayImageView = (AppCompatImageView)this.itemView.findViewById(2131361940);
      View oddsContainer = this.itemView.findViewById(2131363484);
      View resultContainer = this.itemView.findViewById(2131363479);
      AppCompatTextView homeOddsView = (AppCompatTextView)this.itemView.findViewById(2131362986);
      AppCompatTextView tieOddsView = (AppCompatTextView)this.itemView.findViewById(2131364010);
      AppCompatTextView awayOddsView = (AppCompatTextView)this.itemView.findViewById(2131361960);
      AppCompatTextView tieOddsGroup = (AppCompatTextView)this.itemView.findViewById(2131364017);
      AppCompatImageView betResultIconView = (AppCompatImageView)this.itemView.findViewById(2131362000);
      AppCompatTextView betAmountView = (AppCompatTextView)this.itemView.findViewById(2131362002);
      AppCompatTextView winningsView = (AppCompatTextView)this.itemView.findViewById(2131362001);
      AppCompatTextView fallbackText = (AppCompatTextView)this.itemView.findViewById(2131362529);
      AppCompatTextView fallbackBetButton = (AppCompatTextView)this.itemView.findViewById(2131362587);
      AppCompatImageView logoButtonView = (AppCompatImageView)this.itemView.findViewById(2131363149);
      AppCompatTextView betButtonView = (AppCompatTextView)this.itemView.findViewById(2131361999);
      Intrinsics.checkNotNullExpressionValue(homeImageView, "homeImageView");
      Competitor competitor = competitors.getHome();
      String imageUrl;
      if (competitor != null) {
         imageUrl = competitor.getImage();
      } else {
         imageUrl = null;
      }

      ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, imageUrl, preset, null, null, false, 28, (Object)null);
      Intrinsics.checkNotNullExpressionValue(awayImageView, "awayImageView");
      competitor = competitors.getAway();
      if (competitor != null) {
         imageUrl = competitor.getImage();
      } else {
         imageUrl = null;
      }

      ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, imageUrl, preset, null, null, false, 28, (Object)null);
      // Only a home or away result yields a winner image; a tie or null result leaves it null, and
      // the result icon then falls back to a fixed drawable.
      Competitor winningCompetitor = null;
      String winningImage = null;
      if (result == MatchResult.Home) {
         winningCompetitor = competitors.getHome();
      } else if (result == MatchResult.Away) {
         winningCompetitor = competitors.getAway();
      }

      if (winningCompetitor != null) {
         winningImage = winningCompetitor.getImage();
      } else {
         winningImage = null;
      }

      BettingBannerOdds odds = data.getOdds();
      // Upcoming and Live show odds; every other status goes to the result layout.
      switch (status) {
         case Upcoming:
         case Live:
            resultContainer.setVisibility(View.GONE);
            // The tie text is set even when tie odds are null, where formatOdd gives the zero
            // value; the views are then hidden just below.
            if (odds != null) {
               oddsContainer.setVisibility(View.VISIBLE);
               fallbackText.setVisibility(View.GONE);
               fallbackBetButton.setVisibility(View.GONE);
               homeOddsView.setText((CharSequence)this.formatOdd(odds.getHome()));
               tieOddsView.setText((CharSequence)this.formatOdd(odds.getTie()));
               awayOddsView.setText((CharSequence)this.formatOdd(odds.getAway()));
               // With tie odds present, the three odds columns are shown and the logo is not
               // selected. Without them, the tie column is hidden, the logo is marked selected and
               // the separate bet button appears.
               if (odds.getTie() != null) {
                  tieOddsGroup.setVisibility(View.VISIBLE);
                  tieOddsView.setVisibility(View.VISIBLE);
                  logoButtonView.setSelected(false);
                  betButtonView.setVisibility(View.GONE);
               } else {
                  tieOddsGroup.setVisibility(View.GONE);
                  tieOddsView.setVisibility(View.GONE);
                  logoButtonView.setSelected(true);
                  betButtonView.setVisibility(View.VISIBLE);
               }
            } else {
               // Without odds, the odds block is replaced by HTML fallback text and a fallback bet
               // button.
               oddsContainer.setVisibility(View.GONE);
               logoButtonView.setSelected(false);
               betButtonView.setVisibility(View.GONE);
               fallbackText.setText(Html.fromHtml(this.itemView.getRootView().getContext().getString(2131952594)));
               fallbackText.setVisibility(View.VISIBLE);
               fallbackBetButton.setVisibility(View.VISIBLE);
            }
            break;
         default:
            oddsContainer.setVisibility(View.GONE);
            // The result view needs both a result and odds; if either is missing, the fallback
            // text and button are shown instead.
            if (result != null && odds != null) {
               fallbackText.setVisibility(View.GONE);
               fallbackBetButton.setVisibility(View.GONE);
               resultContainer.setVisibility(View.VISIBLE);
               if (winningImage != null) {
                  Intrinsics.checkNotNullExpressionValue(betResultIconView, "betResultIconView");
                  ImageExtensionsKt.loadCloudinaryImageDefaults(betResultIconView, winningImage, preset, null, null, false, 28, (Object)null);
               } else {
                  betResultIconView.setImageResource(2131231356);
               }

               logoButtonView.setSelected(false);
               betButtonView.setVisibility(View.GONE);
               // The stake here is hard coded and must match the 10 passed to oddsLabel on the
               // next line, so the stake shown and the winnings agree.
               betAmountView.setText((CharSequence)("$" + 10));
               winningsView.setText((CharSequence)this.oddsLabel(competitors, odds, 10, result));
            } else {
               resultContainer.setVisibility(View.GONE);
               logoButtonView.setSelected(false);
               betButtonView.setVisibility(View.GONE);
               fallbackText.setText(Html.fromHtml(this.itemView.getRootView().getContext().getString(2131952594)));
               fallbackText.setVisibility(View.VISIBLE);
               fallbackBetButton.setVisibility(View.VISIBLE);
            }
      }

      Intrinsics.checkNotNullExpressionValue(fallbackBetButton, "fallbackBetButton");
      // Click listeners are set again on each bind so they capture this bind's data and not the
      // data of an earlier bind.
      final class FallbackBetClick extends Lambda implements Function1 {
         FallbackBetClick() {
            super(1);
         }

         public final void handleClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            BitCasinoAdViewHolder.this.getCallback().onBitCasinoAdClicked(data);
         }

         @Override
         public Object invoke(Object o) {
            this.handleClick((View)o);
            return Unit.INSTANCE;
         }
      }

      ViewExtensionsKt.setOnClick(fallbackBetButton, (Function1)(new FallbackBetClick()));
      Intrinsics.checkNotNullExpressionValue(betButtonView, "betButtonView");
      final class BetButtonClick extends Lambda implements Function1 {
         BetButtonClick() {
            super(1);
         }

         public final void handleClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            BitCasinoAdViewHolder.this.getCallback().onBitCasinoAdClicked(data);
         }

         @Override
         public Object invoke(Object o) {
            this.handleClick((View)o);
            return Unit.INSTANCE;
         }
      }

      ViewExtensionsKt.setOnClick(betButtonView, (Function1)(new BetButtonClick()));
      Intrinsics.checkNotNullExpressionValue(logoButtonView, "logoButtonView");
      final class LogoButtonClick extends Lambda implements Function1 {
         LogoButtonClick() {
            super(1);
         }

         public final void handleClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            BitCasinoAdViewHolder.this.getCallback().onBitCasinoAdClicked(data);
         }

         @Override
         public Object invoke(Object o) {
            this.handleClick((View)o);
            return Unit.INSTANCE;
         }
      }

      ViewExtensionsKt.setOnClick(logoButtonView, (Function1)(new LogoButtonClick()));
      // Tracking runs after the views are set up and only on this holder's first bind.
      if (!this.hasTracked) {
         this.hasTracked = true;
         AnalyticsManager.getInstance().trackAdView(this.itemView.getRootView().getContext(), "match", data);
      }

   }

   public final MatchViewHolder.MatchCallback getCallback() {
      return this.callback;
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Rejects null arguments, then inflates a new holder; the static create above delegates
       * here.
       */
      public final BitCasinoAdViewHolder create(ViewGroup vg, MatchViewHolder.MatchCallback cb) {
         Intrinsics.checkNotNullParameter(vg, "vg");
         Intrinsics.checkNotNullParameter(cb, "cb");
         return new BitCasinoAdViewHolder(vg, cb);
      }
   }
}
