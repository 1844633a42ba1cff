/*
 * Compares lists of Competitor for DiffUtil. Items match on getId() alone, and contents are judged
 * by same, which looks only at name and image. No change payload is supplied, so a changed row
 * rebinds in full.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.Competitor;

import java.util.List;

public class CompetitorDiffUtil extends DiffUtil.Callback {
    private final List<Competitor> oldList;
    private final List<Competitor> newList;

    public CompetitorDiffUtil(List<Competitor> oldList, List<Competitor> newList) {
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
        // Identity is decided by getId() alone, using ==. Name and image differences are left to
        // areContentsTheSame.
        Competitor oldItem = oldList.get(oldItemPosition);
        Competitor newItem = newList.get(newItemPosition);
        Competitor oldEntity = (Competitor) oldItem;
        Competitor newEntity = (Competitor) newItem;
        return oldEntity.getId() == newEntity.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Competitor oldItem = oldList.get(oldItemPosition);
        Competitor newItem = newList.get(newItemPosition);
        return same(oldItem, newItem);
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Starts as true and becomes false only when a field is non-null on both sides and differs. A
     * null competitor on either side yields true. For example, "Alpha" against null is still the
     * same, while "Alpha" against "Beta" is not.
     */
    public boolean same(Competitor oldEntity, Competitor newEntity) {
        boolean same = true;
        if ((newEntity != null) && (oldEntity != null)) {
            if ((oldEntity.getName() != null) && (newEntity.getName() != null) && !newEntity.getName().equals(oldEntity.getName())) {
                same = false;
            }

            if ((oldEntity.getImage() != null) && (newEntity.getImage() != null) && !newEntity.getImage().equals(oldEntity.getImage())) {
                same = false;
            }

        }
        return same;
    }

}
