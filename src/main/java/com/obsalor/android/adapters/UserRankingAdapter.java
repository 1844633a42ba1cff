/*
 * Lists user ranks in a RecyclerView. Each non-null UserRank is drawn by a UserRankView, and each
 * null entry becomes an empty placeholder row. setItems stores the filtered flag and then diffs
 * the old list against the new one with UserRankDiffUtil before swapping, so only rows reported as
 * changed rebind. Each bind passes the rank, the filtered flag and the shared callback into the
 * row's view.
 */
package com.obsalor.android.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.UserRankDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.views.UserRankView;
import com.elrirel.android.models.Season;
import com.elrirel.android.models.UserRank;

import java.util.ArrayList;
import java.util.List;

public class UserRankingAdapter extends RecyclerView.Adapter<ParentViewHolder> {
    private List<UserRank> mUsers;
    private final Season mSeason;
    private boolean mIsFiltered;
    private final UserRankView.Callback mCallback;

    public UserRankingAdapter(Season season, UserRankView.Callback callback) {
        mUsers = new ArrayList<>();
        mIsFiltered = false;
        mSeason = season;
        mCallback = callback;
    }

    /**
     * The flag is stored before the diff, so rows rebound by the dispatch see the new value. Rows
     * the diff reports as unchanged keep the value they were last bound with.
     */
    public void setItems(@NonNull List<UserRank> users, boolean isFiltered) {
        mIsFiltered = isFiltered;
        calculateDiff(mUsers, users);
    }

    /**
     * The diff reads oldItems before mUsers is replaced. The updates are dispatched only after the
     * swap, so rebinding uses newItems.
     */
    private void calculateDiff(List<UserRank> oldItems, List<UserRank> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UserRankDiffUtil(oldItems, newItems));
        mUsers = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        UserRank user = mUsers.get(position);
        // For example, the list [rank, null, rank] gives the types 0, 1, 0.
        return (user != null) ? 0 : 1;
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_user_rank_wrap, parent, false));
        }
        // Any other type (a null entry) gets an empty holder.
        return new ParentViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
        // Binding is limited to UserViewHolder. Holders for types other than 0 are left empty.
        if (holder != null && holder instanceof UserViewHolder) {
            UserViewHolder viewholder = (UserViewHolder) holder;
            UserRank rank = mUsers.get(position);
            viewholder.view.setData(rank, mIsFiltered);
            viewholder.view.setCallback(mCallback);
        }
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }


    private class UserViewHolder extends ParentViewHolder {
        private UserRankView view;

        private UserViewHolder(View itemView) {
            super(itemView);
            view = (UserRankView) itemView.findViewById(R.id.rank);
        }
    }
}
