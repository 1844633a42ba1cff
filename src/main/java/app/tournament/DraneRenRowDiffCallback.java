package app.tournament;

import java.util.List;

import collectionsutil.k_2;

/**
 * a compares rows with full equality. b compares only identity keys. d and e return the new and
 * old sizes.
 */
public final class DraneRenRowDiffCallback extends androidx.recyclerview.widget.h_2.b_2 {
    private final List<DraneRenRow> oldItems;
    private final List<DraneRenRow> newItems;

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return k_2.a(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public int d() {
        return this.newItems.size();
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        DraneRenRow oldItem = this.oldItems.get(oldItemPosition);
        DraneRenRow newItem = this.newItems.get(newItemPosition);
        if (oldItem instanceof ItemClickEvent && newItem instanceof ItemClickEvent) {
            return k_2.a(((ItemClickEvent) oldItem).getItem().getUrl(), ((ItemClickEvent) newItem).getItem().getUrl());
        } else {
            if (oldItem instanceof LiveRowItem && newItem instanceof LiveRowItem) {
                if (k_2.a(((LiveRowItem) oldItem).getData(), ((LiveRowItem) newItem).getData())) {
                    return true;
                }
            } else if (oldItem instanceof SkeletonItem && newItem instanceof SkeletonItem) {
                return k_2.a(((SkeletonItem) oldItem).getItem().getId(), ((SkeletonItem) newItem).getItem().getId());
            }

            return false;
        }
    }

    @Override
    public int e() {
        return this.oldItems.size();
    }

    public DraneRenRowDiffCallback(List<? extends DraneRenRow> oldItems, List<? extends DraneRenRow> newItems) {
        super();
        k_2.f(oldItems, "oldItems");
        k_2.f(newItems, "newItems");
        this.oldItems = (List<DraneRenRow>) oldItems;
        this.newItems = (List<DraneRenRow>) newItems;
    }
}
