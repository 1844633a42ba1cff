/*
 * Tells DiffUtil how two player lists differ. Items are matched by id and contents by equals, so a
 * player whose id stays the same but whose fields change is reported as changed in place rather
 * than removed and inserted.
 */
package ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.NewEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDiffCallback extends DiffUtil.Callback {
    private final List<NewEntity.Player> oldItems;
    private final List<NewEntity.Player> newItems;

    public PlayerDiffCallback(List<NewEntity.Player> oldItems, List<NewEntity.Player> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is a null-aware equals, so the result depends on how the player type
        // defines equals.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NewEntity.Player oldItem = oldItems.get(oldItemPosition);
        NewEntity.Player newItem = newItems.get(newItemPosition);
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
