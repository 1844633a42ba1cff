/*
 * Shows a module of matches as a titled list and opens a match when one is tapped. create stores
 * the module, the sport id and the page type. onCreate builds the adapter with mCallback and runs
 * refreshData(false) to fill the rows and set the title resource. onCreateView attaches the
 * adapter, and onViewCreated writes the title. A tap logs an analytics event and then opens the
 * match with the stored sport.
 */
package com.obsalor.android.fragments.modules.entity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.entities.MiniMatchAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.models.EntityInfoMatchesModule;

public class EntityMatchesModuleFragment extends EntityModuleFragment {

    private EntityInfoMatchesModule mData;
    private RecyclerView mRecyclerView;
    private MiniMatchAdapter mAdapter;
    /**
     * Sport id given to create. It is passed unchanged to LinkUtil.openMatch on each tap.
     */
    private int mSport;
    private int mTitleRes;
    /**
     * Selects the analytics category for match taps; it may be null.
     */
    private PageType mPageType;

    public static EntityMatchesModuleFragment create(PageType pageType, int sport, EntityInfoMatchesModule data) {
        EntityMatchesModuleFragment fr = new EntityMatchesModuleFragment();
        fr.setData(data);
        fr.setSport(sport);
        fr.setPageType(pageType);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mCallback is initialized along with the field declarations, so it exists by the time the
        // adapter is built.
        mAdapter = new MiniMatchAdapter(getContext(), mCallback);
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

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) view.findViewById(R.id.moduleTitle);
        titleView.setText(getTitle());
    }

    public void setData(EntityInfoMatchesModule data) {
        mData = data;
    }

    @Override
    public String getTitle() {
        return getString(mTitleRes);
    }

    @Override
    public void refreshData(boolean onlyNotify) {
        if (mData != null) {
            // When onlyNotify is true, this redraws the existing rows. When it is false, it loads
            // mData.matches, and a null list leaves the rows as they were.
            if (onlyNotify) {
                mAdapter.notifyDataSetChanged();
            } else if (mData.matches != null) {
                mAdapter.setData(mData.matches);
            }

            // The title is recomputed on every call, so a null module or a null title gives
            // not_available even after an earlier non-null title.
            if (mData.title != null) {
                mTitleRes = mData.title.res;
            } else {
                mTitleRes = R.string.not_available;
            }
        } else {
            mTitleRes = R.string.not_available;
        }
    }

    public void setPageType(PageType pageType) {
        this.mPageType = pageType;
    }

    public void setSport(int mSport) {
        this.mSport = mSport;
    }

    // *********************************************************************************************
    // Listeners
    // *********************************************************************************************

    private MiniMatchAdapter.Callback mCallback = new MiniMatchAdapter.Callback() {

        @Override
        public void onMatchClicked(EntityInfoMatchesModule.Match item) {
            // Team pages log under Team, while Player pages and a null page type both log under
            // Player.
            AnalyticsManager.Category category = (mPageType == PageType.Team) ?
                    AnalyticsManager.Category.Team : AnalyticsManager.Category.Player;

            // The event is sent before navigation and carries the match id as text in custom
            // dimension 3.
            AnalyticsManager.sendEvent(getContext(), category,
                    AnalyticsManager.Action.Push, AnalyticsManager.Label.Match,
                    new CustomDimension(3, String.valueOf(item.id)));
            LinkUtil.openMatch(getActivity(), item, mSport);
        }

    };

}
