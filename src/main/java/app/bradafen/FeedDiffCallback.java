/*
 * Tells DiffUtil how two lists of TournamentRow differ, so a RecyclerView can animate the changes.
 * DiffUtil first calls areItemsTheSame to pair rows by identity, then calls areContentsTheSame on
 * the paired rows to decide whether to rebind them.
 */
package app.bradafen;

import androidx.recyclerview.widget.DiffUtil;

import app.tournament.TournamentRow;
import app.tournament.TournamentRowMatch;
import app.tournament.DraneRenItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedDiffCallback extends DiffUtil.Callback {
    private final List<TournamentRow> newItems;
    private final List<TournamentRow> oldItems;

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldItems.size();
    }

    /**
     * The lists are stored by reference, not copied, so they must not change while the diff runs.
     */
    public FeedDiffCallback(List<? extends TournamentRow> oldItems, List<? extends TournamentRow> newItems) {
        this.oldItems = (List<TournamentRow>) oldItems;
        this.newItems = (List<TournamentRow>) newItems;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses equals with nulls handled, so a paired row is rebound whenever its equals reports a
        // difference.
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TournamentRow oldItem = this.oldItems.get(oldItemPosition);
        TournamentRow newItem = this.newItems.get(newItemPosition);
        // Videos match by uuid, matches by id
        if ((oldItem instanceof DraneRenItem) && (newItem instanceof DraneRenItem) && Intrinsics.areEqual(((DraneRenItem) oldItem).getVideo().getUuid(), ((DraneRenItem) newItem).getVideo().getUuid())) {
            return true;
        }
        // A video row and a match row are never the same item, even if their keys happen to agree.
        return (oldItem instanceof TournamentRowMatch) && (newItem instanceof TournamentRowMatch) && ((TournamentRowMatch) oldItem).getMatch().getId() == ((TournamentRowMatch) newItem).getMatch().getId();
    }
}
