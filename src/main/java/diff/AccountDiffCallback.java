/*
 * Tells DiffUtil how two lists of social accounts differ. Two entries are the same item when both
 * their type and their id match.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.entity.EntityInfoAccount;

import java.util.List;
import java.util.Objects;

/**
 * Social accounts: the same account has the same type and id, which is all a row shows.
 */
public class AccountDiffCallback extends DiffUtil.Callback {

    private final List<? extends EntityInfoAccount> oldItems;
    private final List<? extends EntityInfoAccount> newItems;

    public AccountDiffCallback(List<? extends EntityInfoAccount> oldItems, List<? extends EntityInfoAccount> newItems) {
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
        EntityInfoAccount oldItem = oldItems.get(oldItemPosition);
        EntityInfoAccount newItem = newItems.get(newItemPosition);
        // type is compared with == and id with Objects.equals, so two null ids count as equal.
        return oldItem.type == newItem.type && Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        EntityInfoAccount oldItem = oldItems.get(oldItemPosition);
        EntityInfoAccount newItem = newItems.get(newItemPosition);
        // The check is the same as areItemsTheSame, and DiffUtil calls this only for pairs that
        // already passed it. A matched pair therefore never counts as changed, and a row is only
        // rebound when the account is replaced.
        return oldItem.type == newItem.type && Objects.equals(oldItem.id, newItem.id);
    }
}
