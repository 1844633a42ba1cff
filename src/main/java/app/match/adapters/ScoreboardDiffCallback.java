/*
 * Tells DiffUtil how two scoreboard row lists relate. A row is the same item when the player ids
 * on both its home and its away side match, and it has the same contents when the two HomeAway
 * values are equal. ScoreboardAdapter.updateItems creates one per update with the current and new
 * lists, and it reads only those two lists.
 */
package app.match.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;

import java.util.ArrayList;
import java.util.Objects;

public final class ScoreboardDiffCallback extends DiffUtil.Callback {
    final ArrayList<HomeAway<ModularEntity>> newItems;
    final ArrayList<HomeAway<ModularEntity>> oldItems;

    /**
     * Package-private; the adapter passes the list currently shown and the one about to replace
     * it.
     */
    ScoreboardDiffCallback(ArrayList<HomeAway<ModularEntity>> oldItems, ArrayList<HomeAway<ModularEntity>> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted; unequal pairs are
        // reported as changed and rebound.
        boolean same = Objects.equals(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        return same;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        HomeAway<ModularEntity> oldItem = this.oldItems.get(oldItemPosition);
        HomeAway<ModularEntity> newItem = this.newItems.get(newItemPosition);
        return this.isSamePlayer(oldItem, newItem);
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    // Rows match when both the home and the away player ids match.
    public final boolean isSamePlayer(HomeAway<ModularEntity> one, HomeAway<ModularEntity> other) {
        MatchPlayer matchPlayer;
        ModularEntity oneHome = one.getHome();
        // A missing entity, a missing player or a null id all become a null id, and two nulls
        // compare equal. So rows that are both empty on a side still match on that side.
        Long oneHomeId = oneHome != null && (matchPlayer = oneHome.getPlayer()) != null ? matchPlayer.getId() : null;
        ModularEntity otherHome = other.getHome();
        Long otherHomeId = otherHome != null && (matchPlayer = otherHome.getPlayer()) != null ? matchPlayer.getId() : null;
        boolean sameHome = Objects.equals(oneHomeId, otherHomeId);
        ModularEntity oneAway = one.getAway();
        Long oneAwayId = oneAway != null && (matchPlayer = oneAway.getPlayer()) != null ? matchPlayer.getId() : null;
        ModularEntity otherAway = other.getAway();
        Long otherAwayId = null;
        if (otherAway != null) {
            MatchPlayer otherAwayPlayer = otherAway.getPlayer();
            if (otherAwayPlayer != null) {
                otherAwayId = otherAwayPlayer.getId();
            }
        }
        boolean sameAway = Objects.equals(oneAwayId, otherAwayId);
        // Example: home ids 7 and 7 with both away sides empty gives true, but away ids 9 and null
        // gives false.
        return sameHome && sameAway;
    }
}
