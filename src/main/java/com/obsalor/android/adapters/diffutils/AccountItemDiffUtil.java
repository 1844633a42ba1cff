/*
 * Tells DiffUtil how two lists of EntityInfoAccount relate. Items count as the same entity when
 * their type and id match, and contents count as unchanged when those same two fields are equal.
 * getChangePayload keeps DiffUtil's default of no payload, so a changed row gets a full rebind.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.EntityInfoAccount;

import java.util.List;

public class AccountItemDiffUtil extends DiffUtil.Callback {
    private final List<EntityInfoAccount> oldList;
    private final List<EntityInfoAccount> newList;

    public AccountItemDiffUtil(List<EntityInfoAccount> oldList, List<EntityInfoAccount> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both type and id must be non-null on both sides. Type is compared by reference and id
        // with equals, so the same id "42" with two different types counts as two different items.
        EntityInfoAccount oldItem = oldList.get(oldItemPosition);
        EntityInfoAccount newItem = newList.get(newItemPosition);
        EntityInfoAccount oldEntity = (EntityInfoAccount)oldItem;
        EntityInfoAccount newEntity = (EntityInfoAccount) newItem;
        return oldEntity.type != null & newEntity.type != null && oldEntity.type == newEntity.type && oldEntity.id != null && newEntity.id != null && newEntity.id.equals(oldEntity.id);
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents use the same two fields as identity. As a result, any pair already matched as
        // the same item also reports unchanged contents, and changes in other fields do not
        // trigger a rebind.
        EntityInfoAccount oldItem = oldList.get(oldItemPosition);
        EntityInfoAccount newItem = newList.get(newItemPosition);
        return ((EntityInfoAccount) oldItem).id.equals(((EntityInfoAccount) newItem).id) && ((EntityInfoAccount) oldItem).type.equals(((EntityInfoAccount) newItem).type);
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }



}
