package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import hj.y_2;

import java.util.ArrayList;
import java.util.List;

import sj.p_2;

import collectionsutil.k_2;

/**
 * Keeps its own item list and applies replacements through DiffUtil; view holders are built and
 * bound only by the two functions given to the constructor.
 */
public final class ListDiffAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    private final ArrayList<T> items;

    private final p_2<ViewGroup, Integer, V> createItem;
    private final p_2<V, T, y_2> bindItem;

    public ListDiffAdapter(p_2<? super ViewGroup, ? super Integer, ? extends V> create, p_2<? super V, ? super T, y_2> bind) {
        k_2.f(create, "create");
        k_2.f(bind, "bind");
        createItem = (p_2<ViewGroup, Integer, V>)create;
        bindItem = (p_2<V, T, y_2>)bind;
        items = new ArrayList<>();
    }

    public final DiffUtil.Callback buildDiffCallback(
            List<T> oldItems,
            List<T> newItems,
            p_2<? super T, ? super T, Boolean> itemsSame,
            p_2<? super T, ? super T, Boolean> contentsSame
    ) {
        k_2.f(oldItems, "oldItems");
        k_2.f(newItems, "newItems");
        k_2.f(itemsSame, "itemsSame");
        k_2.f(contentsSame, "contentsSame");
        return new DiffCallback(
                oldItems,
                newItems,
                itemsSame,
                contentsSame
        );
    }

    /**
     * Returns the live backing list rather than a copy, so edits made through it send no change
     * notifications.
     */
    public final ArrayList<T> getItems() {
        return items;
    }

    // Replaces the items and dispatches the computed changes to this adapter
    public final void updateItems(List<T> newItems, p_2<? super T, ? super T, Boolean> itemsSame, p_2<? super T, ? super T, Boolean> contentsSame) {
        k_2.f(newItems, "newItems");
        k_2.f(itemsSame, "itemsSame");
        k_2.f(contentsSame, "contentsSame");
        // The diff must be computed against the current items before they are replaced, or every
        // row would be reported as inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(buildDiffCallback(
                items,
                newItems,
                itemsSame,
                contentsSame
        ));
        k_2.e(diffResult, "calculateDiff(getDiffUti…itemsSame, contentsSame))");
        // The list is swapped before dispatching so getItemCount already reports the new size when
        // RecyclerView reacts to the updates.
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final V holder, int position) {
        k_2.f(holder, "holder");
        T item = items.get(position);
        bindItem.invoke(holder, item);
    }

    @Override
    public V onCreateViewHolder(final ViewGroup parent, int viewType) {
        k_2.f(parent, "parent");
        return createItem.invoke(parent, viewType);
    }
}
