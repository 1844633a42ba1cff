/*
 * Tells DiffUtil how two lists of listing items relate: video items are the same item when their
 * video uuids are equal, label items when their labels are equal, and in both cases contents are
 * unchanged only when the items are equal as whole objects.
 */
package app.match.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listing.ui.Item;
import listing.ui.LabelItem;
import listing.ui.VideoItem;

public final class ItemDiffCallback extends DiffUtil.Callback {
    private final List<Item> newItems;
    private final List<Item> oldItems;

    public ItemDiffCallback(List<? extends Item> oldItems, List<? extends Item> newItems) {
        this.oldItems = (List<Item>) oldItems;
        this.newItems = (List<Item>) newItems;
    }

    // Videos match by uuid, labels by their text.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Item item = this.oldItems.get(oldItemPosition);
        Item item2 = this.newItems.get(newItemPosition);
        if ((item instanceof VideoItem) && (item2 instanceof VideoItem)) {
            VideoItem videoItem = (VideoItem) item2;
            if (Intrinsics.areEqual(((VideoItem) item).getVideo().getUuid(), videoItem.getVideo().getUuid())) {
                return true;
            }
        }
        // Mixed pairs, such as a video against a label, and items of any other kind never match,
        // so DiffUtil treats such a pair as a removal plus an insertion.
        return (item instanceof LabelItem) && (item2 instanceof LabelItem) && Intrinsics.areEqual(((LabelItem) item).getLabel(), ((LabelItem) item2).getLabel());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
