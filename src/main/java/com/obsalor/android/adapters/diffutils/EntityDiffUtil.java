/*
 * Compares lists of TeamOrPlayerEntity for DiffUtil. Items match on id, and contents are judged by
 * same from name, image and follow state. No change payload is supplied, so a changed row rebinds
 * in full.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.List;

public class EntityDiffUtil extends DiffUtil.Callback {
    private final List<TeamOrPlayerEntity> oldList;
    private final List<TeamOrPlayerEntity> newList;

    public EntityDiffUtil(List<TeamOrPlayerEntity> oldList, List<TeamOrPlayerEntity> newList) {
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
        // Identity rests on the id field alone, compared with ==.
        EntityItem oldItem = oldList.get(oldItemPosition);
        EntityItem newItem = newList.get(newItemPosition);
        TeamOrPlayerEntity oldEntity = (TeamOrPlayerEntity) oldItem;
        TeamOrPlayerEntity newEntity = (TeamOrPlayerEntity) newItem;
        return oldEntity.id == newEntity.id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        EntityItem oldItem = oldList.get(oldItemPosition);
        EntityItem newItem = newList.get(newItemPosition);
        return same(oldItem, newItem);
    }


    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Name and image differences count only when the field is non-null on both sides. isFollowing
     * is compared directly. For example, an entity whose name and image are unchanged but whose
     * follow flag went from false to true is reported as changed, so its row rebinds. A null item
     * on either side yields true.
     */
    public boolean same(EntityItem oldItem, EntityItem newItem) {
        boolean same = true;
        if ((newItem != null) && (oldItem != null)) {
            TeamOrPlayerEntity oldEntity = (TeamOrPlayerEntity) oldItem;
            TeamOrPlayerEntity newEntity = (TeamOrPlayerEntity) newItem;
            if ((oldEntity.name != null) && (newEntity.name != null) && !newEntity.name.equals(oldEntity.name)) {
                same = false;
            }
            if ((oldEntity.image != null) && (newEntity.image != null) && !newEntity.image.equals(oldEntity.image)) {
                same = false;
            }
            if (oldEntity.isFollowing != newEntity.isFollowing) {
                same = false;
            }

        }
        return same;
    }

}
