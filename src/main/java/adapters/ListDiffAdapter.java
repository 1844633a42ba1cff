/*
 * A generic RecyclerView adapter that owns its item list and hands row creation and binding to two
 * supplied functions. updateItems diffs the current list against a new one using caller-given
 * identity and content checks. It then replaces the contents and dispatches the computed inserts,
 * removals, moves and changes, so only affected rows are redrawn.
 */
package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    /**
     * getItems returns this same instance, so changing it outside updateItems sends no change
     * notifications to the RecyclerView.
     */
    private final ArrayList<T> items;

    private final Function2<ViewGroup, Integer, V> createItem;
    private final Function2<V, T, Unit> bindItem;

    public ListDiffAdapter(Function2<? super ViewGroup, ? super Integer, ? extends V> create, Function2<? super V, ? super T, Unit> bind) {
        Intrinsics.checkNotNullParameter(create, "create");
        Intrinsics.checkNotNullParameter(bind, "bind");
        createItem = (Function2<ViewGroup, Integer, V>)create;
        bindItem = (Function2<V, T, Unit>)bind;
        items = new ArrayList<>();
    }

    public final DiffUtil.Callback buildDiffCallback(
            List<T> oldItems,
            List<T> newItems,
            Function2<? super T, ? super T, Boolean> itemsSame,
            Function2<? super T, ? super T, Boolean> contentsSame
    ) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        Intrinsics.checkNotNullParameter(itemsSame, "itemsSame");
        Intrinsics.checkNotNullParameter(contentsSame, "contentsSame");
        return new DiffCallback(
                oldItems,
                newItems,
                itemsSame,
                contentsSame
        );
    }

    public final ArrayList<T> getItems() {
        return items;
    }

    // Replaces the items and dispatches the computed changes to this adapter
    public final void updateItems(List<T> newItems, Function2<? super T, ? super T, Boolean> itemsSame, Function2<? super T, ? super T, Boolean> contentsSame) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        Intrinsics.checkNotNullParameter(itemsSame, "itemsSame");
        Intrinsics.checkNotNullParameter(contentsSame, "contentsSame");
        // The callback holds this same items list by reference. The diff therefore has to finish
        // before the clear below; otherwise it would compare against an empty list and report
        // every row as inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(buildDiffCallback(
                items,
                newItems,
                itemsSame,
                contentsSame
        ));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(getDiffUti…itemsSame, contentsSame))");
        items.clear();
        items.addAll(newItems);
        // Dispatching after the swap means getItemCount and onBindViewHolder already see the new
        // items when the notifications arrive.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final V holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T item = items.get(position);
        bindItem.invoke(holder, item);
    }

    @Override
    public V onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is passed straight to the create function. This adapter does not override
        // getItemViewType, so the value is the default 0.
        return createItem.invoke(parent, viewType);
    }
}
