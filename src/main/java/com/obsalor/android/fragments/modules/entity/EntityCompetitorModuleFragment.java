/*
 * Shows a module of competitors as a titled list with an empty-state message, and handles taps and
 * follow changes. create stores the module. onCreate builds the adapter with mCallback and runs
 * refreshData(false) to fill the rows and pick the title resource. onCreateView attaches the
 * adapter and finds the empty view. onViewCreated sets the title and calls refreshViews, which
 * shows either the list or the empty message. A tap opens the competitor's entity page and logs an
 * analytics event; a follow change sets update flags on two other fragments and a result on the
 * activity.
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
import com.obsalor.android.adapters.CompetitorAdapter;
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
import com.elrirel.android.models.EntityInfoCompetitorModule;

public class EntityCompetitorModuleFragment extends EntityModuleFragment {

    private EntityInfoCompetitorModule mData;

    /**
     * Shown in place of the list when the adapter has no items. It is null until onCreateView
     * runs.
     */
    private EmptyTextView mEmptyView;
    private RecyclerView mRecyclerView;
    private CompetitorAdapter mAdapter;
    /**
     * Set on every refreshData call. A null module or a null title resets it to not_available.
     */
    private int mTitleRes;
    private PageType mPageType;

    public static EntityCompetitorModuleFragment create(PageType pageType, EntityInfoCompetitorModule data) {
        EntityCompetitorModuleFragment fr = new EntityCompetitorModuleFragment();
        fr.setData(data);
        fr.setPageType(pageType);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mCallback is a field initializer, so it is already set when the adapter is built here.
        mAdapter = new CompetitorAdapter(getContext(), mCallback);
        refreshData(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_entity_list, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mEmptyView = (EmptyTextView) view.findViewById(R.id.emptyView);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) view.findViewById(R.id.moduleTitle);
        titleView.setText(getTitle());
        // Chooses between the list and the empty message, now that mEmptyView and mRecyclerView
        // exist.
        refreshViews();
    }

    public void setData(EntityInfoCompetitorModule data) {
        mData = data;
        // Also re-evaluates the empty state, subject to the isStillActive guard in refreshViews.
        refreshViews();
    }

    @Override
    public String getTitle() {
        return getString(mTitleRes);
    }

    @Override
    public void refreshData(boolean onlyNotify) {
        // A null title resets mTitleRes to not_available on every call instead of keeping an
        // earlier value. For example, the CurrentMembers key gives attr_title_current_members,
        // RecentMembers gives attr_title_recent_members, and any other key gives its own res. For
        // the rows, onlyNotify true redraws the current members, and false replaces them with
        // mData.members unless that list is null.
        if (mData != null) {
            if (onlyNotify) {
                mAdapter.notifyDataSetChanged();
            } else if (mData.members != null) {
                mAdapter.setData(mData.members);
            }

            if (mData.title != null) {
                if (mData.title == EntityInfoModuleTitleKey.CurrentMembers) {
                    mTitleRes = R.string.attr_title_current_members;
                } else if (mData.title == EntityInfoModuleTitleKey.RecentMembers) {
                    mTitleRes = R.string.attr_title_recent_members;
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

    @SuppressWarnings("ConstantConditions")
    private void refreshViews() {
        if (isStillActive()) {
            if (mAdapter.getItemCount() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.setText(getString(R.string.discover_search_results_empty_players));
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setPageType(PageType pageType) {
        this.mPageType = pageType;
    }

    // *********************************************************************************************
    // Listeners
    // *********************************************************************************************

    private CompetitorAdapter.Callback mCallback = new CompetitorAdapter.Callback() {
        @Override
        public void onClick(Competitor competitor, AppCompatImageView image, TextView title) {
            // The analytics category is Team for every competitor tap, whatever the page type is.
            AnalyticsManager.Category category = AnalyticsManager.Category.Team;
            GameInfo gameInfo = GameInfo.getGameById(competitor.sport);

            // An unknown sport id gives no GameInfo. In that case the tap neither navigates nor
            // logs anything.
            if (gameInfo != null) {
                // The tapped image and title views are passed to LinkUtil.openEntity together with
                // the competitor.
                LinkUtil.openEntity(getActivity(), competitor, true, image, title);

                // The custom dimension value is the competitor id and name joined by a colon. For
                // example, id 42 and name Ace give "42:Ace".
                AnalyticsManager.sendEvent(getContext(), category, AnalyticsManager.Action.Push,
                        AnalyticsManager.Label.Player, new CustomDimension(
                                9, competitor.getId() + ":" + competitor.getName()));
            }
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public void onFollowChanged(Competitor competitor, int index) {
            // Sets the static updateWhenVisible flags on UserProfileFragment and CalendarFragment,
            // then sets result code 3 on the host activity.
            UserProfileFragment.updateWhenVisible = true;
            CalendarFragment.updateWhenVisible = true;

            getActivity().setResult(3);
        }
    };

}
