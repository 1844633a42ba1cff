package com.obsalor.android.adapters.diffutils;

import androidx.recyclerview.widget.DiffUtil;

import com.obsalor.android.models.modules.round.LogEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Log events carry no id, so rows are matched by position and compared field by field (a changed
 * event is rebound in place).
 */
public class LogEventDiffUtil extends DiffUtil.Callback {

    private final List<LogEvent> oldList;
    private final List<LogEvent> newList;

    public LogEventDiffUtil(List<LogEvent> oldItems, List<LogEvent> newItems) {
        // A null list becomes an empty one, so it diffs as all insertions or all removals.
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
        return oldItemPosition == newItemPosition;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return !oldList.get(oldItemPosition).diff(newList.get(newItemPosition));
    }
}
