/*
 * Lists group-stage entries in a RecyclerView through GroupAdapter and shows an empty view when
 * the adapter has no items. The entries stored by create or setData reach the adapter only in
 * onCreateView, so they must be set before the view is built. Tapping a row that has a competitor
 * opens that entity, and onScrollTouched replays touches from elsewhere into the list.
 */
package com.obsalor.android.fragments.tournament;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.adapters.GroupAdapter;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.models.GroupEntry;

import java.util.List;

public class TournamentGroupPageFragment extends TournamentStageFragment {

    private List<GroupEntry>    mEntries;
    private GroupAdapter        mAdapter;
    private View                mEmptyView;

    private RecyclerView        mRecyclerView;
    private LinearLayout        mContainer;

    public static TournamentGroupPageFragment create(List<GroupEntry> data) {
        TournamentGroupPageFragment fr = new TournamentGroupPageFragment();
        fr.setData(data);
        return fr;
    }

    public void setData(List<GroupEntry> data) {
        mEntries = data;
    }

    public TournamentGroupPageFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_groups_page, container, false);
        mContainer = (LinearLayout)view.findViewById(R.id.container);
        mEmptyView = view.findViewById(R.id.empty);

        // Built from the entries stored before view creation, wired to the click callback below.
        mAdapter = new GroupAdapter(getContext(), mEntries, mItemClickCallback);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        refreshEmptyState();
        return view;
    }

    private GroupAdapter.Callback   mItemClickCallback = new GroupAdapter.Callback() {
        @Override
        public void onItemClicked(GroupEntry entry, GroupAdapter.GroupItemViewHolder holder) {
            // Rows with no entry or no competitor ignore taps.
            if(entry != null && entry.competitor != null) {
                if(entry.competitor.isPlayerVsPlayer()) {
                    // Passes the competitor, its player-versus-player flag and the row's image and
                    // name views.
                    LinkUtil.openEntity(
                            getActivity(), entry.competitor, entry.competitor.isPlayerVsPlayer(),
                            holder.image, holder.name);
                }
                else {
                    LinkUtil.openEntity(
                            getActivity(), entry.competitor, entry.competitor.isPlayerVsPlayer(),
                            holder.image, holder.name);
                }
            }
        }
    };

    @Override
    public void onScrollTouched(MotionEvent event) {
        // Before onCreateView the recycler is null, and forwarded events are dropped.
        if(mRecyclerView != null)
            mRecyclerView.onTouchEvent(event);
    }

    @Override
    public void scrollToAndHighlight(int position) {
        if(mRecyclerView != null) {
        }
    }

    private void refreshEmptyState() {
        // Must run after the adapter is set; emptiness follows the adapter's count, and INVISIBLE
        // keeps the list's layout space.
        if(mAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
