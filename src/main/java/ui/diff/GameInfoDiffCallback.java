/*
 * Tells DiffUtil how an old and a new list of GameInfo values differ. Items match when their ids
 * are equal, and contents match only when both positions hold the very same object.
 */
package ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.enums.GameInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameInfoDiffCallback extends DiffUtil.Callback {
    private final List<GameInfo> oldItems;
    private final List<GameInfo> newItems;

    public GameInfoDiffCallback(List<GameInfo> oldItems, List<GameInfo> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reference comparison: equal-looking but distinct objects count as changed, so DiffUtil
        // reports them for rebinding.
        return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        GameInfo oldItem = oldItems.get(oldItemPosition);
        GameInfo newItem = newItems.get(newItemPosition);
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
