/*
 * Diffs TeamOrPlayerPopularEntity lists by the id of each entry's competitor. A flag makes every
 * paired search-result row count as changed. Without the flag, content is compared on the
 * competitor's name and image. getChangePayload is not overridden, so rebinds carry no payload.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.TeamOrPlayerPopularEntity;

import java.util.List;

public class TeamOrPlayerNewEntityDiffUtil extends DiffUtil.Callback {

    private final List<TeamOrPlayerPopularEntity> oldList;
    private final List<TeamOrPlayerPopularEntity> newList;
    /**
     * Set once in the constructor; when true, areContentsTheSame returns false without reading the
     * lists, so each row that survives the diff is rebound.
     */
    private final boolean isSearchResults;

    public TeamOrPlayerNewEntityDiffUtil(List<TeamOrPlayerPopularEntity> oldList, List<TeamOrPlayerPopularEntity> newItems, boolean isSearchResults) {

        this.oldList = oldList;
        this.newList = newItems;
        this.isSearchResults = isSearchResults;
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

        TeamOrPlayerPopularEntity oldItem = oldList.get(oldItemPosition);
        TeamOrPlayerPopularEntity newItem = newList.get(newItemPosition);

        // Only the old entry is null-checked; both entries must return a non-null competitor,
        // whose id fields are compared with ==.
        return oldItem != null && oldList.get(oldItemPosition).getCompetitor().id == newList.get(newItemPosition).getCompetitor().id;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        // search results are always treated as changed
        if (isSearchResults) {
            return false;
        }

        TeamOrPlayerPopularEntity oldItem = oldList.get(oldItemPosition);
        TeamOrPlayerPopularEntity newItem = newList.get(newItemPosition);
        return same(oldItem, newItem);
    }

    public boolean same(TeamOrPlayerPopularEntity oldItem, TeamOrPlayerPopularEntity newItem) {

        boolean same = true;
        if (newItem != null && oldItem != null) {

            // getCompetitor is called on both items without a check, so each must have one; the
            // name check runs whenever the old name exists.
            if (oldItem.getCompetitor().name != null && !oldItem.getCompetitor().name.equals(newItem.getCompetitor().name)) {
                same = false;
            }
            // The image is compared only when both competitors have one.
            if ((oldItem.getCompetitor().image != null && newItem.getCompetitor().image != null) && !oldItem.getCompetitor().image.equals(newItem.getCompetitor().image)) {
                same = false;
            }
        }
        return same;
    }

}
