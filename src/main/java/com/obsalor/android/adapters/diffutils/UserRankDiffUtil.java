/*
 * Diffs leaderboard rows of UserRank, pairing them by the user's email and comparing games, user,
 * rank and global rank. A null list reports size 0, so DiffUtil asks no position methods about it.
 * For a paired row, areContentsTheSame passes both entries to same.
 */
package com.obsalor.android.adapters.diffutils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.UserRank;

import java.util.List;

public class UserRankDiffUtil extends DiffUtil.Callback {

    private final List<UserRank> oldList;
    private final List<UserRank> newList;

    public UserRankDiffUtil(List<UserRank> oldList, List<UserRank> newList) {

        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {

        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {

        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        UserRank oldItem = oldList.get(oldItemPosition);
        UserRank newItem = newList.get(newItemPosition);

        // Email equality decides identity only when both rows, both users and both emails exist;
        // if any of them is missing, the pair counts as the same item and is left to
        // areContentsTheSame.
        if (oldItem != null && newItem != null && oldItem.user != null && newItem.user != null && oldItem.user.email != null && newItem.user.email != null) {
            return oldItem.user.email.equals(newItem.user.email);
        }
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        UserRank oldItem = oldList.get(oldItemPosition);
        UserRank newItem = newList.get(newItemPosition);
        return same(oldItem, newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Later checks can only lower the result, but the games check assigns it directly; running it
     * first means no earlier result is overwritten.
     */
    public boolean same(UserRank oldItem, UserRank newItem) {

        boolean same = true;
        if (newItem != null && oldItem != null) {

            if (newItem.games != null && oldItem.games != null) {

                // newItem.diff takes the old games and returns true on a difference, so same
                // becomes its negation.
                same = !newItem.diff(oldItem.games);
            }

            if (newItem.user != null) {

                // Only the new user is null-checked; its diff receives the old user as it is,
                // which may be null.
                same = same && !newItem.user.diff(oldItem.user);
            }

            // Rank and global rank are compared with !=, e.g. rank 4 against 3 marks the row
            // changed.
            if (newItem.rank != oldItem.rank) {
                same = false;
            }

            if (newItem.globalRank != oldItem.globalRank) {
                same = false;
            }
        }

        return same;
    }

}
