/*
 * Compares two snapshots of quest-list rows so that DiffUtil can work out the smallest set of
 * RecyclerView updates. DiffUtil reads both sizes first. It then calls areItemsTheSame to pair old
 * rows with new rows, and calls areContentsTheSame only on those pairs to decide which ones need
 * rebinding. Rows can pair only with rows of the same kind: plain quest, box quest or reset time.
 */
package app.match.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.gear.box.Box;

import java.util.List;

import adapters2.QuestListAdapter;

public class ModuleDiffCallback extends DiffUtil.Callback {

    /**
     * Indexed by oldItemPosition; newItems is indexed by newItemPosition.
     */
    private final List<QuestListAdapter.QuestItem> oldItems;
    private final List<QuestListAdapter.QuestItem> newItems;

    /**
     * Both lists are stored as given, and the size methods read them directly, so neither may be
     * null.
     */
    public ModuleDiffCallback(List<QuestListAdapter.QuestItem> oldList, List<QuestListAdapter.QuestItem> newList) {
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    // Equal quests; box quests also need the same, non-null action in progress.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        QuestListAdapter.QuestItem newItem = this.oldItems.get(oldItemPosition);
        QuestListAdapter.QuestItem oldItem = this.newItems.get(newItemPosition);

        // instanceof is false for a null entry, so a null row matches no branch and the method
        // returns false.
        boolean isNewPlainQuestItem = newItem instanceof QuestListAdapter.PlainQuestItem;
        boolean isOldPlainQuestItem = oldItem instanceof QuestListAdapter.PlainQuestItem;

        boolean isNewBoxQuestItem = newItem instanceof QuestListAdapter.BoxQuestItem;
        boolean isOldBoxQuestItem = oldItem instanceof QuestListAdapter.BoxQuestItem;

        boolean isNewResetTimeItem = newItem instanceof QuestListAdapter.ResetTimeItem;
        boolean isOldResetTimeItem = oldItem instanceof QuestListAdapter.ResetTimeItem;

        if (isNewPlainQuestItem && isOldPlainQuestItem) {
            QuestListAdapter.PlainQuestItem newPlainQuestItem = (QuestListAdapter.PlainQuestItem) newItem;
            QuestListAdapter.PlainQuestItem oldPlainQuestItem = (QuestListAdapter.PlainQuestItem) oldItem;

            // Plain quests compare by the quest's own equals, so every field that equals covers
            // can trigger a rebind.
            return newPlainQuestItem.getQuest().equals(oldPlainQuestItem.getQuest());
        }

        if (isNewBoxQuestItem && isOldBoxQuestItem) {
            QuestListAdapter.BoxQuestItem newBoxQuestItem = (QuestListAdapter.BoxQuestItem) newItem;
            QuestListAdapter.BoxQuestItem oldBoxQuestItem = (QuestListAdapter.BoxQuestItem) oldItem;

            // A null box gives a null action, so the pair counts as changed.
            Box oldBox = newBoxQuestItem.getQuest().getBox();
            Box newBox = oldBoxQuestItem.getQuest().getBox();
            Box.BoxActionState oldAction = oldBox != null ? oldBox.getActionInProgress() : null;
            Box.BoxActionState newAction = newBox != null ? newBox.getActionInProgress() : null;

            // The actions are compared by identity. For example, two boxes with no action in
            // progress give null and null, so the method returns false and the row is rebound on
            // every diff even if the quest is unchanged.
            if (oldAction != null && newAction != null && oldAction == newAction) {
                return newBoxQuestItem.getQuest().equals(oldBoxQuestItem.getQuest());
            } else {
                return false;
            }
        }

        if (isNewResetTimeItem && isOldResetTimeItem) {
            QuestListAdapter.ResetTimeItem newResetTimeItem = (QuestListAdapter.ResetTimeItem) newItem;
            QuestListAdapter.ResetTimeItem oldResetTimeItem = (QuestListAdapter.ResetTimeItem) oldItem;

            // A reset-time row has no quest, so the time is its whole content and is compared with
            // ==.
            return newResetTimeItem.getResetTime() == oldResetTimeItem.getResetTime();
        }
        // Reached for any other QuestItem kind. Mixed kinds never get here in practice, because
        // areItemsTheSame already rejected them.
        return false;
    }

    // Same quest id, or the same reset time.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        QuestListAdapter.QuestItem newItem = this.oldItems.get(oldItemPosition);
        QuestListAdapter.QuestItem oldItem = this.newItems.get(newItemPosition);

        boolean isNewPlainQuestItem = newItem instanceof QuestListAdapter.PlainQuestItem;
        boolean isOldPlainQuestItem = oldItem instanceof QuestListAdapter.PlainQuestItem;

        boolean isNewBoxQuestItem = newItem instanceof QuestListAdapter.BoxQuestItem;
        boolean isOldBoxQuestItem = oldItem instanceof QuestListAdapter.BoxQuestItem;

        boolean isNewResetTimeItem = newItem instanceof QuestListAdapter.ResetTimeItem;
        boolean isOldResetTimeItem = oldItem instanceof QuestListAdapter.ResetTimeItem;

        if (isNewPlainQuestItem && isOldPlainQuestItem) {
            QuestListAdapter.PlainQuestItem newPlainQuestItem = (QuestListAdapter.PlainQuestItem) newItem;
            QuestListAdapter.PlainQuestItem oldPlainQuestItem = (QuestListAdapter.PlainQuestItem) oldItem;

            // Identity is the quest id. A quest that keeps its id but changes its fields is paired
            // here and then rebound through areContentsTheSame.
            return newPlainQuestItem.getQuest().getId() == oldPlainQuestItem.getQuest().getId();
        }

        if (isNewBoxQuestItem && isOldBoxQuestItem) {
            QuestListAdapter.BoxQuestItem newBoxQuestItem = (QuestListAdapter.BoxQuestItem) newItem;
            QuestListAdapter.BoxQuestItem oldBoxQuestItem = (QuestListAdapter.BoxQuestItem) oldItem;

            return newBoxQuestItem.getQuest().getId() == oldBoxQuestItem.getQuest().getId();
        }

        if (isNewResetTimeItem && isOldResetTimeItem) {
            QuestListAdapter.ResetTimeItem newResetTimeItem = (QuestListAdapter.ResetTimeItem) newItem;
            QuestListAdapter.ResetTimeItem oldResetTimeItem = (QuestListAdapter.ResetTimeItem) oldItem;

            // Reset rows have no id, so the time doubles as identity: two reset rows with equal
            // times are treated as the same row.
            return newResetTimeItem.getResetTime() == oldResetTimeItem.getResetTime();
        }

        // Different kinds never pair, so turning a plain quest into a box quest shows up as a
        // removal plus an insertion rather than as a change.
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default payload is null, so every changed row gets a full rebind.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
