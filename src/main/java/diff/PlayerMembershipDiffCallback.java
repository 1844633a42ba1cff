/*
 * Tells DiffUtil how two lists of player memberships differ. A membership keeps its identity
 * through the id of its player, and its row is rebound only when the leftOn value changes.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.entity.EntityInfoPlayerMembership;

import java.util.List;
import java.util.Objects;

/**
 * Player memberships are identified by the player id; a row changes when the leave date does.
 */
public class PlayerMembershipDiffCallback extends DiffUtil.Callback {

    private final List<? extends EntityInfoPlayerMembership> oldItems;
    private final List<? extends EntityInfoPlayerMembership> newItems;

    public PlayerMembershipDiffCallback(List<? extends EntityInfoPlayerMembership> oldItems, List<? extends EntityInfoPlayerMembership> newItems) {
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
        EntityInfoPlayerMembership oldItem = oldItems.get(oldItemPosition);
        EntityInfoPlayerMembership newItem = newItems.get(newItemPosition);
        // A membership whose player is null is never the same item as any other entry, even one
        // that is also null, so DiffUtil handles it as a removal and an insertion rather than a
        // move or an update.
        return oldItem.player != null && newItem.player != null && oldItem.player.getId() == newItem.player.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        EntityInfoPlayerMembership oldItem = oldItems.get(oldItemPosition);
        EntityInfoPlayerMembership newItem = newItems.get(newItemPosition);
        // DiffUtil asks this only for pairs with the same player id, so the id is not checked
        // again. Two null leftOn values count as unchanged.
        return Objects.equals(oldItem.leftOn, newItem.leftOn);
    }
}
