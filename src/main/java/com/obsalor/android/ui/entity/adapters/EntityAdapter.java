/*
 * Shows a list of team and player entities in a RecyclerView, using a player card or a team card
 * for each row depending on isPlayer. setItems diffs the old list against the new one with
 * EntityDiffUtil, swaps in the new list and dispatches only the changed rows. Each bound card gets
 * the listener and the selectable flag, so a non-null listener must be set before any row is
 * bound.
 */
package com.obsalor.android.ui.entity.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.entity.PlayerCardView;
import app.ui.entity.TeamCardView;

import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;

import com.obsalor.android.adapters.diffutils.EntityDiffUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.matches.EntityViewHolder;

public final class EntityAdapter extends RecyclerView.Adapter<EntityViewHolder> {
   private final int onboardingViewType;
   private final int playerViewType;
   private final int suggestionsViewType;
   private final int teamViewType;
   private final boolean selectable;
   private ArrayList<TeamOrPlayerEntity> items;
   private EntityItemListener listener;

   public EntityAdapter(boolean selectable, EntityItemListener listener) {
      this.selectable = selectable;
      this.listener = listener;
      // getItemViewType returns the literals 2 and 1, so these values must stay in step with it.
      this.teamViewType = 1;
      this.playerViewType = 2;
      this.onboardingViewType = 3;
      this.suggestionsViewType = 4;
      this.items = new ArrayList<>();
   }

   /**
    * The diff is computed against the old list first, and items is replaced before dispatch,
    * because the dispatched notify calls make RecyclerView read the new count and rows.
    */
   private final void dispatchDiff(ArrayList<TeamOrPlayerEntity> oldItems, ArrayList<TeamOrPlayerEntity> newItems) {
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffUtil(oldItems, newItems));
      this.items = newItems;
      diffResult.dispatchUpdatesTo(this);
   }

   @Override
   public void onBindViewHolder(EntityViewHolder holder, int position) {
      TeamOrPlayerEntity entity = this.items.get(position);
      EntityItemListener currentListener = this.listener;
      // Throws NullPointerException if the listener was null at construction or cleared through
      // setListener(null).
      Intrinsics.checkNotNull(currentListener);
      holder.bind(entity, currentListener, this.selectable);
   }

   @Override
   public EntityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      EntityViewHolder holder;
      // Every view type other than the player type, including 3 and 4, gets a TeamCardView.
      if (viewType == this.playerViewType) {
         holder = new EntityViewHolder(new PlayerCardView(parent.getContext()));
      } else {
         holder = new EntityViewHolder(new TeamCardView(parent.getContext()));
      }

      return holder;
   }

   public final void setListener(EntityItemListener callback) {
      this.listener = callback;
   }

   public final void setItems(ArrayList<TeamOrPlayerEntity> items) {
      // The passed list becomes the adapter's list as-is, and the next setItems diffs against it.
      this.dispatchDiff(this.items, items);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      TeamOrPlayerEntity entity = this.items.get(position);
      byte viewType;
      // Players map to 2 and everything else to 1, matching playerViewType and teamViewType.
      if (entity.isPlayer()) {
         viewType = 2;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   public interface EntityItemListener {
      void onItemClicked(EntityItem item, View view, View anchorView);

      void onItemFollowed(EntityItem item, View view, View anchorView);
   }

   public static enum Type {
      Onboarding,
      Suggestions,
      Following;
   }
}
