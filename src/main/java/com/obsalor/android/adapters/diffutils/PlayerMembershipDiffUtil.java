/*
 * Diffs EntityInfoPlayerMembership lists by the Competitor in each entry's player field. Identity
 * comes from the player id, and contents come from name and image through same. The entries
 * themselves are read without a null check, so both lists must hold non-null entries.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityInfoPlayerMembership;

import java.util.List;

public class PlayerMembershipDiffUtil extends DiffUtil.Callback {

    private final List<EntityInfoPlayerMembership> oldList;
    private final List<EntityInfoPlayerMembership> newList;

    public PlayerMembershipDiffUtil(List<EntityInfoPlayerMembership> oldList, List<EntityInfoPlayerMembership> newList) {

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

        EntityInfoPlayerMembership oldItem = oldList.get(oldItemPosition);
        EntityInfoPlayerMembership newItem = newList.get(newItemPosition);

        // When either side has no player, the pair counts as the same item. DiffUtil then calls
        // areContentsTheSame, which reports it changed because a null player never passes there.
        return (oldItem.player == null || newItem.player == null) || oldItem.player.getId() == newItem.player.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        EntityInfoPlayerMembership oldItem = oldList.get(oldItemPosition);
        EntityInfoPlayerMembership newItem = newList.get(newItemPosition);

        // A missing player on either side returns false and forces a rebind; otherwise the result
        // is same on the two competitors.
        return (oldItem.player != null && newItem.player != null) && same(oldItem.player, newItem.player);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Starts at true and clears only when name or image differ with both sides non-null; a null
     * competitor skips every check and yields true.
     */
    public boolean same(Competitor oldEntity, Competitor newEntity) {

        boolean same = true;
        if (newEntity != null && oldEntity != null) {

            if ((oldEntity.getName() != null && newEntity.getName() != null) && !newEntity.getName().equals(oldEntity.getName())) {
                same = false;
            }
            if ((oldEntity.getImage() != null && newEntity.getImage() != null) && !newEntity.getImage().equals(oldEntity.getImage())) {
                same = false;
            }
        }

        return same;
    }

}
