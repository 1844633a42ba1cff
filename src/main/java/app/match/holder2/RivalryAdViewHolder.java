/*
 * Renders a rivalry ad banner as a RecyclerView row for a match. The constructor inflates its
 * layout and caches the child views. bind loads both competitor images and sets a light or dark
 * logo from drawable resources. It then shows one of three states: pre-game odds, a settled payout
 * for a fixed $10 stake, or fallback text from a string resource. formatOdds and formatPayout
 * build the display strings used by bind, clicks on the fallback button, bet button and logo
 * report the bound data to MatchCallback.onRivalryAdClicked, and the first bind on each holder
 * logs one ad view.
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
import com.elrirel.android.models.match.modules.game.RivalryAdData;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.ui.match.MatchViewHolder;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RivalryAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared factory instance used to create holders.
     */
    public static final Factory Companion = new Factory(null);
    private final AppCompatTextView awayOddsView;
    private final AppCompatImageView awayImageView;
    private final AppCompatImageView betResultIconView;
    private final AppCompatTextView betStakeView;
    private final AppCompatTextView betResultView;
    private final AppCompatTextView errorView;
    private final AppCompatTextView betButtonView;
    private final AppCompatTextView fallbackBetButton;
    private final AppCompatImageView homeImageView;
    private final AppCompatTextView homeOddsView;
    private final AppCompatImageView logoButtonView;
    private final FlexboxLayout postGameContainer;
    private final FlexboxLayout preGameContainer;
    private final AppCompatImageView tieTitleView;
    private final AppCompatTextView tieOddsView;
    private final ViewGroup vg;
    /**
     * Target of every banner click, always through onRivalryAdClicked with the data captured at
     * bind time.
     */
    private final MatchViewHolder.MatchCallback callback;
    /**
     * Set by the first bind and never cleared, so one holder reports at most one ad view across
     * recycling.
     */
    private boolean analyticsSent;

    public RivalryAdViewHolder(ViewGroup vg, MatchViewHolder.MatchCallback callback) {
        // Inflates the rivalry banner layout against the parent and caches each child view for
        // reuse by bind.
        super(ViewExtensionsKt.inflateView(vg, 2131558800));
        this.vg = vg;
        this.callback = callback;
        this.preGameContainer = (FlexboxLayout)this.itemView.findViewById(R.id.preGameContainer);
        this.homeImageView = (AppCompatImageView)this.itemView.findViewById(R.id.homeImageView);
        this.homeOddsView = (AppCompatTextView)this.itemView.findViewById(R.id.homeOddsView);
        this.tieTitleView = (AppCompatImageView)this.itemView.findViewById(R.id.tieTitleView);
        this.tieOddsView = (AppCompatTextView)this.itemView.findViewById(R.id.tieOddsView);
        this.awayImageView = (AppCompatImageView)this.itemView.findViewById(R.id.awayImageView);
        this.awayOddsView = (AppCompatTextView)this.itemView.findViewById(R.id.awayOddsView);
        this.postGameContainer = (FlexboxLayout)this.itemView.findViewById(R.id.postGameContainer);
        this.betStakeView = (AppCompatTextView)this.itemView.findViewById(R.id.betStakeView);
        this.betResultIconView = (AppCompatImageView)this.itemView.findViewById(R.id.betResultIconView);
        this.betResultView = (AppCompatTextView)this.itemView.findViewById(R.id.betResultView);
        this.errorView = (AppCompatTextView)this.itemView.findViewById(R.id.errorView);
        this.betButtonView = (AppCompatTextView)this.itemView.findViewById(R.id.betButtonView);
        this.fallbackBetButton = (AppCompatTextView)this.itemView.findViewById(R.id.fallbackBetButton);
        this.logoButtonView = (AppCompatImageView)this.itemView.findViewById(R.id.logoButtonView);
    }

    /**
     * Null odds display as the rounded 0, so the tie text is filled even when the tie price is
     * absent and its views are hidden.
     */
    private final String formatOdds(Float odds) {
        return String.valueOf(AppUtils.roundFloat(odds != null ? odds.floatValue() : 0.0F, 2));
    }

    // Payout of the given stake on the winning side; "??" when there is no winner
    private final String formatPayout(HomeAway<Competitor> competitors, BettingBannerOdds odds, int bet, MatchResult result) {
        // A winner is found only when the result names a side whose competitor exists, so a Home
        // result with no home competitor yields "??".
        String tieLabel = null;
        Competitor homeWins = result == MatchResult.Home ? competitors.getHome() : null;
        Competitor awayWins = result == MatchResult.Away ? competitors.getAway() : null;
        if (result == MatchResult.Tie) {
            tieLabel = "TIE";
        }

        float payout;
        if (homeWins != null) {
            // Example: a stake of 10 at home odds 3.2 gives 32, which is rounded and prefixed with
            // a dollar sign.
            payout = (float) bet * odds.getHome();
            return '$' + this.formatOdds(payout);
        } else if (awayWins != null) {
            payout = (float) bet * odds.getAway();
            return '$' + this.formatOdds(payout);
        } else if (tieLabel == null) {
            return "??";
        } else {
            // With no tie price the multiplier is 1, so a tie returns the stake unchanged.
            Float tieOdds = odds.getTie();
            float tieMultiplier = tieOdds != null ? tieOdds.floatValue() : 1.0F;
            payout = (float) bet * tieMultiplier;
            return '$' + this.formatOdds(payout);
        }
    }

    public final void bind(
        RivalryAdData data,
        Status status,
        Competitor.Type sport,
        HomeAway<Competitor> competitors,
        MatchResult result
    ) {
        // Team competitors use the team sticker preset and all others use the player preset; the
        // result icon reuses the same preset.
        CloudinaryPreset imagePreset = sport == Competitor.Type.Team ? CloudinaryPreset.Team128Sticker : CloudinaryPreset.Player128Sticker;
        Competitor homeCompetitor = competitors.getHome();
        ImageExtensionsKt.loadCloudinaryImageDefaults(
            this.homeImageView, homeCompetitor != null ? homeCompetitor.getImage() : null, imagePreset, null, null, false, 28, null
        );
        Competitor awayCompetitor = competitors.getAway();
        ImageExtensionsKt.loadCloudinaryImageDefaults(
            this.awayImageView, awayCompetitor != null ? awayCompetitor.getImage() : null, imagePreset, null, null, false, 28, null
        );
        String catValue;
        // The logo is one of two drawable resources, picked by whether night mode is on.
        int resId = AppUtils.isNightMode(this.itemView.getContext()) ? 2131231449 : 2131231450;
        this.logoButtonView.setImageResource(resId);

        // Image of the winning competitor, if any
        Competitor winner;
        if (result == MatchResult.Home) {
            winner = competitors.getHome();
            catValue = winner != null ? winner.getImage() : null;
        } else if (result == MatchResult.Away) {
            winner = competitors.getAway();
            catValue = winner != null ? winner.getImage() : null;
        } else {
            // Ties and null results leave catValue null, which later selects the fixed result
            // icon.
            catValue = null;
        }

        BettingBannerOdds odds = data.getOdds();
        // Only Upcoming shows pre-game odds. Live and every other status go to the settled branch,
        // which needs a result and odds and otherwise shows the fallback text.
        switch (status) {
            case Upcoming:
                this.postGameContainer.setVisibility(View.GONE);
                if (odds == null) {
                    this.preGameContainer.setVisibility(View.GONE);
                    this.logoButtonView.setSelected(false);
                    this.betButtonView.setVisibility(View.GONE);
                    // The fallback message comes from a string resource parsed as HTML, not from
                    // the ad data.
                    this.errorView.setText(Html.fromHtml(this.itemView.getContext().getString(2131952594)));
                    this.errorView.setVisibility(View.VISIBLE);
                    this.fallbackBetButton.setVisibility(View.VISIBLE);
                } else {
                    this.preGameContainer.setVisibility(View.VISIBLE);
                    this.errorView.setVisibility(View.GONE);
                    this.fallbackBetButton.setVisibility(View.GONE);
                    this.homeOddsView.setText(this.formatOdds(odds.getHome()));
                    this.tieOddsView.setText(this.formatOdds(odds.getTie()));
                    this.awayOddsView.setText(this.formatOdds(odds.getAway()));
                    // The bet button and the selected logo state appear only when there is no tie
                    // price; when a tie price exists, the tie column is shown instead.
                    if (odds.getTie() != null) {
                        this.tieTitleView.setVisibility(View.VISIBLE);
                        this.tieOddsView.setVisibility(View.VISIBLE);
                        this.logoButtonView.setSelected(false);
                        this.betButtonView.setVisibility(View.GONE);
                    } else {
                        this.tieTitleView.setVisibility(View.GONE);
                        this.tieOddsView.setVisibility(View.GONE);
                        this.logoButtonView.setSelected(true);
                        this.betButtonView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                this.preGameContainer.setVisibility(View.GONE);
                // Both a result and odds are required to compute a payout; if either is missing,
                // the fallback is shown instead.
                if (result != null && odds != null) {
                    this.errorView.setVisibility(View.GONE);
                    this.fallbackBetButton.setVisibility(View.GONE);
                    this.postGameContainer.setVisibility(View.VISIBLE);
                    if (catValue != null) {
                        ImageExtensionsKt.loadCloudinaryImageDefaults(
                            this.betResultIconView, catValue, imagePreset, null, null, false, 28, null
                        );
                    } else {
                        // Used for ties or when the winner has no image.
                        this.betResultIconView.setImageResource(2131231356);
                    }

                    this.logoButtonView.setSelected(false);
                    this.betButtonView.setVisibility(View.GONE);
                    // The stake is fixed at 10 and the same value feeds formatPayout; for example,
                    // an away win at odds 1.5 shows the rounded 15.
                    this.betStakeView.setText("$" + 10);
                    this.betResultView.setText(this.formatPayout(competitors, odds, 10, result));
                } else {
                    this.postGameContainer.setVisibility(View.GONE);
                    this.logoButtonView.setSelected(false);
                    this.betButtonView.setVisibility(View.GONE);
                    this.errorView.setText(Html.fromHtml(this.itemView.getContext().getString(2131952594)));
                    this.errorView.setVisibility(View.VISIBLE);
                    this.fallbackBetButton.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Listeners are installed on each bind and capture this call's data, and all three views
        // send the same click.
        ViewExtensionsKt.setOnClick(this.fallbackBetButton, new Function1() {
            public final void onClick(View it) {
                RivalryAdViewHolder.this.getCallback().onRivalryAdClicked(data);
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.setOnClick(this.betButtonView, new Function1() {
            public final void onClick(View it) {
                RivalryAdViewHolder.this.getCallback().onRivalryAdClicked(data);
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.setOnClick(this.logoButtonView, new Function1() {
            public final void onClick(View it) {
                RivalryAdViewHolder.this.getCallback().onRivalryAdClicked(data);
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        });
        // Reported under the "match" placement once per holder instance, because analyticsSent is
        // never reset.
        if (!this.analyticsSent) {
            this.analyticsSent = true;
            AnalyticsManager.getInstance()
                .trackAdView(this.itemView.getContext(), "match", data);
        }
    }

    /**
     * Gives the click listeners access to the callback.
     */
    public final MatchViewHolder.MatchCallback getCallback() {
        return this.callback;
    }


    /**
     * Static factory exposed as Companion; create builds a holder for a given parent and callback.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Used to build Companion; it ignores its argument and delegates to the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final RivalryAdViewHolder create(ViewGroup vg, MatchViewHolder.MatchCallback cb) {
            return new RivalryAdViewHolder(vg, cb);
        }
    }
}
