/*
 * Gives typed access to the many views of a match detail layout and holds a LeaderboardViewModel.
 * The constructor stores each view once in a final field after ViewDataBinding records the binding
 * component, root view and local field count. The static bind overloads attach a binding to an
 * already inflated view: the one-argument form passes DataBindingUtil's default component to the
 * two-argument form, which calls ViewDataBinding.bind with a fixed constant and casts the result.
 * Subclasses write the view model through the abstract setViewModel, and getViewModel reads it
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.leaderboard2.LeaderboardViewModel;

import com.obsalor.android.ui.global.views.AngledAppBarLayout;
import com.obsalor.android.ui.match.views.DividerView;

public abstract class MatchDetailBinding extends ViewDataBinding {
    /**
     * This field is protected so the subclass implementing setViewModel can store the model here.
     * It stays null until a model is set, and getViewModel returns it as is.
     */
    protected LeaderboardViewModel mViewModel;
    /**
     * The view fields below are public and final, so callers can read them directly but can never
     * replace them after construction.
     */
    public final AppCompatImageView backgroundImage;
    public final AppCompatTextView badgeText;
    public final AngledAppBarLayout appBar;
    public final AppCompatImageView bannerImage;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView descriptionText;
    public final ConstraintLayout detailsLayout;
    public final AppCompatTextView detailsSubtitle;
    public final AppCompatTextView detailsTitle;
    public final AppCompatTextView detailsValue;
    public final ConstraintLayout dividerContainer;
    /**
     * Five DividerView fields share one type, so their constructor positions alone decide which
     * divider each field holds.
     */
    public final DividerView dividerBottom;
    public final DividerView dividerLeft;
    public final DividerView dividerMiddle;
    public final DividerView dividerRight;
    public final DividerView dividerTop;
    public final ConstraintLayout eventLayout;
    public final AppCompatTextView eventText;
    public final AppCompatImageView favoriteIcon;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerSubtitle;
    public final AppCompatTextView footerTitle;
    public final AppCompatImageView headerIcon;
    public final AppCompatTextView headerLabel;
    public final AppCompatTextView headerSubtitle;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView headerTitle;
    /**
     * Each of the four stat groups has a layout, icon, label and value. The fourth group is
     * declared after the result fields, not after the third stat group.
     */
    public final ConstraintLayout firstStatLayout;
    public final AppCompatImageView firstStatIcon;
    public final AppCompatTextView firstStatLabel;
    public final AppCompatTextView firstStatValue;
    public final ConstraintLayout secondStatLayout;
    public final AppCompatImageView secondStatIcon;
    public final AppCompatTextView secondStatLabel;
    public final AppCompatTextView secondStatValue;
    public final ConstraintLayout thirdStatLayout;
    public final AppCompatImageView thirdStatIcon;
    public final AppCompatTextView thirdStatLabel;
    public final AppCompatTextView thirdStatValue;
    /**
     * infoLayout and infoListLayout are adjacent ConstraintLayout fields, a pair that is easy to
     * swap at the call site.
     */
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout infoListLayout;
    public final AppCompatImageView infoIcon;
    public final AppCompatTextView infoText;
    public final AppCompatImageView menuIcon;
    public final AppCompatTextView noteText;
    public final AppCompatTextView playerText;
    public final ConstraintLayout playerLayout;
    public final AppCompatTextView playerName;
    /**
     * resultDivider is a sixth DividerView, so it too depends entirely on argument order.
     */
    public final DividerView resultDivider;
    public final AppCompatTextView resultLabel;
    public final AppCompatTextView resultSubtitle;
    public final AppCompatTextView resultValue;
    public final ConstraintLayout fourthStatLayout;
    public final AppCompatImageView fourthStatIcon;
    public final AppCompatTextView fourthStatLabel;
    public final AppCompatTextView fourthStatValue;
    public final ConstraintLayout scoreLayout;
    public final AppCompatTextView scoreLabel;
    public final AppCompatTextView scoreSubtitle;
    public final AppCompatTextView scoreValue;
    /**
     * contentScroll is the only NestedScrollView field and appBar the only AngledAppBarLayout, so
     * these two cannot be confused with other arguments.
     */
    public final NestedScrollView contentScroll;
    public final View separatorView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout titleLayout;

    /**
     * Parameters match the field declaration order one for one, and most are AppCompatTextView,
     * AppCompatImageView or ConstraintLayout. A subclass must pass the views in exactly this
     * order, because a shifted argument of the same type compiles and silently binds the wrong
     * view. Adding or removing a view means changing this signature, every assignment below and
     * the subclass call together.
     */
    protected MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backgroundImage, AppCompatTextView badgeText, AngledAppBarLayout appBar, AppCompatImageView bannerImage, AppCompatImageView closeIcon, AppCompatImageView coverImage, AppCompatTextView dateText, AppCompatTextView descriptionText, ConstraintLayout detailsLayout, AppCompatTextView detailsSubtitle, AppCompatTextView detailsTitle, AppCompatTextView detailsValue, ConstraintLayout dividerContainer, DividerView dividerBottom, DividerView dividerLeft, DividerView dividerMiddle, DividerView dividerRight, DividerView dividerTop, ConstraintLayout eventLayout, AppCompatTextView eventText, AppCompatImageView favoriteIcon, ConstraintLayout footerLayout, AppCompatTextView footerSubtitle, AppCompatTextView footerTitle, AppCompatImageView headerIcon, AppCompatTextView headerLabel, AppCompatTextView headerSubtitle, ConstraintLayout headerLayout, AppCompatTextView headerTitle, ConstraintLayout firstStatLayout, AppCompatImageView firstStatIcon, AppCompatTextView firstStatLabel, AppCompatTextView firstStatValue, ConstraintLayout secondStatLayout, AppCompatImageView secondStatIcon, AppCompatTextView secondStatLabel, AppCompatTextView secondStatValue, ConstraintLayout thirdStatLayout, AppCompatImageView thirdStatIcon, AppCompatTextView thirdStatLabel, AppCompatTextView thirdStatValue, ConstraintLayout infoLayout, ConstraintLayout infoListLayout, AppCompatImageView infoIcon, AppCompatTextView infoText, AppCompatImageView menuIcon, AppCompatTextView noteText, AppCompatTextView playerText, ConstraintLayout playerLayout, AppCompatTextView playerName, DividerView resultDivider, AppCompatTextView resultLabel, AppCompatTextView resultSubtitle, AppCompatTextView resultValue, ConstraintLayout fourthStatLayout, AppCompatImageView fourthStatIcon, AppCompatTextView fourthStatLabel, AppCompatTextView fourthStatValue, ConstraintLayout scoreLayout, AppCompatTextView scoreLabel, AppCompatTextView scoreSubtitle, AppCompatTextView scoreValue, NestedScrollView contentScroll, View separatorView, AppCompatTextView subtitleText, AppCompatTextView titleText, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.badgeText = badgeText;
        this.appBar = appBar;
        this.bannerImage = bannerImage;
        this.closeIcon = closeIcon;
        this.coverImage = coverImage;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.detailsLayout = detailsLayout;
        this.detailsSubtitle = detailsSubtitle;
        this.detailsTitle = detailsTitle;
        this.detailsValue = detailsValue;
        this.dividerContainer = dividerContainer;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerMiddle = dividerMiddle;
        this.dividerRight = dividerRight;
        this.dividerTop = dividerTop;
        this.eventLayout = eventLayout;
        this.eventText = eventText;
        this.favoriteIcon = favoriteIcon;
        this.footerLayout = footerLayout;
        this.footerSubtitle = footerSubtitle;
        this.footerTitle = footerTitle;
        this.headerIcon = headerIcon;
        this.headerLabel = headerLabel;
        this.headerSubtitle = headerSubtitle;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.firstStatLayout = firstStatLayout;
        this.firstStatIcon = firstStatIcon;
        this.firstStatLabel = firstStatLabel;
        this.firstStatValue = firstStatValue;
        this.secondStatLayout = secondStatLayout;
        this.secondStatIcon = secondStatIcon;
        this.secondStatLabel = secondStatLabel;
        this.secondStatValue = secondStatValue;
        this.thirdStatLayout = thirdStatLayout;
        this.thirdStatIcon = thirdStatIcon;
        this.thirdStatLabel = thirdStatLabel;
        this.thirdStatValue = thirdStatValue;
        this.infoLayout = infoLayout;
        this.infoListLayout = infoListLayout;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.menuIcon = menuIcon;
        this.noteText = noteText;
        this.playerText = playerText;
        this.playerLayout = playerLayout;
        this.playerName = playerName;
        this.resultDivider = resultDivider;
        this.resultLabel = resultLabel;
        this.resultSubtitle = resultSubtitle;
        this.resultValue = resultValue;
        this.fourthStatLayout = fourthStatLayout;
        this.fourthStatIcon = fourthStatIcon;
        this.fourthStatLabel = fourthStatLabel;
        this.fourthStatValue = fourthStatValue;
        this.scoreLayout = scoreLayout;
        this.scoreLabel = scoreLabel;
        this.scoreSubtitle = scoreSubtitle;
        this.scoreValue = scoreValue;
        this.contentScroll = contentScroll;
        this.separatorView = separatorView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    /**
     * Delegates to the deprecated two-argument overload, passing DataBindingUtil's default
     * component. This overload is not itself deprecated, so new code can call it without a
     * deprecation warning.
     */
    public static MatchDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view through ViewDataBinding.bind with a fixed constant, passing the
     * component through untouched, then casts the result. If the returned binding is not a
     * MatchDetailBinding, the cast throws ClassCastException.
     */
    @Deprecated
    public static MatchDetailBinding bind(View view, Object component) {
        return (MatchDetailBinding) ViewDataBinding.bind(component, view, 2131558830);
    }

    /**
     * Subclasses decide how the model is stored and what follows. Because getViewModel only reads
     * mViewModel, an implementation that never assigns it leaves getViewModel returning null.
     */
    public abstract void setViewModel(LeaderboardViewModel viewModel);

    /**
     * Returns the model last stored in mViewModel, or null if none has been stored.
     */
    public LeaderboardViewModel getViewModel() {
        return mViewModel;
    }
}
