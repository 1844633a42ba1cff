/*
 * Shows the first onboarding step, a list of games backed by GamesAdapter whose callback and app
 * data come from outside. The callback must be set through create before onCreate, because the
 * adapter is built there with it. App data may arrive before or after that: set early, it is
 * passed to the new adapter; set later, setAppData pushes it into the existing adapter and
 * refreshes the list. On the first view creation in the process where isFollowingAnyGames reports
 * true, the callback's onChanged fires once.
 */
package com.obsalor.android.fragments.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.GamesAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

public class OnboardingGamesFragment extends OnboardingFragment {

    private TextView mSubTitleView;

    private LinearLayout mLogin;

    private RecyclerView mRecyclerView;
    private GamesAdapter mAdapter;
    private GamesAdapter.Callback mCallback;
    private AppDataForOnboarding mAppData;

    /**
     * Static, so the onChanged notification in onViewCreated fires at most once per process,
     * across all instances.
     */
    private static boolean hasUpdatedTeamsPageAfterGamesPage = false;

    public static OnboardingGamesFragment create(GamesAdapter.Callback callback) {
        OnboardingGamesFragment fr = new OnboardingGamesFragment();
        fr.setCallback(callback);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mAppData may still be null here if setAppData has not been called yet; setAppData later
        // updates this adapter.
        mAdapter = new GamesAdapter(getContext(), mAppData, mCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_onboarding_games, container, false);

        mSubTitleView = (TextView)v.findViewById(R.id.onboarding_games_sub);
        mSubTitleView.setText(Utils.fromHtml(getString(R.string.onboarding_games_top_subtitle)));

        mRecyclerView = (RecyclerView)v.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.cell_divider_alpha));

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isFollowingAnyGames() && !hasUpdatedTeamsPageAfterGamesPage) {
            hasUpdatedTeamsPageAfterGamesPage = true;
            mCallback.onChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 3 and 1337 for request 13321 are forwarded to the activity through
        // setCustomResult; every other result is ignored.
        if (requestCode == 13321) {
            if (resultCode == 3 || resultCode == 1337) {
                getStrafeActivity().setCustomResult(resultCode);
            }
        }
    }

    public void setCallback(GamesAdapter.Callback callback) {
        mCallback = callback;
    }

    public void setAppData(AppDataForOnboarding appData) {
        mAppData = appData;
        Log.d(getTag(), "Appdata set");
        // Before onCreate there is no adapter yet, so the data is only stored and picked up when
        // the adapter is built.
        if (mAdapter != null) {
            mAdapter.setAppData(appData);
            // The adapter is reattached only while the fragment is active, but
            // notifyDataSetChanged runs either way so the adapter reflects the new data.
            if (isStillActive()) {
                mRecyclerView.setAdapter(mAdapter);
                Log.d(getTag(), "Appdata adapter set");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public int getIndex() {
        // Step position in onboarding; the team step reports 1.
        return 0;
    }

    @Override
    public void trackView(Context context) {
        AnalyticsManager.sendView(context, AnalyticsManager.Category.OnboardingGames);
    }

}
