/*
 * Tells DiffUtil how two team lists differ: items are the same when their ids match, and contents
 * are the same when the old and new objects are equal.
 */
package ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.NewEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamDiffCallback extends DiffUtil.Callback {
    private final List<NewEntity.Team> oldItems;
    private final List<NewEntity.Team> newItems;

    public TeamDiffCallback(List<NewEntity.Team> oldItems, List<NewEntity.Team> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Null-aware equals; two null entries count as equal contents.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NewEntity.Team oldItem = oldItems.get(oldItemPosition);
        NewEntity.Team newItem = newItems.get(newItemPosition);
        // A team that keeps its id but moves to a new index is reported as a move, and its
        // contents are then checked with areContentsTheSame.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
