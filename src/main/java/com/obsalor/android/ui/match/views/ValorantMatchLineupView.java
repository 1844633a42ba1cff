/*
 * Draws a horizontal lineup strip: home player tiles on the left, away tiles on the right, and an
 * empty centre gap one eighth of the screen width. The setters store camps and lineup and rebuild
 * the children at once. onMeasure and onSizeChanged rebuild only when an earlier attempt was put
 * off because the width was still zero or no lineup was set. The needsLayout flag carries that
 * pending state between the setters and the measure passes.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ImageExtensionsKt;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Valorant;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.ArrayList;
import java.util.Objects;

public final class ValorantMatchLineupView extends LinearLayout {
    
    private HomeAway<? extends Camp> camps;
    private HomeAway<? extends ArrayList<Valorant.OverviewPlayer>> lineup;

    /**
     * Forced as the exact height in onMeasure. spacerWidth comes from the screen width at
     * construction, not from this view's width.
     */
    private int lineupHeight = NumberUtils.toDp(56, getContext());
    private int spacerWidth = AppUtils.getScreenWidth(getContext()) / 8;
    /**
     * Zero until the first onMeasure. While it is zero, layoutLineup only marks the layout as
     * pending.
     */
    private int measuredWidth = 0;
    /**
     * Starts true, so the first measure pass that has a width and data builds the lineup.
     */
    private boolean needsLayout = true;

    public ValorantMatchLineupView(@NonNull Context ctx, @Nullable AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public ValorantMatchLineupView(@NonNull Context ctx, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
    }

    /**
     * Stacks the portrait and a tinted overlay, both size by size, in a RelativeLayout. A null
     * player or null competitor sends a null URL to the image loader.
     */
    private View createPlayerView(Valorant.OverviewPlayer player, Camp camp, int size) {
        ViewGroup view = new RelativeLayout(getContext());
        AppCompatImageView image = new AppCompatImageView(getContext());
        AppCompatImageView deadOverlay = new AppCompatImageView(getContext());
     
        deadOverlay.setImageResource(R.drawable.bg_white_bevel);
        Competitor competitor;
        String imageUrl;
        if (player != null && (competitor = player.getPlayer()) != null) {
            imageUrl = competitor.getImage();
        } else {
            imageUrl = null;
        }
        ImageExtensionsKt.loadCloudinaryImageDefaults(image, imageUrl, CloudinaryPreset.Player128, null, null, false, 28, null);
     
        // Living players get their camp colour (light gray when the camp is null) at full opacity.
        // Dead or null players get a gray overlay and 25% opacity.
        if (player != null && player.getAlive()) {
            deadOverlay.setColorFilter(camp != null ? camp.bgColor(getContext()) : Color.LTGRAY);
            image.setAlpha(1.0f);
        } else {
            deadOverlay.setColorFilter(Color.LTGRAY);
            image.setAlpha(0.25f);
        }
     
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        
        view.addView(image, params);
        // Added after the image so the overlay draws on top of it.
        view.addView(deadOverlay, params);
        return view;
    }

    // Home players are laid out right-to-left towards the center spacer, away players left-to-right.
    private void layoutLineup() {
        int width = measuredWidth;
        int height = lineupHeight;
        HomeAway<? extends Camp> camps = this.camps;
        HomeAway<? extends ArrayList<Valorant.OverviewPlayer>> data = lineup;

        if (width == 0 || data == null) {
            this.needsLayout = true;
            return;
        } else {
            this.needsLayout = false;
        }

        // Every rebuild discards all old children and builds them from scratch.
        removeAllViews();

        // Both halves get the same number of slots: the larger team size, capped at 5. The shorter
        // side is padded with blank Views.
        int perSide = Math.max(data.getHome().size(), data.getAway().size());
        if (perSide > 5) perSide = 5;

        LinearLayout homeView = new LinearLayout(getContext());
        LinearLayout awayView = new LinearLayout(getContext());

        homeView.setGravity(Gravity.CENTER_VERTICAL);
        awayView.setGravity(Gravity.CENTER_VERTICAL);
        homeView.setOrientation(HORIZONTAL);
        awayView.setOrientation(HORIZONTAL);

        int spacing = NumberUtils.toDp(4, getContext());
        int spacingAll = perSide > 1 ? (spacing * (perSide - 1)) : 0;
        int remainingSpace = (width / 2) - (spacerWidth / 2);
        // With a width of 1080, a spacerWidth of 135 and a spacing of 12 px: remainingSpace = 540
        // - 67 = 473. For 5 players, spacingAll = 48 and size = 94 - 9 = 85. Then 5 × 85 + 4 × 12
        // = 473.
        int size = perSide > 0 ? (remainingSpace / perSide) - (spacingAll / perSide) : 0;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        // Counts down, so home index 0 ends up next to the centre gap. Spacers go only between
        // tiles, never at the ends.
        for (int i = perSide - 1; i >= 0; i--) {
            View view = i < data.getHome().size()
                ? createPlayerView(data.getHome().get(i), camps != null ? camps.getHome() : null, size)
                : new View(getContext());
            homeView.addView(view, params);
            
            if (i > 0) {
                View spacer = createSpacer();
                homeView.addView(spacer, spacing, size);
            }
        }


        // Counts up, so away index 0 also sits next to the centre gap.
        for (int  i = 0; i < perSide; i++) {
            View view = i < data.getAway().size()
                ? createPlayerView(data.getAway().get(i), camps != null ? camps.getAway() : null, size)
                : new View(getContext());
                awayView.addView(view, params);
            
            if (i < (perSide - 1)) {
                View spacer = createSpacer();
                awayView.addView(spacer, spacing, size);
            }
        }

        View spacer = new View(getContext());

        addView(homeView, remainingSpace, height);
        addView(spacer, spacerWidth, height);
        addView(awayView, remainingSpace, height);
        
    }

    private View createSpacer() {
        return new View(getContext());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the parent's size whatever its mode, and always forces the fixed lineup height.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(lineupHeight, MeasureSpec.EXACTLY)
        );

        // Runs after super.onMeasure, so measuredWidth is already set. Children are added during
        // the measure pass.
        if (this.needsLayout && measuredWidth != 0) {
            layoutLineup();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        if (this.needsLayout && w > 0) {
            layoutLineup();
        }
    }

    public final void setCamps(HomeAway<? extends Camp> value) {
        if (!Objects.equals(camps, value)) {
            camps = value;
            layoutLineup();
        }
    }

    public final void setLineup(HomeAway<? extends ArrayList<Valorant.OverviewPlayer>> value) {
        // An equal value still triggers a rebuild if one is pending. Otherwise it returns without
        // rebuilding.
        if (!Objects.equals(value, lineup)) {
            lineup = value;
        } else if (!needsLayout) {
            return;
        }
        
        layoutLineup();
    }
}
