/*
 * Diffs a mixed schedule list in which only ScheduleMatchItem entries carry an id and comparable
 * fields. Null input lists become empty lists, so the sizes are 0 instead of failing. Both the
 * identity check and the content check branch on whether the two positions hold match items. Any
 * other pairing counts as the same item with changed content, so DiffUtil rebinds it in place.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.ArrayList;

public class ScheduleItemDiffUtil extends DiffUtil.Callback {

    private final ArrayList<ScheduleItem> oldList;
    private final ArrayList<ScheduleItem> newList;

    public ScheduleItemDiffUtil(ArrayList<ScheduleItem> oldItems, ArrayList<ScheduleItem> newItems) {

        // Replacing null with an empty list makes the size methods return 0, e.g. diffing null
        // against three items yields three insertions.
        this.oldList = oldItems == null ? new ArrayList<>() : oldItems;
        this.newList = newItems == null ? new ArrayList<>() : newItems;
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

        ScheduleItem oldItem = oldList.get(oldItemPosition);
        ScheduleItem newItem = newList.get(newItemPosition);

        // Two match items are the same only if their ids are equal. Any pair where one or both are
        // not match items counts as the same item, so position alone lines up those rows.
        return ((oldItem instanceof ScheduleMatchItem) && (newItem instanceof ScheduleMatchItem)) ? ((ScheduleMatchItem) oldList.get(oldItemPosition)).getId() == ((ScheduleMatchItem) newList.get(newItemPosition)).getId() : true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        ScheduleItem oldItem = oldList.get(oldItemPosition);
        ScheduleItem newItem = newList.get(newItemPosition);

        // Non-match pairs always return false, so those rows are rebound on every diff; match
        // pairs go to same.
        return (oldItem instanceof ScheduleMatchItem && newItem instanceof ScheduleMatchItem) && same((ScheduleMatchItem) oldItem, (ScheduleMatchItem) newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Compares scores, team names, start date and status. Score and team checks run only when both
     * sides have the object, while start date and status are compared unconditionally.
     */
    public boolean same(ScheduleMatchItem oldItem, ScheduleMatchItem newItem) {

        boolean same = true;
        if (newItem != null && oldItem != null) {

            if ((oldItem.getScore() != null && newItem.getScore() != null) && (oldItem.getScore().getHome() != newItem.getScore().getHome())) {
                same = false;
            }
            if ((oldItem.getScore() != null && newItem.getScore() != null) && (oldItem.getScore().getAway() != newItem.getScore().getAway())) {
                same = false;
            }
            // The old team's name must be non-null when both teams exist, since equals is called
            // on it.
            if ((oldItem.getHome() != null && newItem.getHome() != null) && !oldItem.getHome().name.equals(newItem.getHome().name)) {
                same = false;
            }
            if ((oldItem.getAway() != null && newItem.getAway() != null) && !oldItem.getAway().name.equals(newItem.getAway().name)) {
                same = false;
            }
            // The old item's start date must be non-null, as equals is called on it directly.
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
