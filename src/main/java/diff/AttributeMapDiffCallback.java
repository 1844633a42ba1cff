/*
 * Tells DiffUtil how two lists of map attributes differ. An entry keeps its identity through its
 * description. Its row is rebound when the image, value1 or value2 changes.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.entity.AttributeMap;

import java.util.List;
import java.util.Objects;

/**
 * Map rows are identified by their description; a row changes when its image or values do.
 */
public class AttributeMapDiffCallback extends DiffUtil.Callback {

    private final List<? extends AttributeMap> oldItems;
    private final List<? extends AttributeMap> newItems;

    public AttributeMapDiffCallback(List<? extends AttributeMap> oldItems, List<? extends AttributeMap> newItems) {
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
        AttributeMap oldItem = oldItems.get(oldItemPosition);
        AttributeMap newItem = newItems.get(newItemPosition);
        // Objects.equals lets two entries that both have a null description match each other as
        // the same item.
        return Objects.equals(oldItem.description, newItem.description);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AttributeMap oldItem = oldItems.get(oldItemPosition);
        AttributeMap newItem = newItems.get(newItemPosition);
        // The description is not compared here because areItemsTheSame already requires it to be
        // equal. All three fields must be equal, nulls included, for the row to stay as it is.
        return Objects.equals(oldItem.image, newItem.image) && Objects.equals(oldItem.value1, newItem.value1) && Objects.equals(oldItem.value2, newItem.value2);
    }
}
