/*
 * Compares an old and a new list of HighlightItem for RecyclerView's DiffUtil. DiffUtil reads both
 * sizes, pairs entries by URL through areItemsTheSame, and only for paired entries calls
 * areContentsTheSame, which delegates to same. Both lists are kept by reference, so they must stay
 * unchanged while the diff runs.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.HighlightItem;

import java.util.List;

public class HighlightItemDiffUtil extends DiffUtil.Callback {

    private final List<HighlightItem> oldList;
    private final List<HighlightItem> newList;

    public HighlightItemDiffUtil(List<HighlightItem> oldList, List<HighlightItem> newList) {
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

        HighlightItem oldItem = oldList.get(oldItemPosition);
        HighlightItem newItem = newList.get(newItemPosition);

        // Items match only when both are non-null and carry non-null URLs that are equal; a null
        // item or URL on either side makes the pair two different items, so DiffUtil removes and
        // inserts instead of rebinding.
        return (oldItem != null && oldItem.getUrl() != null && newItem != null && newItem.getUrl() != null) && oldList.get(oldItemPosition).getUrl().equals(newList.get(newItemPosition).getUrl());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        HighlightItem oldItem = oldList.get(oldItemPosition);
        HighlightItem newItem = newList.get(newItemPosition);

        return same(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base callback returns null, so a changed row is rebound fully with no partial
        // payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Starts from true and any differing field clears it; a null item on either side skips every
     * check and counts as unchanged.
     */
    public boolean same(HighlightItem oldItem, HighlightItem newItem) {

        boolean same = true;
        if (newItem != null && oldItem != null) {

            // Views are compared only when both URLs exist, e.g. 10 against 12 views marks the
            // item changed.
            if ((oldItem.getUrl() != null && newItem.getUrl() != null) && oldItem.getViews() != newItem.getViews()) {
                same = false;
            }
            // Only the old title is null-checked: a null old title skips this, while a non-null
            // old title against a null new one is a change because equals(null) is false.
            if ((oldItem.getTitle() != null) && !oldItem.getTitle().equals(newItem.getTitle())) {
                same = false;
            }
            // Thumbnails are compared by count only, so swapping one thumb for another at the same
            // list size is not a change.
            if ((oldItem.getThumbs() != null && newItem.getThumbs() != null) && oldItem.getThumbs().size() != newItem.getThumbs().size()) {
                same = false;
            }
        }

        return same;
    }
}
