/*
 * Supplies DiffUtil with the sizes of two GifItem lists and the rules for matching their entries,
 * so the changes between an old and a new list can be computed. Both lists are held by reference
 * and read by position on each callback.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.util.GifUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {
    private final ArrayList<GifUtil.GifItem> newList;
    private final ArrayList<GifUtil.GifItem> oldList;

    public ItemDiffCallback(ArrayList<GifUtil.GifItem> oldList, ArrayList<GifUtil.GifItem> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * Two entries count as the same item when their getOriginal() values compare equal with ==;
     * DiffUtil only asks areContentsTheSame for pairs that pass this test.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        GifUtil.GifItem oldItem = this.oldList.get(oldItemPosition);
        Intrinsics.checkNotNullExpressionValue(oldItem, "oldList[oldItemPosition]");
        GifUtil.GifItem newItem = this.newList.get(newItemPosition);
        Intrinsics.checkNotNullExpressionValue(newItem, "newList[newItemPosition]");
        return oldItem.getOriginal() == newItem.getOriginal();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    /**
     * Contents match only when both positions hold the very same GifItem instance, so an item
     * replaced by a new, equal-looking object is reported as changed and gets rebound.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        GifUtil.GifItem oldItem = this.oldList.get(oldItemPosition);
        Intrinsics.checkNotNullExpressionValue(oldItem, "oldList[oldItemPosition]");
        GifUtil.GifItem newItem = this.newList.get(newItemPosition);
        Intrinsics.checkNotNullExpressionValue(newItem, "newList[newItemPosition]");
        return oldItem == newItem;
    }
}
