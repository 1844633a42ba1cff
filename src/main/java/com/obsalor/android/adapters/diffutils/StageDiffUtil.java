/*
 * Diffs two Stage lists, pairing entries by id with equals and treating a paired stage as changed
 * when its name or type differs.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.Stage;

import java.util.List;

public class StageDiffUtil extends DiffUtil.Callback {

    private final List<Stage> oldList;
    private final List<Stage> newList;

    public StageDiffUtil(List<Stage> oldList, List<Stage> newList) {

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

        Stage oldItem = oldList.get(oldItemPosition);
        Stage newItem = newList.get(newItemPosition);

        // The id is compared with equals, so the old stage and its id must be non-null; equal id
        // values held by distinct objects still match.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        Stage oldItem = oldList.get(oldItemPosition);
        Stage newItem = newList.get(newItemPosition);

        return same(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Each field is compared only when both stages have it, so a value appearing or disappearing
     * is not a change; a null stage on either side returns true.
     */
    public boolean same(Stage oldItem, Stage newItem) {

        boolean same = true;
        if (newItem != null && oldItem != null) {

            if ((oldItem.getName() != null && newItem.getName() != null) && !newItem.getName().equals(oldItem.getName())) {
                same = false;
            }
            // Type uses reference comparison, unlike name, which uses equals.
            if ((oldItem.getType() != null && newItem.getType() != null) && (newItem.getType() != oldItem.getType())) {
                same = false;
            }
        }

        return same;
    }
}
