/*
 * Adapts two lists and two comparison functions into a DiffUtil.Callback. Sizes come from the
 * lists, and each old/new position pair is answered by invoking the matching function on the two
 * elements. ListDiffAdapter builds one for each DiffUtil.calculateDiff run.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DiffCallback extends DiffUtil.Callback {
    final List oldItems;
    final List newItems;
    final Function2 itemsSame;
    final Function2 contentsSame;

    DiffCallback(List oldItems, List newItems, Function2 itemsSame, Function2 contentsSame) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.itemsSame = itemsSame;
        this.contentsSame = contentsSame;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The function's result is cast to Boolean and unboxed, so it must return a non-null
        // Boolean; a null result would throw here.
        return (Boolean)itemsSame.invoke(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return (Boolean)contentsSame.invoke(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
