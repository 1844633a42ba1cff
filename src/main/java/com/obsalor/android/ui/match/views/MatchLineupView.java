/*
 * Lays out a lineup strip of square player avatars: a home row, a blank centre gap, and an away
 * row, with at most five slots per side. Building is deferred: buildLayout sets needsRebuild and
 * returns until both a non-zero width and a lineup exist, and onMeasure, onSizeChanged, setLineup
 * and setCamps each retry it. Each rebuild removes all children and creates them again from the
 * current lineup and camps.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.CSGO;
import com.elrirel.android.views.CloudinaryPreset;
import app.extensions.ImageExtensionsKt;
import app.util2.NumberUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class MatchLineupView extends LinearLayout {
  private int width;
  /**
   * Starts true and stays true until a build succeeds with both a width and a lineup.
   */
  private boolean needsRebuild;
  private int lineupHeight;
  private int centerWidth;
  private HomeAway<? extends ArrayList<CSGO.OverviewPlayer>> lineup;
  private HomeAway<? extends Camp> camps;

  private final View createPlayerView(final CSGO.OverviewPlayer player, final Camp camp, final int size) {
    RelativeLayout container = new RelativeLayout(this.getContext());
    AppCompatImageView avatarView = new AppCompatImageView(this.getContext());
    AppCompatImageView bgView = new AppCompatImageView(this.getContext());
    bgView.setImageResource(2131231009);
    Competitor competitor = player != null ? player.getPlayer() : null;
    String image = competitor != null ? competitor.getImage() : null;
    ImageExtensionsKt.loadCloudinaryImageDefaults(avatarView, image, CloudinaryPreset.Player128, null, null, false, 28, null);
    int tintColor = -3355444;
    float alpha;
    // Live players show the avatar at full opacity with the camp's background color as overlay
    // tint, or the fixed fallback color when no camp is set; dead or null players get the fallback
    // tint and a 25% opaque avatar.
    if(player != null && player.getAlive()) {
      if(camp != null) {
        Context context = this.getContext();
        tintColor = camp.bgColor(context);
      }

      bgView.setColorFilter(tintColor);
      alpha = 1.0F;
    } else {
      bgView.setColorFilter(-3355444);
      alpha = 0.25F;
    }

    avatarView.setAlpha(alpha);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
    // The overlay image is added after the avatar so it draws over it, both at the same square
    // size; only the overlay is tinted.
    container.addView((View)avatarView, (android.view.ViewGroup.LayoutParams)params);
    container.addView((View)bgView, (android.view.ViewGroup.LayoutParams)params);
    return (View)container;
  }

  private final void buildLayout() {
    int width = this.width;
    int height = this.lineupHeight;
    HomeAway<? extends Camp> camps = this.camps;
    HomeAway<? extends ArrayList<CSGO.OverviewPlayer>> data = this.lineup;
    if(width != 0 && data != null) {
      this.needsRebuild = false;
      this.removeAllViews();
      int homeCount = data.getHome().size();
      int awayCount = data.getAway().size();
      // Slot count follows the larger side, capped at five, so both rows have the same number of
      // slots.
      int count = Math.max(homeCount, awayCount);
      if(count > 5) {
        count = 5;
      }

      LinearLayout homeSide = new LinearLayout(this.getContext());
      LinearLayout awaySide = new LinearLayout(this.getContext());
      homeSide.setGravity(Gravity.CENTER_VERTICAL);
      awaySide.setGravity(Gravity.CENTER_VERTICAL);
      homeSide.setOrientation(LinearLayout.HORIZONTAL);
      awaySide.setOrientation(LinearLayout.HORIZONTAL);
      int spacing = NumberUtils.toDp(Integer.valueOf(4), this.getContext());
      int marginTotalWidth = 0;
      if(count > 1) {
        marginTotalWidth = (count - 1) * spacing;
      }

      // Integer arithmetic throughout: with width 1080, centerWidth 135 and 4 dp equal to 12 px,
      // five slots give sideWidth 540 - 67 = 473 and size 473/5 - 48/5 = 94 - 9 = 85.
      int sideWidth = width / 2 - this.centerWidth / 2;
      int size = 0;
      if(count > 0) {
        size = sideWidth / count - marginTotalWidth / count;
      }

      // One square LayoutParams instance is shared by every avatar and placeholder slot.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
      int lastIndex = count - 1;

      // The home side is filled from the last slot backwards so it mirrors the away side.
      for(int i = lastIndex; i >= 0; --i) {
        View view;
        // Slots beyond a side's player count get an empty placeholder view, so both rows keep the
        // same width and alignment.
        if(i >= data.getHome().size()) {
          view = createSpacer(this);
        } else {
          CSGO.OverviewPlayer player = data.getHome().get(i);
          Camp camp = null;
          if(camps != null) {
            camp = camps.getHome();
          }

          view = createPlayerView(player, camp, size);
        }

        homeSide.addView(view, (android.view.ViewGroup.LayoutParams)params);
        // A gap follows every slot but index 0, which is added last and so sits next to the centre
        // gap.
        if(i > 0) {
          homeSide.addView(createSpacer(this), spacing, size);
        }
      }

      for(int i = 0; i < count; ++i) {
        View view;
        if(i >= data.getAway().size()) {
          view = createSpacer(this);
        } else {
          CSGO.OverviewPlayer player = data.getAway().get(i);
          Camp camp = null;
          if(camps != null) {
            camp = camps.getAway();
          }

          view = createPlayerView(player, camp, size);
        }

        awaySide.addView(view, (android.view.ViewGroup.LayoutParams)params);
        // Away index 0 is added first and so sits next to the centre; no gap follows the final
        // slot.
        if(i < lastIndex) {
          awaySide.addView(createSpacer(this), spacing, size);
        }
      }

      View centerView = new View(this.getContext());
      this.addView((View)homeSide, sideWidth, height);
      this.addView(centerView, this.centerWidth, height);
      this.addView((View)awaySide, sideWidth, height);
    } else {
      this.needsRebuild = true;
    }

  }

  private static final View createSpacer(MatchLineupView owner) {
    return new View(owner.getContext());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w = MeasureSpec.getSize(widthMeasureSpec);
    this.width = w;
    // EXACTLY forces the measured width and the fixed lineup height whatever the parent asks for.
    super.onMeasure(android.view.View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(this.lineupHeight, View.MeasureSpec.EXACTLY));
    // Building after measuring lets a lineup set before the first layout get built once the width
    // is known.
    if(this.needsRebuild && this.width != 0) {
      this.buildLayout();
    }

  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if(this.needsRebuild && w > 0) {
      this.buildLayout();
    }

  }

  public final void setCamps(HomeAway<? extends Camp> camps) {
    // buildLayout may itself defer if no width or lineup is set yet.
    if(!Objects.equals(this.camps, camps)) {
      this.camps = camps;
      this.buildLayout();
    }

  }

  public final void setLineup(HomeAway<? extends ArrayList<CSGO.OverviewPlayer>> data) {
    // An equal lineup still triggers a build if an earlier one was deferred.
    if(!Objects.equals(data, this.lineup)) {
      this.lineup = data;
    } else if(!this.needsRebuild) {
      return;
    }

    this.buildLayout();
  }

  public MatchLineupView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.needsRebuild = true;
    // Height is fixed at 56 dp and the centre gap at one eighth of the screen width, both read
    // once at construction.
    this.lineupHeight = NumberUtils.toDp(Integer.valueOf(56), this.getContext());
    this.centerWidth = AppUtils.getScreenWidth(this.getContext()) / 8;
    this.setOrientation(android.widget.LinearLayout.HORIZONTAL);
  }

  public MatchLineupView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
}
