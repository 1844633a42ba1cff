/*
 * DiffUtil callback that compares an old and a new list of DraneRenRow for a list update. Two rows
 * are the same item only when they are the same kind and match on a key. ItemClickEvent rows match
 * by item URL, LiveRowItem rows by equal data, and SkeletonItem rows by item id. Every other pair
 * is never the same item, including any DraneRenStatusRow pair and any mix of kinds. Contents are
 * compared with equals. The two lists are kept by reference, so they must not change while the
 * diff runs.
 */
package app.tournament;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DraneRenRowDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    private final List<DraneRenRow> oldItems;
    private final List<DraneRenRow> newItems;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted, and whole-row equals
        // decides whether the row is rebound.
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DraneRenRow oldItem = this.oldItems.get(oldItemPosition);
        DraneRenRow newItem = this.newItems.get(newItemPosition);
        if (oldItem instanceof ItemClickEvent && newItem instanceof ItemClickEvent) {
            return Intrinsics.areEqual(((ItemClickEvent) oldItem).getItem().getUrl(), ((ItemClickEvent) newItem).getItem().getUrl());
        } else {
            if (oldItem instanceof LiveRowItem && newItem instanceof LiveRowItem) {
                // The whole data object is the identity key here, so a LiveRowItem whose data
                // changes counts as a removal plus an insertion, not an update.
                if (Intrinsics.areEqual(((LiveRowItem) oldItem).getData(), ((LiveRowItem) newItem).getData())) {
                    return true;
                }
            } else if (oldItem instanceof SkeletonItem && newItem instanceof SkeletonItem) {
                return Intrinsics.areEqual(((SkeletonItem) oldItem).getItem().getId(), ((SkeletonItem) newItem).getItem().getId());
            }

            // Mixed kinds, unhandled kinds, and LiveRowItem pairs with different data all end
            // here.
            return false;
        }
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    public DraneRenRowDiffCallback(List<? extends DraneRenRow> oldItems, List<? extends DraneRenRow> newItems) {
        super();
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // The unchecked casts are used only for reading.
        this.oldItems = (List<DraneRenRow>) oldItems;
        this.newItems = (List<DraneRenRow>) newItems;
    }
}
