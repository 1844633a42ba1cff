/*
 * Compares lists of match entries for DiffUtil. Items match on type and id, and contents are
 * judged by score and status. No change payload is supplied, so a changed match rebinds in full.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.EntityInfoMatchesModule;

import java.util.List;

public class EntityMatchItemDiffUtil extends DiffUtil.Callback {
    private final List<EntityInfoMatchesModule.Match> oldList;
    private final List<EntityInfoMatchesModule.Match> newList;

    public EntityMatchItemDiffUtil(List<EntityInfoMatchesModule.Match> oldList, List<EntityInfoMatchesModule.Match> newList) {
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
        // Type must be non-null on both sides and is compared by reference. Id is compared with
        // ==.
        EntityInfoMatchesModule.Match oldItem = oldList.get(oldItemPosition);
        EntityInfoMatchesModule.Match newItem = newList.get(newItemPosition);
        return oldItem.type != null & newItem.type != null && oldItem.type == newItem.type && oldItem.id == newItem.id;
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null old score always counts as changed, even when the new score is also null.
        // Otherwise score.diff(newItem.score) decides. For example, an old score of null with the
        // same status still returns false and rebinds the row. Status is compared with !=.
        EntityInfoMatchesModule.Match oldItem = oldList.get(oldItemPosition);
        EntityInfoMatchesModule.Match newItem = newList.get(newItemPosition);
        boolean same = true;
        if (oldItem.score == null || (oldItem.score != null && oldItem.score.diff(newItem.score))) {
            same = false;
        }
        if (oldItem.status != newItem.status) {
            same = false;
        }
        return same;
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

}
