/*
 * Shows one leaderboard entry as a picture, display name and rank, or hides itself when there is
 * no entry. Child views are resolved lazily after the layout is inflated. In the layout editor it
 * fills sample values so previews are not empty. Callers choose the image preset and text color on
 * each bind.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsalor.android.R;
import com.elrirel.android.models.leaderboard.LeaderboardEntryMinimal;
import com.elrirel.android.views.CloudinaryPreset;

import app.util.AppUtils;
import app.extensions.ImageExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardHighlightView extends ConstraintLayout {
    private final Lazy imageView;
    private final Lazy nameView;
    private final Lazy rankView;

    public LeaderboardHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Creating the lazies before inflate is fine, because no lookup runs until a getter is
        // first called after the inflate below.
        this.imageView = LazyKt.lazy(new LeaderboardHighlightImageViewLookup(this));
        this.rankView = LazyKt.lazy(new LeaderboardHighlightRankViewLookup(this));
        this.nameView = LazyKt.lazy(new LeaderboardHighlightNameViewLookup(this));
        inflate(getContext(), R.layout.view_leaderboard_highlight, this);
        // isInEditMode is true only inside layout preview tools, never on a device.
        if (isInEditMode()) {
            getNameView().setText("Mr Brightside");
            getRankView().setText("#1");
            getImageView().setImageResource(R.drawable.image_placeholder_club);
        }
    }

    private final AppCompatImageView getImageView() {
        Object value = this.imageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getNameView() {
        Object value = this.nameView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-nameView>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getRankView() {
        Object value = this.rankView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rankView>(...)");
        return (AppCompatTextView) value;
    }

    public final void bind(LeaderboardEntryMinimal entry, CloudinaryPreset imagePreset, int textColor) {
        Intrinsics.checkNotNullParameter(imagePreset, "imagePreset");
        // A null entry hides the whole view. The image preset must still be non-null, since it is
        // checked above first.
        if (entry == null) {
            setVisibility(View.GONE);
            return;
        }
        // Re-shown because a reused view may have been hidden by an earlier null bind.
        setVisibility(View.VISIBLE);
        getNameView().setText(entry.getDisplayName());
        ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), entry.getImage(), imagePreset, null, null, false, 28, null);
        Integer rank = entry.getRank();
        // A null rank shows "#?". Otherwise "#" is prefixed to the formatted number.
        getRankView().setText(rank != null ? "#" + AppUtils.formatNumber(rank.intValue()) : "#?");
        // The color is set on every bind, so a reused view never keeps a previous caller's color.
        getNameView().setTextColor(textColor);
        getRankView().setTextColor(textColor);
    }
}
