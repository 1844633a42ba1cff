/*
 * A fragment in an onboarding flow that shows players to follow in a RecyclerView. The list is
 * either a featured list or the results of a search, depending on whether the search view is
 * active. refresh() chooses the mode. Featured results are cached in fields and reused unless
 * fresh data is requested. Both modes load through GetFeaturedEntitiesForTypeTask and pass results
 * to setItemsToList, which rebuilds the adapter. Preselected ids live in static Onboarding lists,
 * and the parent OnboardingWrapperFragment is told through setFinished whether this step counts as
 * done.
 */
package com.obsalor.android.fragments.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.adapters.entities.TeamAndPlayerAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.views.CardViewSearchView;
import com.obsalor.android.views.MyItemDecoration;
import com.obsalor.android.views.NonMovingAnimatingAnimator;
import com.elrirel.android.handlers.entities.tasks.GetFeaturedEntitiesForTypeTask;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.models.TeamOrPlayerPopularEntity;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikButton;

public class OnboardingFollowPlayersFragment extends OnboardingFragment {

    /**
     * Static, so one value is shared by every instance for the life of the process. Only the first
     * onViewCreated after start forces a network fetch. Later ones pass false and reuse a cached
     * list when one exists.
     */
    private static boolean mHasShownOnce = false;

    private View mEmptyView;
    private TextView mEmptyTextView;
    private TextView mEmptyTitleView;

    private View mProgressBar;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private AppBarLayout mAppBarLayout;
    private CardViewSearchView mSearchView;
    private GridnikButton mNext;

    /**
     * Featured and search loads use separate tasks, so starting one kind cancels only an earlier
     * load of the same kind.
     */
    private GetFeaturedEntitiesForTypeTask mTask;
    private GetFeaturedEntitiesForTypeTask mSearchTask;
    private TeamAndPlayerAdapter mAdapter;
    private final boolean mIsTeams = false;
    private DinTextView mSkip;
    private TextView mTitleView;
    private TextView mSubTitleView;

    /**
     * Last featured results, kept so that clearing a search can restore the list without a reload.
     * setFeaturedItemsToList compares them by reference with the adapter's items.
     */
    private List<TeamOrPlayerPopularEntity> mFeaturedTeamItems;
    private List<TeamOrPlayerPopularEntity> mFeaturedPlayerItems;

    public OnboardingFollowPlayersFragment() {

    }

    public static OnboardingFollowPlayersFragment create(boolean isTeams) {
        OnboardingFollowPlayersFragment fr = new OnboardingFollowPlayersFragment();
        return fr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty adapter is made here so that onCreateView can attach it before any data
        // arrives. setItemsToList later replaces it with a new one.
        mAdapter = new TeamAndPlayerAdapter(getActivity(), TeamAndPlayerAdapter.FROM_ONBOARDING, mEntityClickCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_onboarding_follow, container, false);

        mEmptyView = v.findViewById(R.id.empty);
        mEmptyTextView = (TextView) v.findViewById(R.id.empty_info);
        mEmptyTitleView = (TextView) v.findViewById(R.id.empty_title);

        mTitleView = (TextView) v.findViewById(R.id.onboarding_follow_title);
        mSubTitleView = (TextView) v.findViewById(R.id.onboarding_follow_sub_title);
        mTitleView.setText(getString(R.string.onboarding_follow_players_top_title));
        mSubTitleView.setText(getString(R.string.onboarding_follow_players_top_sub_title));
        mEmptyTitleView.setText(getString(R.string.discover_search_results_empty_teams));

        mProgressBar = v.findViewById(R.id.progress);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        mRecyclerView.setItemAnimator(new NonMovingAnimatingAnimator());
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling clears search focus, which hides the keyboard. It is skipped during
                // the one-second window after focus is gained, so the scroll caused by the app bar
                // collapsing doesn't drop focus right away.
                if (mAllowClearFocus) {
                    mSearchView.clearFocus();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mAppBarLayout = (AppBarLayout) v.findViewById(R.id.appbar);

        mSearchView = (CardViewSearchView) v.findViewById(R.id.search);
        mSearchView.setHint(getString(R.string.onboarding_follow_players_top_search_hint));
        mSearchView.setCallback(new CardViewSearchView.Callback() {

            @Override
            public void onSearch(String query) {
                getStrafeActivity().hideKeyboard();
                // The search view is active at this point, so showFeatured() is false and refresh
                // routes to getSearchResults.
                refresh(false);
            }

            @Override
            public void onFocus() {
                mAllowClearFocus = false;
                mAppBarLayout.setExpanded(false, true);
                // Keep the search focused while the app bar collapses and the list scrolls
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAllowClearFocus = true;
                    }
                }, 1000);
            }

            @Override
            public void onClear() {
                // Once the search is no longer active, this restores the cached featured list
                // without a reload if one is cached, or fetches it otherwise.
                refresh(false);
            }
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // True only for the first view creation in the process, which forces getFeatured. After
        // that, false lets a cached list be reused.
        refresh(mHasShownOnce ? false : true);
        mHasShownOnce = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private TeamAndPlayerAdapter.Callback mEntityClickCallback = new TeamAndPlayerAdapter.Callback() {

        @Override
        public void onTeamClicked(TeamOrPlayerPopularEntity team) {

        }

        @Override
        public void onPlayerClicked(TeamOrPlayerPopularEntity player) {

        }

        @Override
        public void onSearchClicked() {

        }

        // Any change in following marks this step finished in the parent wrapper, whatever was
        // followed or unfollowed.
        @Override
        public void onFollowingChanged() {

            ((OnboardingWrapperFragment)getParentFragment()).setFinished(OnboardingFollowPlayersFragment.this, true);
        }
    };

    public GetFeaturedEntitiesForTypeTask.Type getType( ) {
        // The type is read when a task is built, so the same task class serves both modes: Player
        // while featured is shown, SearchPlayer while a search is active.
        return showFeatured() ?
                GetFeaturedEntitiesForTypeTask.Type.Player :
                GetFeaturedEntitiesForTypeTask.Type.SearchPlayer;
    }

    public void getFeatured() {

        if (isStillActive()) {
            setProgressBarVisibility(true);

            // A still-running earlier featured load is cancelled before mTask is replaced, so its
            // result doesn't land on top of the newer request.
            if (mTask != null && mTask.isLoading()) {
                mTask.cancel(true);
            }

            mTask = new GetFeaturedEntitiesForTypeTask(getContext(), new GetFeaturedEntitiesForTypeTask.FeaturedCallback() {

                @Override
                public void onLoaded(List<TeamOrPlayerPopularEntity> teams, List<TeamOrPlayerPopularEntity> players, List<TeamOrPlayerPopularEntity> all) {

                    // The result is cached before the active and featured check. A response that
                    // arrives while a search is showing is still kept for when the search is
                    // cleared.
                    if (isTeam()) {
                        mFeaturedTeamItems = all;
                        Onboarding.clearPreselectedPlayers();
                        getWrapperFragment().getPlayers();
                    } else {
                        mFeaturedPlayerItems = all;
                    }

                    // Only the ids from the players list are preselected, not those from the
                    // combined list. They are added to the static Onboarding list, and only when
                    // the fragment is still active and in featured mode.
                    if (isStillActive() && showFeatured()) {
                        ArrayList<Long> ids = new ArrayList<>();
                        for (TeamOrPlayerPopularEntity player : players) {
                            ids.add(player.getCompetitor().id);
                        }
                        Onboarding.addPreselectedPlayers(ids);

                        Log.d(getTag(), "onSuccessful 1: "+mIsTeams);
                        setItemsToList(all, true);
                    }
                }

                @Override
                public void onEmpty() {
                    // On an empty result, the error dialog's button retries getFeatured.
                    // Dismissing the dialog does nothing more.
                    if (isStillActive() && getActivity() instanceof StrafeActivity) {
                        getStrafeActivity().showError(new DialogCallback() {

                            @Override
                            public void onButtonClicked() {
                                getFeatured();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });
                    }
                }
            }, getType());

            // Featured loads take the selected games and teams as strings, while searches pass the
            // query in the second slot.
            mTask.execute(Onboarding.gamesToString(), Onboarding.teamsToString());
        }
    }

    private void setItemsToList(List<TeamOrPlayerPopularEntity> results, boolean addFollowing) {

        if (results != null && isStillActive()) {
            int from;
            // In featured mode, passing null takes the hiding branch of toggleEmptySearchState, so
            // the empty view never shows for the featured list.
            if (showFeatured()) {
                from = TeamAndPlayerAdapter.FROM_ONBOARDING;
                toggleEmptySearchState(null);
            } else {
                from = TeamAndPlayerAdapter.FROM_ONBOARDING_SEARCH;
                toggleEmptySearchState(results);
            }
            // A fresh adapter is built for each result set instead of updating the old one.
            // Resetting the scroll and hiding the progress bar complete the switch.
            mAdapter = new TeamAndPlayerAdapter(getContext(), from, mEntityClickCallback);
            mAdapter.setSearchResults(results, TeamAndPlayerAdapter.FROM_ONBOARDING_SEARCH);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(0);
            setProgressBarVisibility(false);
        }
    }

    private void toggleEmptySearchState(List<TeamOrPlayerPopularEntity> results) {
        String query = mSearchView.getQuery();
        // The empty view shows only for an empty, non-null result with a non-empty query. For
        // example, query "abc" with zero results shows it, while zero results with an empty query
        // hide it.
        if (results != null && results.size() == 0 && query != null && query.length() > 0) {
            Utils.setVisibility(mEmptyView, View.VISIBLE);
            try {
                // The query is HTML-encoded before it goes into the markup, so typing a<b shows as
                // a&lt;b rather than opening a tag.
                String filter = "<b><font color=\"black\">\"" + TextUtils.htmlEncode(query) + "\"</b></font>";
                String text;
                if (isTeam()) {
                    text = getString(R.string.discover_search_results_empty_message_team, filter);
                } else {
                    text = getString(R.string.discover_search_results_empty_message_player, filter);
                }
                mEmptyTextView.setText(Utils.fromHtml(text));
            } catch (Exception e) {
                // A failure while building the message is logged. The empty view stays visible
                // with whatever text it held before.
                Log.e(e);
            }
        } else {
            Utils.setVisibility(mEmptyView, View.INVISIBLE);
        }
    }

    public void onIsShown() {
        ((OnboardingWrapperFragment)getParentFragment()).setFinished(this, getList().size() > 0);
    }

    private void setProgressBarVisibility(boolean show) {
        // The list and the progress bar are always toggled opposite to each other. INVISIBLE keeps
        // their layout space, so nothing jumps.
        if (show) {
            Utils.setVisibility(mRecyclerView, View.INVISIBLE);
            Utils.setVisibility(mProgressBar, View.VISIBLE);
        } else {
            Utils.setVisibility(mRecyclerView, View.VISIBLE);
            Utils.setVisibility(mProgressBar, View.INVISIBLE);
        }
    }

    public boolean isTeam() {
        return mIsTeams;
    }

    public void refresh(boolean getNewData) {
        if (showFeatured()) {
            setFeaturedItemsToList(getNewData);
        } else {
            getSearchResults();
        }
    }

    private void setFeaturedItemsToList(boolean getNewData) {

        List<TeamOrPlayerPopularEntity> list = isTeam() ? mFeaturedTeamItems : mFeaturedPlayerItems;

        if (!getNewData && list != null) {
            // The adapter is rebuilt only when it isn't already showing this exact cached list
            // object. After a search, the adapter holds the search results, so the featured list
            // is set again.
            if (mAdapter == null || list != mAdapter.getItems()) {
                setItemsToList(list, true);
            }
        } else {
            getFeatured();
        }
    }

    public boolean showFeatured() {
        // A null search view, before onCreateView has run, counts as featured mode.
        return mSearchView == null || !mSearchView.getSearchActive();
    }

    /**
     * Set false by the search focus callback and back to true one second later. It is read by the
     * scroll listener.
     */
    private boolean mAllowClearFocus = true;
    public void getSearchResults() {

        if (isStillActive()) {
            setProgressBarVisibility(true);

            if (mSearchTask != null && mSearchTask.isLoading()) {
                mSearchTask.cancel(true);
            }

            mSearchTask = new GetFeaturedEntitiesForTypeTask(getContext(), new GetFeaturedEntitiesForTypeTask.FeaturedCallback() {

                @Override
                public void onLoaded(List<TeamOrPlayerPopularEntity> teams, List<TeamOrPlayerPopularEntity> players, List<TeamOrPlayerPopularEntity> all) {

                    // A result is dropped if the search was deactivated while it loaded, so it
                    // can't overwrite the featured list.
                    if (isStillActive() && !showFeatured()) {
                        Log.d(getTag(), "onSuccessful 1: "+mIsTeams);
                        setItemsToList(all, false);
                    }
                }

                @Override
                public void onEmpty() {
                    // On an empty result, the dialog's retry button repeats the same search with
                    // whatever query is current at that time.
                    if (isStillActive() && getActivity() instanceof StrafeActivity) {
                        getStrafeActivity().showError(new DialogCallback() {

                            @Override
                            public void onButtonClicked() {
                                getSearchResults();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });
                    }
                }
            }, getType());

            mSearchTask.execute(Onboarding.gamesToString(), mSearchView.getQuery());
        }
    }

    public List<Long> getList() {
        // Returns the live static list itself, so callers see and affect the shared selection
        // state.
        return isTeam() ? Onboarding.preselectedTeams : Onboarding.preselectedPlayers;
    }

    @Override
    public int getIndex() {
        // Position of this step in the onboarding sequence: 1 for teams, 2 for players.
        return isTeam() ? 1 : 2;
    }

    public OnboardingWrapperFragment getWrapperFragment() {
        return (OnboardingWrapperFragment) getParentFragment();
    }

    @Override
    public void trackView(Context context) {
        AnalyticsManager.sendView(context, isTeam() ? AnalyticsManager.Category.OnboardingTeams : AnalyticsManager.Category.OnboardingPlayers);
    }

    /**
     * Clears the search without reloading, restores the cached featured list, re-expands the app
     * bar and scrolls to the top, in that order.
     */
    public void reset() {
        if (isStillActive()) {
            try {
                // The search is cleared before the featured list is restored; any exception in
                // these steps is logged and swallowed.
                mSearchView.clear(false);
                setFeaturedItemsToList(false);
                mAppBarLayout.setExpanded(true, true);
                // Scrolls smoothly rather than jumping, so the reset is visible to the user.
                mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, 0);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }
}
