/*
 * Tells DiffUtil how two lists of user wrappers differ. Whole objects are compared with equals for
 * contents, and user ids are compared for identity.
 */
package ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.User;
import com.elrirel.android.models.UserWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserWrapperDiffCallback extends DiffUtil.Callback {
    private final List<UserWrapper> oldItems;
    private final List<UserWrapper> newItems;

    public UserWrapperDiffCallback(List<UserWrapper> oldItems, List<UserWrapper> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Only wrappers that are also User instances contribute an id; any other wrapper yields
        // null here.
        Object objOld = oldItems.get(oldItemPosition);
        User userOld = null;
        if (objOld instanceof User) {
            userOld = (User) objOld;
        }
        Object objNew = newItems.get(newItemPosition);
        User userNew = null;
        if (objNew instanceof User) {
            userNew = (User) objNew;
        }
        // Compares boxed ids null-safely. Two User entries with id 7 match, and a User never
        // matches a non-User. Two non-User entries both give null and so count as the same item.
        return Intrinsics.areEqual(userOld != null ? Long.valueOf(userOld.getId()) : null, userNew != null ? Long.valueOf(userNew.getId()) : null);
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
