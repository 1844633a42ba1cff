/*
 * Compares an old and a new list of event items for DiffUtil, deciding which rows are the same
 * item and whether their shown contents changed. Items are matched by id, and header items without
 * usable ids are matched by title instead. Both lists are held as given and read by position
 * during the diff.
 */
package diff;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.EventItemHeader;

import java.util.List;

public class EventDiffCallback extends DiffUtil.Callback {

    private final List<? extends EventItem> oldItems;
    private final List<? extends EventItem> newItems;

    public EventDiffCallback(List<? extends EventItem> oldItems, List<? extends EventItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return contentsMatch(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        EventItem oldItem = oldItems.get(oldItemPosition);
        EventItem newItem = newItems.get(newItemPosition);
        // Any null item or null id falls back to headers: two headers count as the same when both
        // titles are non-null and equal, as with two id-less headers carrying the same title,
        // while a null item or a non-header without an id never matches.
        if (oldItem == null || newItem == null || oldItem.id == null || newItem.id == null) {
            if (oldItem instanceof EventItemHeader && newItem instanceof EventItemHeader) {
                EventItemHeader oldHeader = (EventItemHeader) oldItem;
                EventItemHeader newHeader = (EventItemHeader) newItem;
                return oldHeader.title != null && newHeader.title != null && newHeader.title.equals(oldHeader.title);
            }
            return false;
        }
        return oldItems.get(oldItemPosition).id.equals(newItems.get(newItemPosition).id);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Uses the DiffUtil default, so no change payload is supplied for changed rows.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    public boolean contentsMatch(EventItem oldItem, EventItem newItem) {
        // When either item is null the pair counts as unchanged.
        if (newItem != null && oldItem != null) {
            if (newItem instanceof EventItemHeader && oldItem instanceof EventItemHeader) {
                EventItemHeader newHeaderItem = (EventItemHeader) newItem;
                EventItemHeader oldHeaderItem = (EventItemHeader) oldItem;
                if (newHeaderItem.title != null && oldHeaderItem.title != null && newHeaderItem.title.equals(oldHeaderItem.title)) {
                    return true;
                } else {
                    return false;
                }
            }
            // Fields are compared one by one and any difference marks a change; a prize pool is
            // compared only when both sides have one, and a name only when the old item has one.
            boolean contentsTheSame = true;
            if (oldItem.prizePool != null && newItem.prizePool != null && oldItem.prizePool.getValue() != newItem.prizePool.getValue()) {
                contentsTheSame = false;
            }
            if (oldItem.name != null && !oldItem.name.equals(newItem.name)) {
                contentsTheSame = false;
            }
            if (oldItem.participants != newItem.participants) {
                contentsTheSame = false;
            }
            if (oldItem.following != newItem.following) {
                contentsTheSame = false;
            }
            return contentsTheSame;
        }
        return true;
    }

}
