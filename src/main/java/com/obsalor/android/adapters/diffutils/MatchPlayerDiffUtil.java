/*
 * Diffs two MatchPlayer lists for DiffUtil, pairing entries by id and then checking name and
 * picture in same to decide whether a paired row needs rebinding.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.MatchPlayer;

import java.util.List;

public class MatchPlayerDiffUtil extends DiffUtil.Callback {

    private final List<MatchPlayer> oldList;
    private final List<MatchPlayer> newList;

    public MatchPlayerDiffUtil(List<MatchPlayer> oldList, List<MatchPlayer> newList) {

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

        MatchPlayer oldItem = oldList.get(oldItemPosition);
        MatchPlayer newItem = newList.get(newItemPosition);

        // A null entry on either side never matches; otherwise ids are compared with ==.
        return (oldItem != null && newItem != null) && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        MatchPlayer oldItem = oldList.get(oldItemPosition);
        MatchPlayer newItem = newList.get(newItemPosition);

        return same(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Returns true unless name or picture differ. Each field is compared only when both sides are
     * non-null, so a name going from null to a value, or the reverse, is not a change.
     */
    public boolean same(MatchPlayer oldItem, MatchPlayer newItem) {

        boolean areSame = true;

        if (newItem != null && oldItem != null) {

            if ((oldItem.getName() != null && newItem.getName() != null) && !newItem.getName().equals(oldItem.getName())) {
                areSame = false;
            }
            // The picture follows the same rule: two non-null pictures that fail equals mark the
            // pair changed.
            if ((oldItem.getPicture() != null && newItem.getPicture() != null) && !newItem.getPicture().equals(oldItem.getPicture())) {
                areSame = false;
            }
        }

        return areSame;
    }
}
