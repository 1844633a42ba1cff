/*
 * Tells DiffUtil how an old and a new list of team memberships differ, so a RecyclerView adapter
 * can update only the changed rows. DiffUtil reads both sizes, pairs rows by team id, and asks
 * about content only for the pairs it has matched. Both lists are kept as passed and are not
 * copied.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.entity.EntityInfoTeamMembership;

import java.util.List;
import java.util.Objects;

/**
 * Team memberships are identified by the team id; a row changes with the primary flag or leave date.
 */
public class TeamMembershipDiffCallback extends DiffUtil.Callback {

    private final List<? extends EntityInfoTeamMembership> oldItems;
    private final List<? extends EntityInfoTeamMembership> newItems;

    public TeamMembershipDiffCallback(List<? extends EntityInfoTeamMembership> oldItems, List<? extends EntityInfoTeamMembership> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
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
        EntityInfoTeamMembership oldItem = oldItems.get(oldItemPosition);
        EntityInfoTeamMembership newItem = newItems.get(newItemPosition);
        // A row whose team is null never matches any row, not even another with a null team, so
        // DiffUtil treats it as removed and re-added.
        return oldItem.team != null && newItem.team != null && oldItem.team.getId() == newItem.team.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        EntityInfoTeamMembership oldItem = oldItems.get(oldItemPosition);
        EntityInfoTeamMembership newItem = newItems.get(newItemPosition);
        // Only the primary flag and the leave date count here, so a change in any other field
        // leaves the old row bound. Objects.equals lets two null dates match.
        return oldItem.primary == newItem.primary && Objects.equals(oldItem.leftOn, newItem.leftOn);
    }
}
