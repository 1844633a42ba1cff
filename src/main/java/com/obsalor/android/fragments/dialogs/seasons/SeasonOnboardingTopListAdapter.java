/*
 * Lists the top three users followed by the current user as UserRankMiniView rows. A row whose
 * user name matches mMe's gets a blue border on white; every other row gets a dark grey border on
 * a transparent background.
 */
package com.obsalor.android.fragments.dialogs.seasons;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.views.UserRankMiniView;
import com.elrirel.android.models.UserData;

import java.util.ArrayList;
import java.util.List;

public class SeasonOnboardingTopListAdapter extends RecyclerView.Adapter<SeasonOnboardingTopListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Filled once in the constructor: top3 in order, then me appended as the last row, so three
     * top users give four rows. top3 must be non-null for addAll.
     */
    private List<UserData> mItems = new ArrayList<>();
    private UserData mMe;

    public class ViewHolder extends ParentViewHolder {
        public UserRankMiniView userRankView;

        public ViewHolder(View itemView) {
            super(itemView);
            userRankView = (UserRankMiniView)itemView;
        }
    }

    public SeasonOnboardingTopListAdapter(Context context, List<UserData> top3, UserData me) {
        mContext = context;
        mItems.addAll(top3);
        mItems.add(me);
        mMe = me;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a UserRankMiniView built in code, which is why ViewHolder can cast itemView
        // to it.
        return new ViewHolder(new UserRankMiniView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserData user = mItems.get(position);
        holder.userRankView.setData(user);
        // Both branches set border and background, so a recycled holder never keeps the previous
        // row's highlight.
        if(isMe(user)) {
            holder.userRankView.setBorder(R.drawable.round_blue_line);
            holder.userRankView.setBackgroundColor(Color.WHITE);
        } else {
            holder.userRankView.setBorder(R.drawable.round_grey_dark_line);
            holder.userRankView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Matches by name, not identity, and returns false if any part is null. A top-three entry with
     * the same name as mMe is highlighted along with the appended row.
     */
    public boolean isMe(UserData user) {
        return user != null && user.user != null && user.user.name != null && mMe != null && mMe.user != null && mMe.user.name != null && mMe.user.name.equals(user.user.name);
    }
}
