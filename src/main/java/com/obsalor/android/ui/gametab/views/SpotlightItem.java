/*
 * Leaderboard entry card showing rank, avatar, badge, name, points and an optional reward image.
 * The constructor inflates the layout before creating a lazy lookup for each child, so every
 * lookup runs against inflated views on first use. bind fills all of them from one entry. With a
 * listener, bind makes the whole card clickable and forwards clicks through ItemClickHandler;
 * without one, it clears click handling.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.challenge.ui.ChallengeLeaderboardGroupedAdapter;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.Reward;
import com.elrirel.android.views.CloudinaryPreset;

public final class SpotlightItem extends ConstraintLayout {
   private final kotlin.Lazy titleLazy;
   private final kotlin.Lazy imageLazy;
   private final kotlin.Lazy badgeLazy;
   private final kotlin.Lazy nameLazy;
   private final kotlin.Lazy pointsLazy;
   private final kotlin.Lazy rewardLazy;

   private final AppCompatTextView getTitleView() {
      Object value = this.titleLazy.getValue();
      return (AppCompatTextView) value;
   }

   private final AppCompatImageView getImageView() {
      Object value = this.imageLazy.getValue();
      return (AppCompatImageView) value;
   }

   private final AppCompatImageView getBadgeView() {
      Object value = this.badgeLazy.getValue();
      return (AppCompatImageView) value;
   }

   private final AppCompatTextView getNameView() {
      Object value = this.nameLazy.getValue();
      return (AppCompatTextView) value;
   }

   private final AppCompatTextView getPointsView() {
      Object value = this.pointsLazy.getValue();
      return (AppCompatTextView) value;
   }

   private final AppCompatImageView getRewardView() {
      Object value = this.rewardLazy.getValue();
      return (AppCompatImageView) value;
   }

   /**
    * Every view is overwritten on each call, including title color, reward visibility and click
    * state, so a reused item keeps nothing shown from its previous entry.
    */
   public final void bind(ChallengeLeaderboardEntry entry, int titleColor, ChallengeLeaderboardGroupedAdapter.EntryClickListener listener) {
      this.getNameView().setText(entry.getName());
      ImageExtensionsKt.loadCloudinaryImageDefaults(this.getImageView(), entry.getImage(), CloudinaryPreset.Profile256, null, null, false, 28, null);
      TextView titleView = this.getTitleView();
      StringBuilder builder = new StringBuilder().append('#');
      Object rank = entry.getRank();
      // A null rank shows "#-", and rank 3 shows "#3".
      titleView.setText(builder.append(rank == null ? "-" : rank).toString());
      this.getTitleView().setTextColor(titleColor);
      // Points appear only once the entry has votes. Score 120 with 5 votes shows "120p", while
      // zero votes shows "-" whatever the score.
      this.getPointsView().setText(entry.getNumberOfVotes() > 0 ? entry.getScore() + "p" : "-");
      ImageExtensionsKt.loadCloudinaryImageDefaults(this.getBadgeView(), entry.getBadgeImage(), CloudinaryPreset.Badge128, null, null, false, 28, null);
      // The reward image is shown from the reward's asset resource only when a reward exists.
      // Otherwise it is hidden with GONE so it takes no space.
      if (entry.getReward() != null) {
         this.getRewardView().setVisibility(View.VISIBLE);
         AppCompatImageView rewardView = this.getRewardView();
         Reward reward = entry.getReward();
         rewardView.setImageResource(reward.getAsset());
      } else {
         this.getRewardView().setVisibility(View.GONE);
      }

      if (listener != null) {
         this.setClickable(true);
         this.setFocusable(true);
         ViewExtensionsKt.setOnClick(this, new ItemClickHandler(listener, entry));
      } else {
         // Clearing the listener and the clickable state stops a reused item from still firing the
         // previous entry's click.
         this.setOnClickListener(null);
         this.setClickable(false);
         this.setFocusable(false);
      }
   }

   public SpotlightItem(Context context, AttributeSet set) {
      super(context, set);
      View.inflate(this.getContext(), 2131559047, this);
      this.titleLazy = kotlin.LazyKt.lazy(new SpotlightItemTextLookup(this));
      this.imageLazy = kotlin.LazyKt.lazy(new SpotlightItemImageLookup(this));
      this.badgeLazy = kotlin.LazyKt.lazy(new BadgeViewLazy(this));
      this.nameLazy = kotlin.LazyKt.lazy(new NameViewLazy(this));
      this.pointsLazy = kotlin.LazyKt.lazy(new PointsViewLazy(this));
      this.rewardLazy = kotlin.LazyKt.lazy(new RewardViewLazy(this));
   }
}
