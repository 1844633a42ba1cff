/*
 * Tells DiffUtil how two lists of matches differ. A match keeps its identity through its id, and
 * its row is rebound when the status, score, winner or start time changes.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.entity.EntityInfoMatchesModule.Match;

import java.util.List;
import java.util.Objects;

/**
 * Matches are identified by id; a row changes with the status, score, winner or start time.
 */
public class MatchDiffCallback extends DiffUtil.Callback {

    private final List<? extends Match> oldItems;
    private final List<? extends Match> newItems;

    public MatchDiffCallback(List<? extends Match> oldItems, List<? extends Match> newItems) {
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
        Match oldItem = oldItems.get(oldItemPosition);
        Match newItem = newItems.get(newItemPosition);
        // The ids are compared with ==, so two matches count as the same item only when == holds
        // for their ids.
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Match oldItem = oldItems.get(oldItemPosition);
        Match newItem = newItems.get(newItemPosition);
        // DiffUtil asks this only for pairs with the same id. Objects.equals treats a field that
        // is null on both sides as unchanged, while any other field left out here never triggers a
        // rebind.
        return Objects.equals(oldItem.status, newItem.status) && Objects.equals(oldItem.score, newItem.score) && Objects.equals(oldItem.winner, newItem.winner) && Objects.equals(oldItem.startTime, newItem.startTime);
    }
}
