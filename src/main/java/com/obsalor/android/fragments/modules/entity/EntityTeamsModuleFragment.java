/*
 * Shows a titled list of team memberships for an entity page, or an empty-state message when there
 * are none. create calls setData before the fragment is attached. onCreate then builds the adapter
 * and calls refreshData, which copies the teams in and picks the title string. onCreateView and
 * onViewCreated wire the list, apply the title and switch between the list and the empty view. Row
 * taps go through mCallback, which opens the entity and logs an analytics event; follow changes
 * set flags on other screens and an activity result.
 */
package com.obsalor.android.fragments.modules.entity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.TeamMembershipAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.fragments.CalendarFragment;
import com.obsalor.android.fragments.UserProfileFragment;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.DividerItemDecoration;
import com.obsalor.android.views.EmptyTextView;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityInfoTeamsModule;

public class EntityTeamsModuleFragment extends EntityModuleFragment {

    private EntityInfoTeamsModule mData;

    private TeamMembershipAdapter mAdapter;
    private PageType mPageType;

    private RecyclerView mRecyclerView;
    private EmptyTextView mEmptyView;

    private int mTitleRes;

    /**
     * Row callbacks handed to the adapter in onCreate.
     */
    private TeamMembershipAdapter.Callback mCallback = new TeamMembershipAdapter.Callback() {
        @Override
        public void onClick(Competitor data, AppCompatImageView imageView, TextView textView) {
            AnalyticsManager.Category category = AnalyticsManager.Category.Player;
            // A tap does nothing unless the competitor's sport id maps to a known GameInfo; when
            // it does, the analytics event carries custom dimension 10 as id and name joined by a
            // colon, e.g. id 42 and name "Alpha" give "42:Alpha".
            GameInfo game = GameInfo.getGameById(data.sport);
            if (game != null) {
                LinkUtil.openEntity(getActivity(), data, false, imageView, textView);
                AnalyticsManager.sendEvent(getContext(), category, AnalyticsManager.Action.Push,
                        AnalyticsManager.Label.Team, new CustomDimension(10,
                                data.getId() + ":" + data.getName()));
            }

        }

        @Override
        public void onFollowChanged(Competitor data, int index) {
            // Sets the static updateWhenVisible flags on the profile and calendar fragments, and
            // result code 3 is returned to whatever started this activity for a result.
            UserProfileFragment.updateWhenVisible = true;
            CalendarFragment.updateWhenVisible = true;
            getActivity().setResult(3);
        }
    };

    public static EntityTeamsModuleFragment create(PageType pageType, EntityInfoTeamsModule data) {
        EntityTeamsModuleFragment fr = new EntityTeamsModuleFragment();
        // setData runs before the fragment has views, so its refreshViews call does nothing here.
        fr.setData(data);
        fr.setPageType(pageType);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before refreshData fills it and chooses mTitleRes, which getTitle
        // in onViewCreated relies on.
        mAdapter = new TeamMembershipAdapter(getContext(), mCallback);
        refreshData(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_entity_list, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        mEmptyView = (EmptyTextView) view.findViewById(R.id.empty_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) view.findViewById(R.id.moduleTitle);
        titleView.setText(getTitle());
        // Runs after onCreateView, so both the list and the empty view exist and the visibility
        // switch takes effect.
        refreshViews();
    }

    public void setData(EntityInfoTeamsModule data) {
        mData = data;
        refreshViews();
    }

    @Override
    public String getTitle() {
        return getString(mTitleRes);
    }

    @Override
    public void refreshData(boolean onlyAdapter) {
        if (mData != null) {
            if (onlyAdapter) {
                mAdapter.notifyDataSetChanged();
            } else {
                if (mData.teams != null) {
                    mAdapter.setData(mData.teams);
                }
            }

            if (mData.title != null) {
                if (mData.title == EntityInfoModuleTitleKey.CurrentTeam) {
                    mTitleRes = R.string.attr_title_current_team;
                } else if (mData.title == EntityInfoModuleTitleKey.RecentTeams) {
                    mTitleRes = R.string.attr_title_recent_teams;
                } else {
                    mTitleRes = mData.title.res;
                }
            } else {
                mTitleRes = R.string.not_available;
            }
        } else {
            mTitleRes = R.string.not_available;
        }
    }

    private void refreshViews() {
        // Both view checks fail before onCreateView, so the method is a no-op until the views
        // exist; an empty adapter shows the empty-teams text and hides the list.
        if (isStillActive() && mEmptyView != null && mRecyclerView != null) {
            if (mAdapter.getItemCount() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.setText(getString(R.string.discover_search_results_empty_teams));
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setPageType(PageType pageType) {
        mPageType = pageType;
    }
}
