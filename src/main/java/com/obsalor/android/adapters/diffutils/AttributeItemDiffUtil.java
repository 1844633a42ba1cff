/*
 * Compares lists of Attribute for DiffUtil. Items match by key, and contents count as unchanged
 * only when primary, secondary and key all match. No change payload is supplied, so a changed row
 * rebinds in full.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.Attribute;

import java.util.List;

public class AttributeItemDiffUtil extends DiffUtil.Callback {
    private final List<Attribute> oldList;
    private final List<Attribute> newList;

    public AttributeItemDiffUtil(List<Attribute> oldList, List<Attribute> newList) {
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
        // Requires a non-null key on both sides. Keys are compared by reference, not with equals.
        Attribute oldItem = oldList.get(oldItemPosition);
        Attribute newItem = newList.get(newItemPosition);
        return oldItem.key != null & newItem.key != null && oldItem.key == newItem.key;
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Primary and secondary are compared with equals, so two items with the same key but
        // different primary values count as changed and their row rebinds.
        Attribute oldItem = oldList.get(oldItemPosition);
        Attribute newItem = newList.get(newItemPosition);
        return ((Attribute) oldItem).primary.equals(((Attribute) newItem).primary) && ((Attribute) oldItem).secondary.equals(((Attribute) newItem).secondary) && ((Attribute) oldItem).key == ((Attribute) newItem).key;
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
