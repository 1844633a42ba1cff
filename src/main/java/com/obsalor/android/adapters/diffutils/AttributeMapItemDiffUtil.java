/*
 * Compares lists of AttributeMap for DiffUtil. Items match when their descriptions are equal, and
 * contents count as unchanged only when value1, value2 and description all match. No change
 * payload is supplied, so changed rows rebind in full.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.AttributeMap;

import java.util.List;

public class AttributeMapItemDiffUtil  extends DiffUtil.Callback {
    private final List<AttributeMap> oldList;
    private final List<AttributeMap> newList;

    public AttributeMapItemDiffUtil(List<AttributeMap> oldList, List<AttributeMap> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The description alone is the identity, and a null description on either side means a
        // different item. Two entries with the same description but different values are matched,
        // and areContentsTheSame then decides whether to rebind.
        AttributeMap oldItem = oldList.get(oldItemPosition);
        AttributeMap newItem = newList.get(newItemPosition);
        AttributeMap oldEntity = (AttributeMap)oldItem;
        AttributeMap newEntity = (AttributeMap) newItem;
        return oldEntity.description != null & newEntity.description != null && oldEntity.description.equals(newEntity.description);
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // All four values must be non-null before anything is compared. If value1 is null on both
        // sides, the result is false, so the pair counts as changed and rebinds.
        AttributeMap oldItem = oldList.get(oldItemPosition);
        AttributeMap newItem = newList.get(newItemPosition);
        return oldItem.value1 != null && newItem.value1 != null &&  oldItem.value2 != null && newItem.value2 != null && ((AttributeMap) oldItem).value1.equals(((AttributeMap) newItem).value1) && ((AttributeMap) oldItem).value2.equals(((AttributeMap) newItem).value2) && ((AttributeMap) oldItem).description.equals(((AttributeMap) newItem).description);
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

}
