/*
 * A banner that invites the user into a challenge not yet joined. It shows an icon, an image, a
 * fixed title, the challenge title as subtitle, a gradient strip in the game's colors and the
 * first reward. bind hides the whole banner for a null or already joined challenge, and otherwise
 * fills every child. Child views are resolved lazily through lookup objects on first access, after
 * the constructor has inflated the layout. Clicks reach the callback through
 * ChallengeBannerView$OnClick, which is rebuilt on each bind with the current challenge.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.ChallengeBase;
import com.elrirel.android.models.gametab.Reward;
import com.elrirel.android.views.CloudinaryPreset;

import app.util.AppUtils;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeBannerView extends ConstraintLayout {
    private final Lazy chevronView;
    private final Lazy colorView;
    private final Lazy iconView;
    private final Lazy imageView;
    private final Lazy rewardIconView;
    private final Lazy rewardTitleView;
    private final Lazy rewardView;
    private final Lazy subTitleView;
    private final Lazy titleView;

    public ChallengeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout must be inflated before any getter runs, because the lookups search this
        // view's children.
        inflate(getContext(), R.layout.view_challenge_banner, this);
        // Each Lazy runs its lookup once and caches the view, so repeated binds reuse the same
        // child views.
        this.colorView = LazyKt.lazy(new ChallengeBannerViewLookup(this));
        this.imageView = LazyKt.lazy(new ChallengeBannerImageLookupThree(this));
        this.iconView = LazyKt.lazy(new ChallengeBannerImageLookupTwo(this));
        this.titleView = LazyKt.lazy(new ChallengeBannerTextLookupThree(this));
        this.subTitleView = LazyKt.lazy(new ChallengeBannerTextLookupTwo(this));
        this.rewardView = LazyKt.lazy(new ChallengeBannerLayoutLookup(this));
        this.rewardIconView = LazyKt.lazy(new ChallengeBannerImageLookupFour(this));
        this.rewardTitleView = LazyKt.lazy(new ChallengeBannerTextLookup(this));
        this.chevronView = LazyKt.lazy(new ChallengeBannerImageLookup(this));
    }

    /**
     * Each getter throws if its lookup produced null, then casts to the expected widget type.
     */
    private final AppCompatImageView getChevronView() {
        Object value = this.chevronView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-chevronView>(...)");
        return (AppCompatImageView) value;
    }

    private final View getColorView() {
        Object value = this.colorView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-colorView>(...)");
        return (View) value;
    }

    private final AppCompatImageView getIconView() {
        Object value = this.iconView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-iconView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatImageView getImageView() {
        Object value = this.imageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatImageView getRewardIconView() {
        Object value = this.rewardIconView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rewardIconView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getRewardTitleView() {
        Object value = this.rewardTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rewardTitleView>(...)");
        return (AppCompatTextView) value;
    }

    private final LinearLayout getRewardView() {
        Object value = this.rewardView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rewardView>(...)");
        return (LinearLayout) value;
    }

    private final AppCompatTextView getSubTitleView() {
        Object value = this.subTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-subTitleView>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getTitleView() {
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
        return (AppCompatTextView) value;
    }

    public final void bind(ChallengeBase base, int gameId, Function1<? super ChallengeBase, Unit> callback) {
        String primaryText;
        String secondaryText = getContext() != null ? getContext().getString(R.string.complete_your) : null;
        // The title is a fixed resource string rather than challenge data, and stays null without
        // a context.
        if (getContext() != null) {
            primaryText = getContext().getString(R.string.challenge);
        } else {
            primaryText = null;
        }
        // The listener is cleared as well as the view hidden, so a recycled banner cannot fire a
        // click for a previously bound challenge.
        if (base == null || base.joined()) {
            setVisibility(View.GONE);
            setOnClickListener((OnClickListener) null);
            return;
        }
        // This undoes an earlier GONE when the view is reused.
        setVisibility(View.VISIBLE);
        // A fresh handler per bind captures the current challenge, replacing any earlier one.
        ViewExtensionsKt.setOnClick(this, new ChallengeBannerView$OnClick(callback, base));
        ImageExtensionsKt.loadCloudinaryImageDefaults(getIconView(), base.getIcon(), CloudinaryPreset.Team256Sticker, null, null, false, 28, null);
        ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), base.getImage(), CloudinaryPreset.Banner512, null, null, false, 28, null);
        getTitleView().setText(primaryText);
        getSubTitleView().setText(base.getTitle());
        GameInfo gameEntity = GameInfo.Companion.fromId(gameId);
        // When fromId finds no game, both gradient ends use the same fallback, so the strip is a
        // flat color.
        int primaryColor = gameEntity != null ? gameEntity.getColor() : -3355444;
        int secondaryColor = gameEntity != null ? gameEntity.getSecondaryColor() : -3355444;
        getColorView().setBackground(AppUtils.createGradientDrawable(primaryColor, secondaryColor));
        // Only the first reward is shown. Any further rewards are ignored.
        Reward reward = (Reward) CollectionsKt.firstOrNull(base.getRewards());
        if (base.getRewards().isEmpty() || reward == null) {
            // This return skips the reward title and icon, which keep old values but stay hidden
            // with their row.
            getRewardView().setVisibility(View.GONE);
            return;
        }
        // Re-shown explicitly because a reused banner may have hidden this row on an earlier bind.
        getRewardView().setVisibility(View.VISIBLE);
        getRewardTitleView().setText(reward.getText());
        getRewardIconView().setImageResource(reward.getAsset());
    }
}
