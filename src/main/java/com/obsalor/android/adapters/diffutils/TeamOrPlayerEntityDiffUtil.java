/*
 * Diffs TeamOrPlayerEntity lists by the entity's public id field, then compares name and image in
 * same to decide whether a paired row needs rebinding.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.List;

public class TeamOrPlayerEntityDiffUtil extends DiffUtil.Callback {

    private final List<TeamOrPlayerEntity> oldList;
    private final List<TeamOrPlayerEntity> newList;

    public TeamOrPlayerEntityDiffUtil(List<TeamOrPlayerEntity> oldList, List<TeamOrPlayerEntity> newItems) {

        this.oldList = oldList;
        this.newList = newItems;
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

        TeamOrPlayerEntity oldItem = oldList.get(oldItemPosition);
        TeamOrPlayerEntity newItem = newList.get(newItemPosition);

        // A null entry on either side never matches; otherwise the id fields are compared with ==.
        return (oldItem != null && newItem != null) && oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        TeamOrPlayerEntity oldItem = oldList.get(oldItemPosition);
        TeamOrPlayerEntity newItem = newList.get(newItemPosition);

        return same(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * The result starts true and any check can only clear it; a null item on either side skips
     * every check.
     */
    public boolean same(TeamOrPlayerEntity oldItem, TeamOrPlayerEntity newItem) {

        boolean same = true;
        if (newItem != null && oldItem != null) {

            // The name is checked whenever the old name exists, so an old name against a null new
            // name is a change, while a null old name never is.
            if (oldItem.name != null && !oldItem.name.equals(newItem.name)) {
                same = false;
            }
            // The image is compared only when both sides have one, so an image added or dropped is
            // not a change.
            if ((oldItem.image != null && newItem.image != null) && !oldItem.image.equals(newItem.image)) {
                same = false;
            }
        }
        return same;
    }
}
