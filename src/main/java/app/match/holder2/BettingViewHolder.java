/*
 * Binds a betting ad card for a match: competitor images, then either pre-game odds, a post-game
 * payout for a fixed stake, or an error with a fallback button. Which panel shows depends on the
 * match status and on whether odds and a result exist. bind reads the odds from the ad data,
 * switches panels by toggling visibility, and wires three click targets to the same callback,
 * while buildPayout and formatOdds turn odds into dollar strings. The holder keeps one flag across
 * binds so the ad view reaches analytics a single time.
 */
package app.match.holder2;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.BettingBannerOdds;
import com.elrirel.android.models.match.modules.LootBetAdData;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.ui.match.MatchViewHolder;
import app.util.AppUtils;

import kotlin.Unit;

public final class BettingViewHolder extends RecyclerView.ViewHolder {
  private final ViewGroup container;
  private final MatchViewHolder.MatchCallback callback;
  private boolean analyticsSent;
  /**
   * Shared instance; Factory's constructor is private, so holders are made through this object.
   */
  public static final Factory FACTORY = new Factory();

  /**
   * Inflates the card layout into the given parent; the parent and the callback are kept for the
   * holder's lifetime.
   */
  public BettingViewHolder(ViewGroup vg, MatchViewHolder.MatchCallback mcb)
  {
    super(ViewExtensionsKt.inflateView(vg, 2131558763));
    this.container = vg;
    this.callback = mcb;
   }

  public final MatchViewHolder.MatchCallback getCallback()
  {
        return this.callback;
   }

  /**
   * Null odds become 0, then the value is rounded to two decimal places by AppUtils.roundFloat and
   * turned into text with String.valueOf.
   */
  private final String formatOdds(Float odds)
  {
    float value = odds != null ? odds : 0.0F;
    return String.valueOf(AppUtils.roundFloat(value, 2));
  }

  /**
   * Returns '$' plus formatOdds of the stake times the odds for the side named by result; for
   * example stake 10 with home odds 1.85 gives 18.5 before formatting. If result is Home or Away
   * but that competitor is null, or result is anything else, the text is '??'.
   */
  private final String buildPayout(HomeAway<Competitor> teams, BettingBannerOdds odds, int stake, MatchResult result)
  {
    Competitor home = result == MatchResult.Home ? teams.getHome() : null;
    Competitor away = result == MatchResult.Away ? teams.getAway() : null;
    String tie = result == MatchResult.Tie ? "TIE" : null;
    float amount;
    float multiplier;
    if (home != null) {
       StringBuilder builder = new StringBuilder();
       builder.append('$');
       amount = (float)stake;
       multiplier = odds.getHome();
       return builder.append(this.formatOdds(amount * multiplier)).toString();
    } else if (away != null) {
       StringBuilder builder = new StringBuilder();
       builder.append('$');
       amount = (float)stake;
       multiplier = odds.getAway();
       return builder.append(this.formatOdds(amount * multiplier)).toString();
    } else {
       if (tie != null) {
          StringBuilder builder = new StringBuilder();
          builder.append('$');
          amount = (float)stake;
          Float tieOdds = odds.getTie();
          // Missing tie odds count as 1.0, so the payout shown equals the stake, e.g. '$' plus the
          // text of 10.
          multiplier = tieOdds != null ? tieOdds : 1.0F;
          return builder.append(this.formatOdds(amount * multiplier)).toString();
       }

       return "??";
    }
  }

  public final void bind(final LootBetAdData data, Status status, Competitor.Type type, HomeAway<Competitor> teams, MatchResult result)
  {
    AppCompatImageView homeImageView = (AppCompatImageView)this.itemView.findViewById(R.id.homeImageView);
    AppCompatImageView awayImageView = (AppCompatImageView)this.itemView.findViewById(R.id.awayImageView);
    AppCompatImageView logoButtonView = (AppCompatImageView)this.itemView.findViewById(R.id.logoButtonView);
    FlexboxLayout preGameContainer = (FlexboxLayout)this.itemView.findViewById(R.id.preGameContainer);
    FlexboxLayout postGameContainer = (FlexboxLayout)this.itemView.findViewById(R.id.postGameContainer);
    AppCompatTextView errorView = (AppCompatTextView)this.itemView.findViewById(R.id.errorView);
    AppCompatTextView fallbackBetButton = (AppCompatTextView)this.itemView.findViewById(R.id.fallbackBetButton);
    AppCompatTextView homeOddsView = (AppCompatTextView)this.itemView.findViewById(R.id.homeOddsView);
    AppCompatTextView awayOddsView = (AppCompatTextView)this.itemView.findViewById(R.id.awayOddsView);
    AppCompatTextView tieOddsView = (AppCompatTextView)this.itemView.findViewById(R.id.tieOddsView);
    AppCompatImageView tieTitleView = (AppCompatImageView)this.itemView.findViewById(R.id.tieTitleView);
    AppCompatTextView betButtonView = (AppCompatTextView)this.itemView.findViewById(R.id.betButtonView);
    AppCompatImageView betResultIconView = (AppCompatImageView)this.itemView.findViewById(R.id.betResultIconView);
    AppCompatTextView betStakeView = (AppCompatTextView)this.itemView.findViewById(R.id.betStakeView);
    AppCompatTextView betResultView = (AppCompatTextView)this.itemView.findViewById(R.id.betResultView);
    // Team competitors use the team sticker preset, any other type the player one; the same preset
    // is reused for the result icon below.
    final CloudinaryPreset preset = type == Competitor.Type.Team ? CloudinaryPreset.Team128Sticker : CloudinaryPreset.Player128Sticker;
    // A missing competitor passes a null image to the loader.
    ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, teams.getHome() != null ? teams.getHome().getImage() : null, preset, null, null, false, 28, null);
    ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, teams.getAway() != null ? teams.getAway().getImage() : null, preset, null, null, false, 28, null);
    // resultImage ends as the winner's image for Home or Away results; for Tie, a null result or a
    // missing winner it stays null and the post-game icon falls back to a fixed drawable.
    String resultImage = null;
    Competitor winner = result == MatchResult.Home ? teams.getHome() : null;
    if (winner != null) {
      resultImage = winner.getImage();
    }

    winner = result == MatchResult.Away ? teams.getAway() : null;
    if (winner != null) {
      resultImage = winner.getImage();
    }

    // The logo drawable follows the current night-mode setting.
    logoButtonView.setImageResource(AppUtils.isNightMode(this.itemView.getContext()) ? 2131231405 : 2131231406);
    final BettingBannerOdds odds = data.getOdds();
    String errorMessage;
    // Upcoming matches show odds and every other status takes the post-game path; status must be
    // non-null, as a switch on a null enum throws.
    switch (status) {
      case Upcoming:
        postGameContainer.setVisibility(View.GONE);
        if (odds != null) {
          preGameContainer.setVisibility(View.VISIBLE);
          errorView.setVisibility(View.GONE);
          fallbackBetButton.setVisibility(View.GONE);
          homeOddsView.setText(this.formatOdds(odds.getHome()));
          // Tie text is set even when tie odds are null; that zero text is then hidden by the
          // branch below.
          tieOddsView.setText(this.formatOdds(odds.getTie()));
          awayOddsView.setText(this.formatOdds(odds.getAway()));
          // With tie odds the tie column is shown and the bet button hidden; without them the tie
          // column is hidden, the logo is marked selected and the bet button appears.
          if (odds.getTie() != null) {
            tieTitleView.setVisibility(View.VISIBLE);
            tieOddsView.setVisibility(View.VISIBLE);
            logoButtonView.setSelected(false);
            betButtonView.setVisibility(View.GONE);
          } else {
            tieTitleView.setVisibility(View.GONE);
            tieOddsView.setVisibility(View.GONE);
            logoButtonView.setSelected(true);
            betButtonView.setVisibility(View.VISIBLE);
          }
        } else {
          preGameContainer.setVisibility(View.GONE);
          logoButtonView.setSelected(false);
          betButtonView.setVisibility(View.GONE);
          // The error text comes from a string resource parsed as HTML.
          errorMessage = this.itemView.getContext().getString(2131952595);
          errorView.setText(Html.fromHtml(errorMessage));
          errorView.setVisibility(View.VISIBLE);
          fallbackBetButton.setVisibility(View.VISIBLE);
        }
        break;
      default:
        preGameContainer.setVisibility(View.GONE);
        // The payout needs both a result and odds; missing either shows the same error and
        // fallback button as the pre-game case.
        if (result != null && odds != null) {
          errorView.setVisibility(View.GONE);
          fallbackBetButton.setVisibility(View.GONE);
          postGameContainer.setVisibility(View.VISIBLE);
          if (resultImage != null) {
            ImageExtensionsKt.loadCloudinaryImageDefaults(betResultIconView, resultImage, preset, null, null, false, 28, null);
          } else {
            betResultIconView.setImageResource(2131231356);
          }

          logoButtonView.setSelected(false);
          betButtonView.setVisibility(View.GONE);
          // The stake is fixed at 10 here and the same 10 is passed to buildPayout, so the two
          // labels agree only while both numbers match.
          betStakeView.setText((new StringBuilder()).append('$').append(10).toString());
          betResultView.setText(this.buildPayout(teams, odds, 10, result));
        } else {
          postGameContainer.setVisibility(View.GONE);
          logoButtonView.setSelected(false);
          betButtonView.setVisibility(View.GONE);
          errorMessage = this.itemView.getContext().getString(2131952595);
          errorView.setText(Html.fromHtml(errorMessage));
          errorView.setVisibility(View.VISIBLE);
          fallbackBetButton.setVisibility(View.VISIBLE);
        }
    }

    // All three click targets report the ad data passed to this bind to the callback.
    ViewExtensionsKt.setOnClick(fallbackBetButton, it -> {
      this.getCallback().onLootBetClicked(data);
      return Unit.INSTANCE;
    });
    ViewExtensionsKt.setOnClick(betButtonView, it -> {
      this.getCallback().onLootBetClicked(data);
      return Unit.INSTANCE;
    });
    ViewExtensionsKt.setOnClick(logoButtonView, it -> {
      this.getCallback().onLootBetClicked(data);
      return Unit.INSTANCE;
    });
    // Report the ad view only once per holder
    if (!this.analyticsSent) {
      this.analyticsSent = true;
      // The flag is never reset, so a later bind of this holder with other ad data sends no
      // further view event.
      AnalyticsManager.getInstance().trackAdView(this.itemView.getContext(), "match", data);
    }

   }

  /**
   * Creates holders; the private constructor limits it to the FACTORY instance.
   */
  public static final class Factory {
    private Factory() {
    }

    public final BettingViewHolder create(ViewGroup vg, MatchViewHolder.MatchCallback cb)
    {
      return new BettingViewHolder(vg, cb);
    }
  }
}
