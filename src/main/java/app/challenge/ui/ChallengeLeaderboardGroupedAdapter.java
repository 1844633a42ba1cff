/*
 * Shows a paged leaderboard where each item is a group of entries. A group of more than one entry
 * is drawn as a podium row and any other as a plain row, and one status row is appended while the
 * status is LOADING. getItemCount, getItemViewType and setStatus all treat super.getItemCount() as
 * the paged list size, so the status row sits at the index just past the last group.
 */
package app.challenge.ui;

import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.gametab.holders.LeaderboardEntryViewHolder;
import app.gametab.holders.TopThreeViewHolder;

import com.obsalor.android.utils.viewmodels.Resource.Status;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.ChallengeLeaderboardGroupedEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.scorehistory.StatusViewHolder;

public final class ChallengeLeaderboardGroupedAdapter extends PagedListAdapter<ChallengeLeaderboardGroupedEntry, RecyclerView.ViewHolder> {
    private static final GroupedEntryDiffCallback diffCallback = new GroupedEntryDiffCallback();
    public static final Companion Companion = new Companion(null);
    private final EntryClickListener callback;
    private final int color;
    /**
     * Null until setStatus is first called, and null counts as not loading.
     */
    private Status status;

    public interface EntryClickListener {
        void onEntryClick(ChallengeLeaderboardEntry challengeLeaderboardEntry);
    }

    public ChallengeLeaderboardGroupedAdapter(EntryClickListener callback, int color) {
        super(diffCallback);
        this.callback = callback;
        this.color = color;
    }

    private final boolean isLoading() {
        Status currentStatus = this.status;
        return currentStatus != null && currentStatus == Status.LOADING;
    }

    /**
     * Returns false while no list has been submitted, so a missing list is not reported as empty.
     */
    public final boolean isEmpty() {
        PagedList<ChallengeLeaderboardGroupedEntry> currentList = getCurrentList();
        return currentList != null && currentList.size() == 0;
    }

    /**
     * Compares the loading state before and after the change so that the status row is announced
     * once. With 20 groups, going from LOADING to DONE removes index 20, and going from DONE to
     * LOADING inserts it.
     */
    public final void setStatus(Status state) {
        Status lastStatus = this.status;
        boolean hadLoadingItem = isLoading();
        this.status = state;
        boolean hasLoadingItem = isLoading();
        if (hadLoadingItem != hasLoadingItem) {
            int adjustedIndex = super.getItemCount();
            if (hadLoadingItem) {
                notifyItemRemoved(adjustedIndex);
            } else {
                notifyItemInserted(adjustedIndex);
            }
        } else if (hasLoadingItem && lastStatus != state) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (isLoading() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 1 for a plain row, 2 for the status row and 3 for a podium. A null group,
        // or one with zero or one entry, counts as plain. The first page's podium group always has
        // three slots, so it takes type 3.
        if (position < super.getItemCount()) {
            ChallengeLeaderboardGroupedEntry item = getItem(position);
            List<ChallengeLeaderboardEntry> entries = item != null ? item.getEntries() : null;
            return (entries != null ? entries.size() : 0) <= 1 ? 1 : 3;
        } else {
            // row after the list is the loading row
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast by view type, so these branches must stay in step with
        // onCreateViewHolder.
        int type = getItemViewType(position);
        if (type == 1) {
            ChallengeLeaderboardGroupedEntry item = getItem(position);
            List<ChallengeLeaderboardEntry> entries;
            ChallengeLeaderboardEntry entry;
            // Binds the group's first entry with the boolean set to true. A null group, entry list
            // or first entry leaves the recycled row unbound.
            if (!(item == null || (entries = item.getEntries()) == null || (entry = entries.get(0)) == null)) {
                ((LeaderboardEntryViewHolder) holder).bind(entry, this.color, true, this.callback);
            }
        } else if (type == 3) {
            ChallengeLeaderboardGroupedEntry groupItem = getItem(position);
            if (groupItem != null) {
                ((TopThreeViewHolder) holder).bind(groupItem, this.color, this.callback);
            }
        } else {
            ((StatusViewHolder) holder).bindStatus(this.status);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LeaderboardEntryViewHolder(parent);
        }
        if (viewType == 3) {
            return new TopThreeViewHolder(parent);
        }
        // Every type other than 1 and 3, which here means only 2, gets the status holder.
        return StatusViewHolder.Companion.create(parent);
    }

    /**
     * Groups are the same item when their entry lists are equal, so a group whose entries change
     * is treated as a new item rather than updated in place.
     */
    private static final class GroupedEntryDiffCallback extends DiffUtil.ItemCallback<ChallengeLeaderboardGroupedEntry> {
        @Override
        public boolean areContentsTheSame(ChallengeLeaderboardGroupedEntry oldItem, ChallengeLeaderboardGroupedEntry newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ChallengeLeaderboardGroupedEntry oldItem, ChallengeLeaderboardGroupedEntry newItem) {
            return Intrinsics.areEqual(oldItem.getEntries(), newItem.getEntries());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
