package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.util.GifUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffs two GifItem lists for DiffUtil. Positions index straight into both lists, so neither may
 * change while the diff runs.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    private final ArrayList<GifUtil.GifItem> newList;
    private final ArrayList<GifUtil.GifItem> oldList;

    public ItemDiffCallback(ArrayList<GifUtil.GifItem> oldList, ArrayList<GifUtil.GifItem> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        Object item2 = this.oldList.get(i);
        Intrinsics.checkNotNullExpressionValue(item2, "oldList[oldItemPosition]");
        Object item3 = this.newList.get(i2);
        Intrinsics.checkNotNullExpressionValue(item3, "newList[newItemPosition]");
        // Two positions hold the same item only when their getOriginal() values are equal under
        // ==.
        return ((GifUtil.GifItem) item2).getOriginal() == ((GifUtil.GifItem) item3).getOriginal();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        Object item2 = this.oldList.get(i);
        Intrinsics.checkNotNullExpressionValue(item2, "oldList[oldItemPosition]");
        Object item3 = this.newList.get(i2);
        Intrinsics.checkNotNullExpressionValue(item3, "newList[newItemPosition]");
        // Contents count as unchanged only for the very same instance, so an equal copy is
        // reported as changed.
        return item2 == item3;
    }
}
