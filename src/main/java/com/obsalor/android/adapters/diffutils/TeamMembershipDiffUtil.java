/*
 * Diffs EntityInfoTeamMembership lists by the Competitor in each entry's team field. Identity
 * comes from the team id, and contents come from team name and image through same. The entries are
 * read without a null check, so both lists must hold non-null entries.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityInfoTeamMembership;

import java.util.List;

public class TeamMembershipDiffUtil extends DiffUtil.Callback {

    private final List<EntityInfoTeamMembership> oldList;
    private final List<EntityInfoTeamMembership> newList;

    public TeamMembershipDiffUtil(List<EntityInfoTeamMembership> oldList, List<EntityInfoTeamMembership> newList) {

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

        EntityInfoTeamMembership oldItem = oldList.get(oldItemPosition);
        EntityInfoTeamMembership newItem = newList.get(newItemPosition);

        // When either side has no team, the pair counts as the same item and is passed on to
        // areContentsTheSame, which then reports it changed.
        return (oldItem.team == null || newItem.team == null) || oldItem.team.getId() == newItem.team.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        EntityInfoTeamMembership oldItem = oldList.get(oldItemPosition);
        EntityInfoTeamMembership newItem = newList.get(newItemPosition);

        // A missing team on either side returns false, forcing a rebind; otherwise the two
        // competitors are compared by same.
        return (oldItem.team != null && newItem.team != null) && same(oldItem.team, newItem.team);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Starts at true and clears only when name or image differ with both values present; e.g. the
     * same name with two different non-null images returns false, while a null competitor returns
     * true.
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
