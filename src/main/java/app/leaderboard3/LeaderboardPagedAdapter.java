/*
 * Supplies leaderboard rows to RecyclerView in two forms: LeaderboardPagedAdapter for a paged list
 * and the nested LeaderboardListAdapter for a plain list. Both share one DiffUtil callback and one
 * LeaderboardCompanion that creates and binds holders. A row is either a HeaderRow with an id and
 * start and end date strings, or an ItemRow wrapping a LeaderboardWithPreviousLeague entry, and
 * the view type each row carries decides which holder is built. Binding passes entry rows the
 * highlightCurrent flag and the click callback, and passes header rows their two dates. The
 * compact setting reaches entry holders only in the paged adapter.
 */
package app.leaderboard3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elrirel.android.models.leaderboard.LeaderboardEntry;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;

import kotlin.Unit;

import androidx.paging.PagedListAdapter;

import kotlin.jvm.functions.Function1;

import app.leaderboard.ui.BaseLeaderboardHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardPagedAdapter extends PagedListAdapter<LeaderboardPagedAdapter.LeaderboardRow, BaseLeaderboardHolder> {

   /**
    * A stateless static instance holding the create and bind logic that both adapters call.
    */
   public static final LeaderboardPagedAdapter.LeaderboardCompanion Companion = new LeaderboardPagedAdapter.LeaderboardCompanion((DefaultConstructorMarker)null);
   /**
    * Shared by both adapters. Here identity comes from hasSameContent and content from isSameItem.
    * For example, HeaderRow(3, s, e1) and HeaderRow(3, s, e2) count as the same row with changed
    * content, so the header is rebound in place rather than removed and reinserted.
    */
   private static final DiffUtil.ItemCallback<LeaderboardPagedAdapter.LeaderboardRow> DIFF_CALLBACK = new DiffUtil.ItemCallback<LeaderboardPagedAdapter.LeaderboardRow>() {
      @Override
      public boolean areContentsTheSame(LeaderboardPagedAdapter.LeaderboardRow o, LeaderboardPagedAdapter.LeaderboardRow n) {
         Intrinsics.checkNotNullParameter(o, "o");
         Intrinsics.checkNotNullParameter(n, "n");
         return o.isSameItem(n);
      }

      @Override
      public boolean areItemsTheSame(LeaderboardPagedAdapter.LeaderboardRow o, LeaderboardPagedAdapter.LeaderboardRow n) {
         Intrinsics.checkNotNullParameter(o, "o");
         Intrinsics.checkNotNullParameter(n, "n");
         // Delegates to hasSameContent, where headers match on id and item rows on entry id.
         return o.hasSameContent(n);
      }
   };
   /**
    * highlightCurrent and callback go to every entry holder on each bind, while compact is used
    * only when a holder is created.
    */
   private final boolean highlightCurrent;
   private final boolean compact;
   private final Function1<LeaderboardEntry, Unit> callback;

   public LeaderboardPagedAdapter(boolean highlightCurrent, boolean compact, Function1<? super LeaderboardEntry, Unit> callback) {
      super(DIFF_CALLBACK);
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.highlightCurrent = highlightCurrent;
      this.compact = compact;
      this.callback = (Function1<LeaderboardEntry, Unit>) callback;
   }

   @Override
   public int getItemViewType(int position) {
      // For a paged row that has not loaded yet, getItem returns null and checkNotNull then fails,
      // so this needs the row to be present.
      LeaderboardPagedAdapter.LeaderboardRow item = this.getItem(position);
      Intrinsics.checkNotNull(item);
      return item.getViewType();
   }

   @Override
   public BaseLeaderboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return LeaderboardPagedAdapter.LeaderboardCompanion.createViewHolder(Companion, parent, viewType, this.compact);
   }

   @Override
   public void onBindViewHolder(BaseLeaderboardHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      LeaderboardPagedAdapter.LeaderboardRow item = this.getItem(position);
      // Unloaded rows are skipped, and the holder keeps whatever it showed before until the row
      // arrives and is bound again.
      if (item == null) {
         return;
      }
      LeaderboardPagedAdapter.LeaderboardCompanion.bindItem(Companion, holder, item, this.highlightCurrent, this.callback);
   }

   /**
    * Raw-typed accessor that returns the same instance as the companion's getDiffCallback.
    */
   public static final DiffUtil.ItemCallback getDiffCallback() {
      return DIFF_CALLBACK;
   }

   /**
    * Stateless. Its static helpers take the instance as $this and forward to the private methods,
    * which the nested list adapter also calls directly.
    */
   public static final class LeaderboardCompanion {
      public final DiffUtil.ItemCallback<LeaderboardPagedAdapter.LeaderboardRow> getDiffCallback() {
         return LeaderboardPagedAdapter.getDiffCallback();
      }

      // View type 1 is an entry row, any other type a header row.
      private final BaseLeaderboardHolder createViewHolder(ViewGroup viewGroup, int viewType, boolean compact) {
         return (viewType == 1 ? BaseLeaderboardHolder.LeaderboardEntryHolder.factory.create(viewGroup, compact) : BaseLeaderboardHolder.HeaderHolder.factory.create(viewGroup));
      }

      /**
       * Binds only when the holder and row kinds agree; any mismatch leaves the holder untouched.
       */
      private final void bindItem(BaseLeaderboardHolder holder, LeaderboardPagedAdapter.LeaderboardRow row, boolean highlightCurrent, Function1<? super LeaderboardEntry, Unit> callback) {
         if (holder instanceof BaseLeaderboardHolder.LeaderboardEntryHolder && row instanceof LeaderboardPagedAdapter.ItemRow) {
            ((BaseLeaderboardHolder.LeaderboardEntryHolder)holder).bind(((LeaderboardPagedAdapter.ItemRow)row).getEntry(), highlightCurrent, callback);
         } else if (holder instanceof BaseLeaderboardHolder.HeaderHolder && row instanceof LeaderboardPagedAdapter.HeaderRow) {
            LeaderboardPagedAdapter.HeaderRow headerRow = (LeaderboardPagedAdapter.HeaderRow)row;
            ((BaseLeaderboardHolder.HeaderHolder)holder).bind(headerRow.getStartDate(), headerRow.getEndDate());
         }

      }

      public static final BaseLeaderboardHolder createViewHolder(LeaderboardPagedAdapter.LeaderboardCompanion $this, ViewGroup viewGroup, int viewType, boolean compact) {
         return $this.createViewHolder(viewGroup, viewType, compact);
      }

      public static final void bindItem(LeaderboardPagedAdapter.LeaderboardCompanion $this, BaseLeaderboardHolder holder, LeaderboardPagedAdapter.LeaderboardRow row, boolean highlightCurrent, Function1 callback) {
         $this.bindItem(holder, row, highlightCurrent, callback);
      }

      /**
       * The marker-taking constructor below only delegates here and ignores its argument, which is
       * passed as null.
       */
      private LeaderboardCompanion() {
      }

      public LeaderboardCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Uses the same rows, diff rules and holders as the paged adapter, for a list submitted whole;
    * its entry holders are always created non-compact.
    */
   public static final class LeaderboardListAdapter extends ListAdapter<LeaderboardPagedAdapter.LeaderboardRow, BaseLeaderboardHolder> {
      private final boolean highlightCurrent;
      private final Function1<LeaderboardEntry, Unit> callback;

      @Override
      public int getItemViewType(int position) {
         // Same rule as the paged adapter: a null row fails the check.
         LeaderboardPagedAdapter.LeaderboardRow item = this.getItem(position);
         Intrinsics.checkNotNull(item);
         return item.getViewType();
      }

      @Override
      public BaseLeaderboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         return LeaderboardPagedAdapter.Companion.createViewHolder(parent, viewType, false);
      }

      @Override
      public void onBindViewHolder(BaseLeaderboardHolder holder, int position) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         LeaderboardPagedAdapter.LeaderboardRow item = this.getItem(position);
         // Null rows are skipped, as in the paged adapter.
         if (item != null) {
            BaseLeaderboardHolder baseLeaderboardHolder = holder;
            boolean b = this.highlightCurrent;
            LeaderboardPagedAdapter.LeaderboardRow leaderboardRow = item;
            LeaderboardPagedAdapter.LeaderboardCompanion.bindItem(LeaderboardPagedAdapter.Companion, baseLeaderboardHolder, leaderboardRow, b, this.callback);
         }
      }

      public LeaderboardListAdapter(boolean highlightCurrent, Function1<? super LeaderboardEntry, Unit> callback) {
         super(LeaderboardPagedAdapter.Companion.getDiffCallback());
         Intrinsics.checkNotNullParameter(callback, "callback");
         this.highlightCurrent = highlightCurrent;
         this.callback = (Function1<LeaderboardEntry, Unit>) callback;
      }
   }

   /**
    * Base row whose viewType is set by subclasses, 0 for HeaderRow and 1 for ItemRow, which
    * matches the test in createViewHolder.
    */
   public static class LeaderboardRow {
      private final int viewType;

      /**
       * Content check: headers compare only their start and end dates and ignore the id, while
       * items compare entries with equals. A header against an item is always false.
       */
      public final boolean isSameItem(LeaderboardPagedAdapter.LeaderboardRow other) {
         Intrinsics.checkNotNullParameter(other, "other");
         boolean result = false;
         boolean a;
         boolean b;
         if (other instanceof LeaderboardPagedAdapter.HeaderRow && this instanceof LeaderboardPagedAdapter.HeaderRow) {
            a = Intrinsics.areEqual(((LeaderboardPagedAdapter.HeaderRow)other).getStartDate(), ((LeaderboardPagedAdapter.HeaderRow)this).getStartDate());
            b = Intrinsics.areEqual(((LeaderboardPagedAdapter.HeaderRow)other).getEndDate(), ((LeaderboardPagedAdapter.HeaderRow)this).getEndDate());
            if (a && b) {
               result = true;
            }
         } else {
            if (other instanceof LeaderboardPagedAdapter.ItemRow && this instanceof LeaderboardPagedAdapter.ItemRow) {
               result = Intrinsics.areEqual(((LeaderboardPagedAdapter.ItemRow)other).getEntry(), ((LeaderboardPagedAdapter.ItemRow)this).getEntry());
            }

         }
         return result;
      }

      /**
       * Mixed kinds return false before either entry is read, and dates play no part in this
       * check.
       */
      public final boolean hasSameContent(LeaderboardPagedAdapter.LeaderboardRow other) {
         Intrinsics.checkNotNullParameter(other, "other");
         boolean result;
         if (other instanceof LeaderboardPagedAdapter.HeaderRow && this instanceof LeaderboardPagedAdapter.HeaderRow) {
            result = ((LeaderboardPagedAdapter.HeaderRow)other).getId() == ((LeaderboardPagedAdapter.HeaderRow)this).getId();
         } else {
            if (!(other instanceof LeaderboardPagedAdapter.ItemRow) || !(this instanceof LeaderboardPagedAdapter.ItemRow)) {
               return false;
            }

            // Item rows match on entry id, so entries of different users never match.
            result = ((LeaderboardPagedAdapter.ItemRow)other).getEntry().getId() == ((LeaderboardPagedAdapter.ItemRow)this).getEntry().getId();
         }

         return result;
      }

      public final int getViewType() {
         return this.viewType;
      }

      public LeaderboardRow(int viewType) {
         this.viewType = viewType;
      }
   }

   public static final class HeaderRow extends LeaderboardPagedAdapter.LeaderboardRow {
      private final int id;
      private final String startDate;
      private final String endDate;

      public final int getId() {
         return this.id;
      }

      public String toString() {
         return "Header(id=" + this.id + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
      }

      /**
       * Mirrors equals over all three fields. For id 2 it gives (62 + startDate hash) * 31 +
       * endDate hash, with the string hashes from String.hashCode.
       */
      public int hashCode() {
         return (this.id * 31 + this.startDate.hashCode()) * 31 + this.endDate.hashCode();
      }

      /**
       * Compares the id and both dates, which is stricter than isSameItem, where the id is
       * ignored.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof LeaderboardPagedAdapter.HeaderRow) {
               LeaderboardPagedAdapter.HeaderRow otherRow = (LeaderboardPagedAdapter.HeaderRow)other;
               if (this.id == otherRow.id && Intrinsics.areEqual(this.startDate, otherRow.startDate) && Intrinsics.areEqual(this.endDate, otherRow.endDate)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final String getStartDate() {
         return this.startDate;
      }

      public final String getEndDate() {
         return this.endDate;
      }

      /**
       * View type 0 marks a header. Both dates must be non-null, because hashCode calls methods on
       * them.
       */
      public HeaderRow(int id, String startDate, String endDate) {
         super(0);
         Intrinsics.checkNotNullParameter(startDate, "startDate");
         Intrinsics.checkNotNullParameter(endDate, "endDate");
         this.id = id;
         this.startDate = startDate;
         this.endDate = endDate;
      }
   }

   public static final class ItemRow extends LeaderboardPagedAdapter.LeaderboardRow {
      private final LeaderboardWithPreviousLeague entry;

      public final LeaderboardWithPreviousLeague getEntry() {
         return this.entry;
      }

      public String toString() {
         return "Item(entry=" + this.entry + ")";
      }

      /**
       * Equality and the hash both rest on the wrapped entry alone.
       */
      public int hashCode() {
         return this.entry.hashCode();
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof LeaderboardPagedAdapter.ItemRow) {
               LeaderboardPagedAdapter.ItemRow otherRow = (LeaderboardPagedAdapter.ItemRow)other;
               if (Intrinsics.areEqual(this.entry, otherRow.entry)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      /**
       * View type 1 makes createViewHolder build an entry holder.
       */
      public ItemRow(LeaderboardWithPreviousLeague entry) {
         super(1);
         Intrinsics.checkNotNullParameter(entry, "entry");
         this.entry = entry;
      }
   }
}
