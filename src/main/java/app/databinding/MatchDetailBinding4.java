/*
 * Collects the views of a match detail layout into 36 final fields: buttons, icons, text views, a
 * bar graph, constraint helpers, layouts, views for gears, gold coins and health packs, a banner
 * and a module wrapper. One field is itself a binding for a nested player stats layout rather than
 * a view. A subclass finds the views and passes them to the constructor, which hands the
 * component, root and observed-field count to ViewDataBinding first and then stores each
 * reference.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.ChallengeBannerView;
import com.obsalor.android.ui.inventory.views.GearsView;
import com.obsalor.android.ui.inventory.views.GoldCoinsView;
import com.obsalor.android.ui.inventory.views.HealthPacksView;
import com.obsalor.android.ui.match.views.ColoredButtonView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.views.graphs.HorizontalBarView;

public abstract class MatchDetailBinding4 extends ViewDataBinding {

    /**
     * actionButton and secondButton share a type, as do many of the text views and icons, so the
     * constructor's long argument list must stay in order or views are swapped silently.
     */
    public final ColoredButtonView actionButton;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final HorizontalBarView barView;

    /**
     * A Barrier places itself at the edge of the views it references, so views constrained to it
     * move when those views grow.
     */
    public final Barrier barrier;

    /**
     * A plain View, so only generic view calls are available without a cast.
     */
    public final View divider;

    /**
     * Four guidelines anchor constraints; their positions come from the layout, since nothing here
     * sets them.
     */
    public final Guideline guidelineOne;

    public final Guideline guidelineTwo;

    public final Guideline guidelineThree;

    public final Guideline guidelineFour;

    public final ColoredButtonView secondButton;

    public final AppCompatImageView secondIcon;

    public final AppCompatTextView secondTitle;

    public final AppCompatTextView secondSubtitle;

    public final AppCompatTextView secondDetail;

    public final AppCompatTextView secondLabel;

    public final LinearLayout contentLayout;

    public final RelativeLayout relativeLayout;

    /**
     * A PlayerStatsBinding2 rather than a view, so its views are reached through that binding's
     * own fields.
     */
    public final PlayerStatsBinding2 playerStatsLayout;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final FrameLayout frameLayout;

    public final AppCompatTextView textFour;

    public final LinearLayout linearLayoutTwo;

    public final ChallengeBannerView bannerView;

    public final LinearLayout linearLayoutThree;

    public final GearsView gearsView;

    public final GoldCoinsView goldCoinsView;

    public final HealthPacksView healthPacksView;

    public final MatchPageModuleWrapperView moduleWrapperView;

    /**
     * Public like every other field here, so callers can reach the root constraint layout
     * directly.
     */
    public final ConstraintLayout rootLayout;

    /**
     * After the three base arguments come 36 references; adding or removing a view means changing
     * this signature, the field list and the subclass call together.
     */
    protected MatchDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount, ColoredButtonView actionButton, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, HorizontalBarView barView, Barrier barrier, View divider, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, ColoredButtonView secondButton, AppCompatImageView secondIcon, AppCompatTextView secondTitle, AppCompatTextView secondSubtitle, AppCompatTextView secondDetail, AppCompatTextView secondLabel, LinearLayout contentLayout, RelativeLayout relativeLayout, PlayerStatsBinding2 playerStatsLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, FrameLayout frameLayout, AppCompatTextView textFour, LinearLayout linearLayoutTwo, ChallengeBannerView bannerView, LinearLayout linearLayoutThree, GearsView gearsView, GoldCoinsView goldCoinsView, HealthPacksView healthPacksView, MatchPageModuleWrapperView moduleWrapperView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.barView = barView;
        this.barrier = barrier;
        this.divider = divider;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.secondButton = secondButton;
        this.secondIcon = secondIcon;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.secondDetail = secondDetail;
        this.secondLabel = secondLabel;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
        this.playerStatsLayout = playerStatsLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.frameLayout = frameLayout;
        this.textFour = textFour;
        this.linearLayoutTwo = linearLayoutTwo;
        this.bannerView = bannerView;
        this.linearLayoutThree = linearLayoutThree;
        this.gearsView = gearsView;
        this.goldCoinsView = goldCoinsView;
        this.healthPacksView = healthPacksView;
        this.moduleWrapperView = moduleWrapperView;
        this.rootLayout = rootLayout;
    }
}
