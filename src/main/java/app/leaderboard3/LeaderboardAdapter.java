/*
 * Feeds a RecyclerView a mixed leaderboard list of user entries, league rows and boolean flag
 * rows, each mapped to its own view type and holder. setData diffs the current list against a new
 * one using per-type identity and content rules, then swaps the list and dispatches the changes.
 * onBindViewHolder hands each row to the holder matching its type, and entry rows also receive the
 * flagEnabled setting and the onClick function. Any row of another type falls back to a plain
 * divider view that is never bound.
 */
package app.leaderboard3;

import com.obsalor.android.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.leaderboard.ui.DivisionDividerHolder;
import app.leaderboard.ui.LeagueHolder;
import app.leaderboard.ui.UserEntryHolder;

import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.leaderboard.League;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.BaseViewHolder> {

   private final Function2<Integer, StrafeScoreLeaderboardEntry, Unit> onClick;

   /**
    * Starts true in the constructor. Changing it does not notify the adapter, so it applies only
    * to rows bound afterwards.
    */
   private boolean flagEnabled;

   /**
    * These are distinct ids for the three row kinds; 0 is left for the divider fallback in
    * onCreateViewHolder and getItemViewType.
    */
   private final int flagViewType = 1337;
   private final int entryViewType = 1338;
   private final int leagueViewType = 1339;

   /**
    * setData replaces this by reference, so afterwards it is the caller's own list.
    */
   private List<ListItem> items = new ArrayList<>();

   public LeaderboardAdapter(Function2<? super Integer, ? super StrafeScoreLeaderboardEntry, Unit> onClick) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.onClick = (Function2<Integer, StrafeScoreLeaderboardEntry, Unit>) onClick;
      this.flagEnabled=true;
   }

   public final List<ListItem> getItems() {
      return this.items;
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      LeaderboardAdapter.ListItem item = items.get(position);
      // The holder type and the item type must both match; on a mismatch nothing is bound and the
      // view keeps its old content.
      if (holder instanceof UserEntryHolder && item instanceof EntryItem) {
         UserEntryHolder userRecordHolder = (UserEntryHolder) holder;
         // Passes the bind-time position, which is not refreshed unless the row is bound again.
         UserEntryHolder.bindWithDefaults(userRecordHolder, position, flagEnabled, ((EntryItem) item).getEntry(), onClick, false, null, 48, null);
      } else if (holder instanceof DivisionDividerHolder && item instanceof FlagItem) {
         ((DivisionDividerHolder) holder).bindState(((FlagItem) item).getFlag());
      } else if (holder instanceof LeagueHolder && item instanceof LeagueItem) {
         ((LeagueHolder) holder).bind(((LeagueItem) item).getLeague());
      }
   }

   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      if(viewType == entryViewType)
      {
         return UserEntryHolder.factory.create(parent);
      }
      else if (viewType == flagViewType) {
         return DivisionDividerHolder.factory.create(parent);
      }
      else if(viewType == leagueViewType)
      {
         return LeagueHolder.factory.create(parent);
      }
        else {
            // Reached for view type 0, that is a plain ListItem or a subclass that getItemViewType
            // does not test.
            return new BaseViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.divider_view_holder));
        }
   }

   /**
    * Computes the diff while items still holds the old list; assigning first would compare the new
    * list with itself and report no changes. For example, old [Flag(true), Entry for user 7] and
    * new [Flag(true), an unequal Entry for user 7] match as items at both positions, but only
    * position 1 differs in content, so only that row is reported as changed.
    */
   public final void setData(List<ListItem> newItems) {
      Intrinsics.checkNotNullParameter(newItems, "newItems");
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
         @Override
         public int getOldListSize() {
            return items.size();
         }

         @Override
         public int getNewListSize() {
            return newItems.size();
         }

         @Override
         public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ListItem oldItem = items.get(oldItemPosition);
            ListItem newItem = newItems.get(newItemPosition);

            // Content is checked with equals for entries and leagues and by value for flags; rows
            // of different types never match.
            if (oldItem instanceof EntryItem && newItem instanceof EntryItem) {
               return Intrinsics.areEqual(((EntryItem) oldItem).getEntry(), ((EntryItem) newItem).getEntry());
            }

            if (oldItem instanceof FlagItem && newItem instanceof FlagItem) {
               return ((FlagItem) oldItem).getFlag() == ((FlagItem) newItem).getFlag();
            }

            if (oldItem instanceof LeagueItem && newItem instanceof LeagueItem) {
               return Intrinsics.areEqual(((LeagueItem) oldItem).getLeague(), ((LeagueItem) newItem).getLeague());
            }

            return false;
         }

         @Override
         public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ListItem oldItem = items.get(oldItemPosition);
            ListItem newItem = newItems.get(newItemPosition);

            // Identity is the user id for entries, the league id for leagues and the value itself
            // for flags, so flag rows can only be told apart as true and false.
            if (oldItem instanceof EntryItem && newItem instanceof EntryItem) {
               return ((EntryItem) oldItem).getEntry().getUser().getId() == ((EntryItem) newItem).getEntry().getUser().getId();
            }

            if (oldItem instanceof FlagItem && newItem instanceof FlagItem) {
               return ((FlagItem) oldItem).getFlag() == ((FlagItem) newItem).getFlag();
            }

            if (oldItem instanceof LeagueItem && newItem instanceof LeagueItem) {
               return ((LeagueItem) oldItem).getLeague().getId() == ((LeagueItem) newItem).getLeague().getId();
            }

            return false;
         }
      });
      Intrinsics.checkNotNullExpressionValue(diffResult, "fun setData(newItems: Mu\u2026atchUpdatesTo(this)\n    }");
      // The list is kept as passed, not copied; later edits to it change the rows without any
      // notification.
      this.items = newItems;
      diffResult.dispatchUpdatesTo(this);
   }

   public final void setFlagEnabled(boolean flagEnabled) {
      this.flagEnabled = flagEnabled;
   }

   /**
    * A bare base class: an instance of it gets view type 0 and shows the divider.
    */
   public static class ListItem{}
   public static final class EntryItem extends ListItem {

      private final StrafeScoreLeaderboardEntry entry;

      public EntryItem(StrafeScoreLeaderboardEntry data) {
         Intrinsics.checkNotNullParameter(data, "data");
         this.entry = data;
      }

      public final StrafeScoreLeaderboardEntry getEntry() {
         return this.entry;
      }
   }

   public static final class FlagItem extends ListItem {

      private final boolean flag;

      public FlagItem(boolean z) {
         this.flag = z;
      }

      public final boolean getFlag() {
         return this.flag;
      }
   }

   public static final class LeagueItem extends ListItem {

      private final League league;

      public LeagueItem(League data) {
         Intrinsics.checkNotNullParameter(data, "data");
         this.league = data;
      }

      public final League getLeague() {
         return this.league;
      }
   }

   /**
    * Plain holder for the divider fallback; onBindViewHolder never binds it.
    */
   public static class BaseViewHolder extends RecyclerView.ViewHolder {
      public BaseViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
      }
   }
   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public int getItemViewType(int position) {

      // The subclasses are separate final types, so the order of these checks does not matter;
      // anything else maps to 0.
      ListItem item = items.get(position);
      if(item instanceof EntryItem)
         return entryViewType;
      else if(item instanceof LeagueItem)
         return leagueViewType;
      else if(item instanceof FlagItem)
         return flagViewType;
      return 0;
   }
}
