/*
 * Shows a betting banner for a match. Before the game it shows the home, tie and away odds;
 * afterwards it shows the outcome of a fixed $10 stake on the winner; when data is missing it
 * shows an error text with a fallback button. The constructor inflates the layout and looks up
 * every view once into fields. bind picks a mode from the match status, toggles the containers,
 * fills in text and images, and attaches click handlers that all report the ad data to the
 * MatchCallback. The analyticsSent flag lasts across binds, so the ad view is tracked once per
 * holder instance.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.flexbox.FlexboxLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.BettingBannerOdds;
import com.elrirel.android.models.match.modules.UnikrnAdData;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchOddsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared factory; create only checks its arguments and calls the constructor.
     */
    public static final Factory FACTORY = new Factory(null);
    private final AppCompatImageView awayImage;

    private final AppCompatTextView awayOdds;
    private final ViewGroup parent;
    private final MatchViewHolder.MatchCallback callback;
    private final FlexboxLayout preGameContainer;
    private final AppCompatImageView homeImage;
    private final AppCompatTextView homeOdds;
    private final AppCompatImageView tieIcon;
    private final AppCompatTextView tieOdds;

    private final AppCompatTextView betResult;
    private final FlexboxLayout postGameContainer;
    private final AppCompatTextView betStake;
    private final AppCompatImageView betResultIcon;

    /**
     * Set on the first bind and never cleared, so later binds of this holder, even with other ad
     * data, track no further view.
     */
    private boolean analyticsSent;
    private final AppCompatTextView errorView;
    private final AppCompatTextView fallbackBetButton;
    private final AppCompatTextView betButton;
    private final AppCompatImageView logoButton;

    public MatchOddsViewHolder(ViewGroup vg, MatchViewHolder.MatchCallback cb) {
        // The layout is inflated from the parent before anything else because super needs the
        // view; the parent is stored in a field afterwards.
        super(ViewExtensionsKt.inflateView(vg, 2131558803));
        this.parent = vg;
        callback = cb;
        // Each lookup is checked for null and cast to the type the layout should hold, so a
        // missing or wrongly typed view fails here at construction, not during bind.
        View findViewById = this.itemView.findViewById(R.id.preGameContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.preGameContainer)");
        preGameContainer = (FlexboxLayout) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.homeImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.homeImageView)");
        homeImage = (AppCompatImageView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.homeOddsView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.homeOddsView)");
        homeOdds = (AppCompatTextView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.tieTitleView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tieTitleView)");
        tieIcon = (AppCompatImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.tieOddsView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tieOddsView)");
        tieOdds = (AppCompatTextView) findViewById5;
        View findViewById6 = this.itemView.findViewById(R.id.awayImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.awayImageView)");
        awayImage = (AppCompatImageView) findViewById6;
        View findViewById7 = this.itemView.findViewById(R.id.awayOddsView);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.awayOddsView)");
        awayOdds = (AppCompatTextView) findViewById7;
        View findViewById8 = this.itemView.findViewById(R.id.postGameContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.postGameContainer)");
        postGameContainer = (FlexboxLayout) findViewById8;
        View findViewById9 = this.itemView.findViewById(R.id.betStakeView);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.betStakeView)");
        betStake = (AppCompatTextView) findViewById9;
        View findViewById10 = this.itemView.findViewById(R.id.betResultIconView);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.betResultIconView)");
        betResultIcon = (AppCompatImageView) findViewById10;
        View findViewById11 = this.itemView.findViewById(R.id.betResultView);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.betResultView)");
        betResult = (AppCompatTextView) findViewById11;
        View findViewById12 = this.itemView.findViewById(R.id.errorView);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.errorView)");
        errorView = (AppCompatTextView) findViewById12;
        View findViewById13 = this.itemView.findViewById(R.id.betButtonView);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.betButtonView)");
        betButton = (AppCompatTextView) findViewById13;
        View findViewById14 = this.itemView.findViewById(R.id.fallbackBetButton);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "itemView.findViewById(R.id.fallbackBetButton)");
        fallbackBetButton = (AppCompatTextView) findViewById14;
        View findViewById15 = this.itemView.findViewById(R.id.logoButtonView);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "itemView.findViewById(R.id.logoButtonView)");
        logoButton = (AppCompatImageView) findViewById15;
    }

    /**
     * A null value counts as 0, so an absent price is formatted as if it were zero; otherwise the
     * float and a precision of 2 go to AppUtils.roundFloat, and the result is turned into a
     * string.
     */
    private final String formatOdds(Float f) {
        return String.valueOf(AppUtils.roundFloat(f != null ? f.floatValue() : 0.0f, 2));
    }

    // Payout of the given stake on the winning side's odds
    private final String payoutText(HomeAway<Competitor> homeAway, BettingBannerOdds bettingBannerOdds, int i, MatchResult match) {
        StringBuilder sb;
        float away;
        Competitor competitor = null;
        // At most one of competitor2, competitor and str is set from match, and Home or Away only
        // count when that side's competitor exists. A null side, or any match other than Home,
        // Away or Tie, gives "??".
        Competitor competitor2 = (match == MatchResult.Home ? homeAway.getHome() : null);
        if (match == MatchResult.Away) {
            competitor = homeAway.getAway();
        }
        String str = match == MatchResult.Tie ? "TIE" : null;
        if (competitor2 != null) {
            sb = new StringBuilder();
            sb.append('$');
            // Example: stake 10 at home odds 1.85 gives 18.5 before formatting, then "$" is
            // prepended.
            away = ((float) i) * bettingBannerOdds.getHome();
        } else if (competitor != null) {
            sb = new StringBuilder();
            sb.append('$');
            away = ((float) i) * bettingBannerOdds.getAway();
        } else if (str == null) {
            return "??";
        } else {
            sb = new StringBuilder();
            sb.append('$');
            Float tie = bettingBannerOdds.getTie();
            // A missing tie price falls back to 1.0, so a stake of 10 pays out 10, the stake
            // itself.
            float floatValue = tie != null ? tie.floatValue() : 1.0f;
            float f = (float) i;
            away = f * floatValue;
        }
        sb.append(formatOdds(Float.valueOf(away)));
        return sb.toString();
    }

    /**
     * data, status and competitors must be non-null, while competitorType and match may be null. A
     * null or non-Team competitorType selects the player image preset.
     */
    public final void bind(final UnikrnAdData unikrnAdData, Status status, Competitor.Type competitorType, HomeAway<Competitor> competitorHomeAway, MatchResult match) {
        String homeUrl;
        String awayUrl;
        String imageUrl;
        UnikrnAdData unikrnAdData2 = unikrnAdData;
        Intrinsics.checkNotNullParameter(unikrnAdData2, "data");
        Status status2 = status;
        Intrinsics.checkNotNullParameter(status2, "status");
        HomeAway<Competitor> homeAway = competitorHomeAway;
        Intrinsics.checkNotNullParameter(homeAway, "competitors");
        CloudinaryPreset preset;
        if (competitorType == Competitor.Type.Team) {
            preset = CloudinaryPreset.Team128Sticker;
        } else {
            preset = CloudinaryPreset.Player128Sticker;
        }
        AppCompatImageView homeImage2 = homeImage;
        Competitor home = homeAway.getHome();
        if (home == null) {
            homeUrl = null;
        } else {
            homeUrl = home.getImage();
        }
        // A null home competitor passes a null URL to the image loader.
        ImageExtensionsKt.loadCloudinaryImageDefaults(homeImage2, homeUrl, preset, null, null, false, 28, null);
        AppCompatImageView awayImage2 = awayImage;
        Competitor away = homeAway.getAway();
        if (away == null) {
            awayUrl = null;
        } else {
            awayUrl = away.getImage();
        }
        ImageExtensionsKt.loadCloudinaryImageDefaults(awayImage2, awayUrl, preset, null, null, false, 28, null);
        // Image of the winning side, shown next to the bet result
        if (match == MatchResult.Home) {
            Competitor home2 = homeAway.getHome();
            if (home2 == null) {
                imageUrl = null;
            } else {
                imageUrl = home2.getImage();
            }
        } else if (match == MatchResult.Away) {
            Competitor away2 = homeAway.getAway();
            if (away2 == null) {
                imageUrl = null;
            } else {
                imageUrl = away2.getImage();
            }
        } else {
            // For a tie or a null match there is no winner image, and the post-game branch then
            // shows a fixed drawable instead.
            imageUrl = null;
        }
        // The logo drawable depends on night mode and is set again on every bind.
        int logoResId = AppUtils.isNightMode(this.itemView.getContext()) ? 2131231510 : 2131231509;
        logoButton.setImageResource(logoResId);
        BettingBannerOdds odds = unikrnAdData.getOdds();
        // Only Upcoming shows odds; every other status goes to the post-game branch or the error
        // branch.
        switch (status) {
            case Upcoming:
                postGameContainer.setVisibility(View.GONE);
                if (odds != null) {
                    preGameContainer.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                    fallbackBetButton.setVisibility(View.GONE);
                    // All three prices are written even when there is no tie price; in that case
                    // the tie views are hidden just below.
                    homeOdds.setText(formatOdds(Float.valueOf(odds.getHome())));
                    tieOdds.setText(formatOdds(odds.getTie()));
                    awayOdds.setText(formatOdds(Float.valueOf(odds.getAway())));
                    // With a tie price the logo is not selected and the bet button is hidden.
                    // Without one the tie views are removed, the logo is selected and the bet
                    // button appears. Example: home 1.5, away 2.5 and a null tie show two prices
                    // plus the bet button.
                    if (odds.getTie() != null) {
                        tieIcon.setVisibility(View.VISIBLE);
                        tieOdds.setVisibility(View.VISIBLE);
                        logoButton.setSelected(false);
                        betButton.setVisibility(View.GONE);
                        break;
                    }
                    tieIcon.setVisibility(View.GONE);
                    tieOdds.setVisibility(View.GONE);
                    logoButton.setSelected(true);
                    betButton.setVisibility(View.VISIBLE);
                    break;
                }
                // No odds before the game: the pre-game area is hidden, and the HTML error text
                // and the fallback button take its place.
                preGameContainer.setVisibility(View.GONE);
                logoButton.setSelected(false);
                betButton.setVisibility(View.GONE);
                errorView.setText(Html.fromHtml(this.itemView.getContext().getString(2131952594)));
                errorView.setVisibility(View.VISIBLE);
                fallbackBetButton.setVisibility(View.VISIBLE);
                break;
            default:
                preGameContainer.setVisibility(View.GONE);
                // The result needs both a match outcome and odds; otherwise the same error state
                // as for missing pre-game odds is shown.
                if (match != null && odds != null) {
                    errorView.setVisibility(View.GONE);
                    fallbackBetButton.setVisibility(View.GONE);
                    postGameContainer.setVisibility(View.VISIBLE);
                    if (imageUrl != null) {
                        ImageExtensionsKt.loadCloudinaryImageDefaults(betResultIcon, imageUrl, preset, null, null, false, 28, null);
                    } else {
                        betResultIcon.setImageResource(2131231356);
                    }
                    logoButton.setSelected(false);
                    betButton.setVisibility(View.GONE);
                    // The stake is fixed at 10, and the same 10 goes to payoutText so the two
                    // texts agree; for a tie or a missing winner, payoutText applies its own
                    // fallbacks.
                    betStake.setText(new StringBuilder().append('$').append(10).toString());
                    betResult.setText(payoutText(competitorHomeAway, odds, 10, match));
                    break;
                }
                postGameContainer.setVisibility(View.GONE);
                logoButton.setSelected(false);
                betButton.setVisibility(View.GONE);
                errorView.setText(Html.fromHtml(this.itemView.getContext().getString(2131952594)));
                errorView.setVisibility(View.VISIBLE);
                this.fallbackBetButton.setVisibility(View.VISIBLE);
                break;
        }
        // All three click handlers do the same thing: they pass the ad data captured by this bind
        // to the callback's ad-click method. They are set again on every bind, so each one refers
        // to the current data.
        final class FallbackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            FallbackClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getCallback().onUnikrnAdClicked(unikrnAdData);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(this.fallbackBetButton, new FallbackClickListener());
        final class BetClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            BetClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getCallback().onUnikrnAdClicked(unikrnAdData);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(this.betButton, new BetClickListener());
        final class LogoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            LogoClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getCallback().onUnikrnAdClicked(unikrnAdData);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(this.logoButton, new LogoClickListener());
        // Tracked at most once per holder, with the context, the placement name "match" and the
        // ad's tracking parameters.
        if (!this.analyticsSent) {
            this.analyticsSent = true;
            AnalyticsManager.getInstance().trackAdView(this.itemView.getContext(), "match", unikrnAdData.getTrackingParams());
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null; the layout is inflated inside the constructor.
         */
        public final MatchOddsViewHolder create(ViewGroup vg, MatchViewHolder.MatchCallback cb) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            Intrinsics.checkNotNullParameter(cb, "cb");
            return new MatchOddsViewHolder(vg, cb);
        }
    }

    /**
     * Used by the click handlers created in bind to reach the callback.
     */
    public final MatchViewHolder.MatchCallback getCallback() {
        return this.callback;
    }
}
