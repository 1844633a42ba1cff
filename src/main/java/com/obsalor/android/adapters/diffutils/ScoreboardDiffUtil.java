/*
 * Diffs scoreboard rows of ModularEntity by the id of each row's player, and hands the content
 * comparison to the stats object's own same method. Rows without a player never pair with an item.
 * Rows missing a player or stats always count as changed.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.obsalor.android.models.modules.entity.ModularEntity;

import java.util.List;

public class ScoreboardDiffUtil extends DiffUtil.Callback {

    private final List<ModularEntity> oldList;
    private final List<ModularEntity> newList;

    public ScoreboardDiffUtil(List<ModularEntity> oldList, List<ModularEntity> newList) {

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

        ModularEntity oldItem = oldList.get(oldItemPosition);
        ModularEntity newItem = newList.get(newItemPosition);

        // A null row or a null player on either side makes the pair different items, so DiffUtil
        // removes and reinserts them rather than rebinding.
        return (oldItem != null && newItem != null) && oldItem.getPlayer() != null && newItem.getPlayer() != null && oldItem.getPlayer().getId() == newItem.getPlayer().getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        ModularEntity oldItem = oldList.get(oldItemPosition);
        ModularEntity newItem = newList.get(newItemPosition);

        return same(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    public boolean same(ModularEntity oldItem, ModularEntity newItem) {

        // All null checks must pass before the stats are compared, e.g. a row whose stats are null
        // on either side returns false and is rebound on every diff.
        return (oldItem != null && newItem != null) && (newItem.getPlayer() != null && oldItem.getPlayer() != null) && (newItem.getStats() != null && (oldItem.getStats() != null)) && oldItem.getStats().same(newItem.getStats());
    }
}
