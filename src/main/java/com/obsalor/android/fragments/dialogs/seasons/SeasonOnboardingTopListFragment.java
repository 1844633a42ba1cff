/*
 * Builds the page that lists the season's top three users and then the current user in a vertical
 * RecyclerView with dividers, using SeasonOnboardingTopListAdapter. mSeason comes from newInstance
 * or the base class's onCreate and must be non-null by onCreateView.
 */
package com.obsalor.android.fragments.dialogs.seasons;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.models.SeasonOnboarding;

public class SeasonOnboardingTopListFragment extends SeasonOnboardingFragment {
    public static SeasonOnboardingTopListFragment newInstance(SeasonOnboarding season) {
        SeasonOnboardingTopListFragment fragment = new SeasonOnboardingTopListFragment();
        fragment.setSeason(season);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_season_onboarding_top_list, null, false);

        TextView header = (TextView) view.findViewById(R.id.dialog_season_onboarding_header);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.dialog_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter puts mSeason.top3 into its own list and appends mSeason.me, so top3 must be
        // non-null here.
        recyclerView.setAdapter(new SeasonOnboardingTopListAdapter(getContext(), mSeason.top3, mSeason.me));

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), true));

        return view;
    }
}
