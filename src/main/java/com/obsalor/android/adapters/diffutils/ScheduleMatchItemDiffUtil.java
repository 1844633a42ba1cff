/*
 * Diffs two lists holding only ScheduleMatchItem, pairing entries by id and comparing score, team
 * names, start date and status in same. The content rules match the match-item branch of
 * ScheduleItemDiffUtil, without the type checks. getChangePayload is not overridden, so the base
 * callback's null payload applies.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.ScheduleMatchItem;

import java.util.List;

public class ScheduleMatchItemDiffUtil extends DiffUtil.Callback {

    private final List<ScheduleMatchItem> oldList;
    private final List<ScheduleMatchItem> newList;

    public ScheduleMatchItemDiffUtil(List<ScheduleMatchItem> oldList, List<ScheduleMatchItem> newList) {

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

        ScheduleMatchItem oldItem = oldList.get(oldItemPosition);
        ScheduleMatchItem newItem = newList.get(newItemPosition);

        // Entries are read directly, so neither list may hold null; ids are compared with ==.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        ScheduleMatchItem oldItem = oldList.get(oldItemPosition);
        ScheduleMatchItem newItem = newList.get(newItemPosition);

        return same(oldItem, newItem);
    }

    /**
     * Each check can only clear the flag, so the result is true only when every compared field
     * matches; a null item on either side returns true.
     */
    public boolean same(ScheduleMatchItem oldItem, ScheduleMatchItem newItem) {

        boolean same = true;
        if (newItem != null && oldItem != null) {

            // Home and away scores are checked separately, e.g. 2-1 against 2-2 fails only the
            // away check below and still marks the item changed.
            if ((oldItem.getScore() != null && newItem.getScore() != null) && (oldItem.getScore().getHome() != newItem.getScore().getHome())) {
                same = false;
            }
            if ((oldItem.getScore() != null && newItem.getScore() != null && (oldItem.getScore().getAway() != newItem.getScore().getAway()))) {
                same = false;
            }
            // Team names are compared only when both teams exist, and the old name must be
            // non-null because equals is called on it.
            if ((oldItem.getHome() != null && newItem.getHome() != null) && !oldItem.getHome().name.equals(newItem.getHome().name)) {
                same = false;
            }
            if ((oldItem.getAway() != null && newItem.getAway() != null) && !oldItem.getAway().name.equals(newItem.getAway().name)) {
                same = false;
            }
            // The old start date must be non-null, since equals is called on it without a check.
            if (!oldItem.getStartDate().equals(newItem.getStartDate())) {
                same = false;
            }
            if (oldItem.getStatus() != newItem.getStatus()) {
                same = false;
            }
        }

        return same;
    }

}
