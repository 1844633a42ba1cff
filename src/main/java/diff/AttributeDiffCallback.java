/*
 * Tells DiffUtil how two lists of attributes differ. An entry keeps its identity through its key,
 * and its row is rebound when the primary or secondary value changes.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.entity.Attribute;

import java.util.List;
import java.util.Objects;

/**
 * Attributes are identified by their key; a row changes when its primary or secondary text does.
 */
public class AttributeDiffCallback extends DiffUtil.Callback {

    private final List<? extends Attribute> oldItems;
    private final List<? extends Attribute> newItems;

    public AttributeDiffCallback(List<? extends Attribute> oldItems, List<? extends Attribute> newItems) {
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
        Attribute oldItem = oldItems.get(oldItemPosition);
        Attribute newItem = newItems.get(newItemPosition);
        // The keys are compared with ==, so two keys match only when == holds for them.
        return oldItem.key == newItem.key;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Attribute oldItem = oldItems.get(oldItemPosition);
        Attribute newItem = newItems.get(newItemPosition);
        // DiffUtil asks this only for pairs that passed areItemsTheSame. Objects.equals treats two
        // nulls as equal, so a field that stays null does not mark the row as changed.
        return Objects.equals(oldItem.primary, newItem.primary) && Objects.equals(oldItem.secondary, newItem.secondary);
    }
}
