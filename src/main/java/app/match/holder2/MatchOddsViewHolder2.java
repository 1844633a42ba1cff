/*
 * Renders a sponsored odds banner as a RecyclerView row for a match. The constructor inflates the
 * row layout and caches its child views. bind then loads both competitor images, applies the
 * banner colour from the data when it parses, and picks a light or dark logo. It then shows one of
 * three states, chosen by match status, result and odds: pre-game odds, a post-game payout for a
 * fixed $10 stake, or fallback text. formatOdds and formatPayout turn odds into display strings
 * for bind, each clickable view reports the bound data to the shared MatchCallback, and the first
 * bind on each holder instance logs one ad view.
 */
package app.match.holder2;

import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.BettingBannerOdds;
import com.elrirel.android.models.match.modules.OddsBannerData;
import com.elrirel.android.views.CloudinaryPreset;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.ui.match.MatchViewHolder;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * RecyclerView reuses holders across rows, so each branch of bind sets the visibility of the views
 * it shows or hides.
 */
public final class MatchOddsViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Shared factory instance; callers create holders through Companion.create.
     */
    public static final Factory Companion = new Factory(null);
    private final AppCompatTextView adBannerView;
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
     * Receives every click on the fallback button, bet button and logo, with the data captured by
     * the bind that installed the listener.
     */
    private final MatchViewHolder.MatchCallback callback;
    /**
     * Set on the first bind and never cleared, so one holder instance reports at most one ad view
     * even when it is recycled for other data.
     */
    private boolean analyticsSent;

    public MatchOddsViewHolder2(ViewGroup vg, MatchViewHolder.MatchCallback callback) {
        // Inflates the banner layout against the parent; the child lookups below run once per
        // holder so that bind can reuse the cached views.
        super(ViewExtensionsKt.inflateView(vg, 2131558799));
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
        this.adBannerView = (AppCompatTextView)this.itemView.findViewById(R.id.adBannerView);
    }

    /**
     * Rounds to two decimals through AppUtils.roundFloat. Missing odds show as the rounded value
     * of 0, so a null tie price still produces text even though its views may be hidden.
     */
    private final String formatOdds(Float odds) {
        return String.valueOf(AppUtils.roundFloat(odds != null ? odds.floatValue() : 0.0F, 2));
    }

    // Payout of the given stake on the winning side; "??" when there is no winner
    private final String formatPayout(HomeAway<Competitor> competitors, BettingBannerOdds odds, int bet, MatchResult result) {
        // Each winner variable is non-null only when the result names that side and that side's
        // competitor exists, so a Home result with no home competitor falls through to "??".
        String tieLabel = null;
        Competitor homeWins = result == MatchResult.Home ? competitors.getHome() : null;
        Competitor awayWins = result == MatchResult.Away ? competitors.getAway() : null;
        if (result == MatchResult.Tie) {
            tieLabel = "TIE";
        }

        float payout;
        if (homeWins != null) {
            // Example: a stake of 10 at home odds 2.5 gives a payout of 25, which formatOdds
            // rounds and the code prefixes with a dollar sign.
            payout = (float) bet * odds.getHome();
            return '$' + this.formatOdds(payout);
        } else if (awayWins != null) {
            payout = (float) bet * odds.getAway();
            return '$' + this.formatOdds(payout);
        } else if (tieLabel == null) {
            return "??";
        } else {
            // A tie without a tie price uses multiplier 1, so the stake itself is returned: a
            // stake of 10 becomes a dollar sign plus the rounded 10.
            Float tieOdds = odds.getTie();
            float tieMultiplier = tieOdds != null ? tieOdds.floatValue() : 1.0F;
            payout = (float) bet * tieMultiplier;
            return '$' + this.formatOdds(payout);
        }
    }

    public final void bind(
        OddsBannerData data,
        Status status,
        Competitor.Type sport,
        HomeAway<Competitor> competitors,
        MatchResult result
    ) {
        // Team competitors use the team sticker preset and every other type uses the player
        // preset; the result icon below reuses the same preset.
        CloudinaryPreset imagePreset = sport == Competitor.Type.Team ? CloudinaryPreset.Team128Sticker : CloudinaryPreset.Player128Sticker;
        Competitor homeCompetitor = competitors.getHome();
        // A missing competitor passes a null image to the loader for that side.
        ImageExtensionsKt.loadCloudinaryImageDefaults(
            this.homeImageView, homeCompetitor != null ? homeCompetitor.getImage() : null, imagePreset, null, null, false, 28, null
        );
        Competitor awayCompetitor = competitors.getAway();
        ImageExtensionsKt.loadCloudinaryImageDefaults(
            this.awayImageView, awayCompetitor != null ? awayCompetitor.getImage() : null, imagePreset, null, null, false, 28, null
        );

        // Image of the winning competitor, if any
        String catValue;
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

        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. The catch
        // leaves color null, so the styling block is skipped and the views keep whatever
        // backgrounds and text colours they already had.
        Integer color = null;
        try {
            color = Color.parseColor(data.getColor());
        } catch (IllegalArgumentException exp) {
        }

        if (color != null) {
            int it = color;
            // Dip units scale radii and stroke with screen density. For example, 4 dp is 8
            // px at density 2.0.
            float cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4.0F, this.itemView.getContext().getResources().getDisplayMetrics()
            );
            // The buttons get 4 dp corners tinted with the banner colour, and the same drawable
            // object is set on both bet buttons.
            ShapeAppearanceModel buttonShape = new ShapeAppearanceModel().toBuilder().setAllCorners(0, cornerRadius).build();
            MaterialShapeDrawable buttonBackground = new MaterialShapeDrawable(buttonShape);
            buttonBackground.setTint(it);
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8.0F, this.itemView.getContext().getResources().getDisplayMetrics()
            );
            // The row background uses 8 dp corners, a 1 dp stroke in the banner colour and a fill
            // from a fixed colour resource.
            ShapeAppearanceModel bannerShape = new ShapeAppearanceModel().toBuilder().setAllCorners(0, cornerRadius).build();
            MaterialShapeDrawable bannerBackground = new MaterialShapeDrawable(bannerShape);
            float strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.0F, this.itemView.getContext().getResources().getDisplayMetrics()
            );
            bannerBackground.setStroke(strokeWidth, it);
            bannerBackground.setTint(this.itemView.getContext().getResources().getColor(2131099682));
            this.betButtonView.setBackgroundDrawable(buttonBackground);
            this.fallbackBetButton.setBackgroundDrawable(buttonBackground);
            this.itemView.setBackground(bannerBackground);
            this.betStakeView.setTextColor(it);
            this.betResultView.setTextColor(it);
            this.adBannerView.setBackgroundColor(it);
        }

        // The logo URL is the data's image URL with "dark" or "light" and then ".png" appended,
        // following the current night-mode setting. For example, a base ending in "logo-" loads
        // "logo-dark.png" in night mode.
        String theme = AppUtils.isNightMode(this.itemView.getContext()) ? "dark" : "light";
        ImageExtensionsKt.loadImage(this.logoButtonView, data.getImageUrl() + theme + ".png");
        // Live and Upcoming show odds before the result is known; every other status shows the
        // settled result instead.
        switch (status) {
            case Live:
            case Upcoming:
                this.postGameContainer.setVisibility(View.GONE);
                // Without odds, the pre-game row is hidden and the data's fallback text, parsed as
                // HTML, is shown together with the fallback button.
                if (odds == null) {
                    this.preGameContainer.setVisibility(View.GONE);
                    this.logoButtonView.setSelected(false);
                    this.betButtonView.setVisibility(View.GONE);
                    this.errorView.setText(Html.fromHtml(data.getFallbackText()));
                    this.errorView.setVisibility(View.VISIBLE);
                    this.fallbackBetButton.setVisibility(View.VISIBLE);
                } else {
                    this.preGameContainer.setVisibility(View.VISIBLE);
                    this.errorView.setVisibility(View.GONE);
                    this.fallbackBetButton.setVisibility(View.GONE);
                    this.homeOddsView.setText(this.formatOdds(odds.getHome()));
                    this.tieOddsView.setText(this.formatOdds(odds.getTie()));
                    this.awayOddsView.setText(this.formatOdds(odds.getAway()));
                    // The direct bet button and the selected logo state appear only when there is
                    // no tie price; when a tie price exists, the tie column is shown and the bet
                    // button is hidden.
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
                // A settled banner needs both a result and odds to compute the payout; otherwise
                // it shows the same fallback as the no-odds pre-game case.
                if (result != null && odds != null) {
                    this.errorView.setVisibility(View.GONE);
                    this.fallbackBetButton.setVisibility(View.GONE);
                    this.postGameContainer.setVisibility(View.VISIBLE);
                    if (catValue != null) {
                        ImageExtensionsKt.loadCloudinaryImageDefaults(
                            this.betResultIconView, catValue, imagePreset, null, null, false, 28, null
                        );
                    } else {
                        // Used when the result is a tie or when the winner has no image.
                        this.betResultIconView.setImageResource(2131231356);
                    }

                    this.logoButtonView.setSelected(false);
                    this.betButtonView.setVisibility(View.GONE);
                    // The stake is fixed at 10 and the same 10 is passed to formatPayout, so the
                    // two texts agree. For example, an away win at away odds 1.8 shows the rounded
                    // 18.
                    this.betStakeView.setText("$" + 10);
                    this.betResultView.setText(this.formatPayout(competitors, odds, 10, result));
                } else {
                    this.postGameContainer.setVisibility(View.GONE);
                    this.logoButtonView.setSelected(false);
                    this.betButtonView.setVisibility(View.GONE);
                    this.errorView.setText(Html.fromHtml(data.getFallbackText()));
                    this.errorView.setVisibility(View.VISIBLE);
                    this.fallbackBetButton.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Each bind installs new listeners that capture this call's data; the fallback button, bet
        // button and logo all send the same click to the callback.
        ViewExtensionsKt.setOnClick(this.fallbackBetButton, new Function1() {
            public final void onClick(View it) {
                MatchOddsViewHolder2.this.getCallback().onOddsBannerClicked(data);
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.setOnClick(this.betButtonView, new Function1() {
            public final void onClick(View it) {
                MatchOddsViewHolder2.this.getCallback().onOddsBannerClicked(data);
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        });
        ViewExtensionsKt.setOnClick(this.logoButtonView, new Function1() {
            public final void onClick(View it) {
                MatchOddsViewHolder2.this.getCallback().onOddsBannerClicked(data);
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }
        });
        // Tracked under the "match" placement only once per holder instance, because analyticsSent
        // is never reset.
        if (!this.analyticsSent) {
            this.analyticsSent = true;
            AnalyticsManager.getInstance()
                .trackAdView(this.itemView.getContext(), "match", data);
        }
    }

    /**
     * Used by the click listeners to reach the callback.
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

        public final MatchOddsViewHolder2 create(ViewGroup vg, MatchViewHolder.MatchCallback cb) {
            return new MatchOddsViewHolder2(vg, cb);
        }
    }
}
