/*
 * Shows the team step of onboarding: a list of featured teams for the chosen games, plus a search
 * field that switches the list to team search results. refresh picks the mode from the search
 * view's state. It then reuses the cached featured list, fetches featured teams with mTask, or
 * runs a search with mSearchTask. Both tasks end in setItemsToList, which swaps in a fresh adapter
 * and hides the progress bar. Featured results also reset the shared Onboarding preselections,
 * preselect the popular teams and ask the parent wrapper to reload players. Follow changes
 * reported by the adapter clear player selections and mark this step finished in the parent
 * OnboardingWrapperFragment.
 */
package com.obsalor.android.fragments.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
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

public class OnboardingFollowTeamsFragment extends OnboardingFragment {

    private CardViewSearchView mSearchView;
    /**
     * False for one second after the search field gains focus; while false, scrolling the list
     * does not take focus away from the search field.
     */
    private boolean mAllowClearFocus = true;
    private AppBarLayout mAppBarLayout;

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private TeamAndPlayerAdapter mAdapter;

    /**
     * mFeaturedTeamItems caches the last merged featured list so that leaving search mode can show
     * it again without a new request.
     */
    private List<TeamOrPlayerPopularEntity> mFeaturedTeamItems, mFeaturedPlayerItems;
    /**
     * Featured loads and searches use separate tasks, so starting one never cancels the other;
     * each task only cancels its own earlier request.
     */
    private GetFeaturedEntitiesForTypeTask mTask, mSearchTask;

    private View mProgressBar;

    private TextView mTitleView;
    private TextView mSubTitleView;
    private TextView mEmptyTextView, mEmptyTitleView;
    private View mEmptyView;

    private DinTextView mSkip;
    private GridnikButton mNext;

    /**
     * Static, so it is shared by every instance in the process: only the first view created forces
     * a featured fetch.
     */
    private static boolean mHasShownOnce = false;

    /**
     * Fixed to true, so every isTeam() branch takes the team side: team strings and empty message,
     * the preselectedTeams list, index 1 and the team analytics category.
     */
    final private boolean mIsTeams = true;

    public static OnboardingFollowTeamsFragment create(boolean isTeams) {
        OnboardingFollowTeamsFragment fr =  new OnboardingFollowTeamsFragment();
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instance field initializers run at construction, before onCreate, so
        // mEntityClickCallback is already set when this adapter receives it.
        mAdapter = new TeamAndPlayerAdapter(getActivity(), TeamAndPlayerAdapter.FROM_ONBOARDING, mEntityClickCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_onboarding_follow, container, false);

        mEmptyView = v.findViewById(R.id.empty);
        mEmptyTextView = (TextView)v.findViewById(R.id.empty_info);
        mEmptyTitleView = (TextView)v.findViewById(R.id.empty_title);

        mTitleView = (TextView)v.findViewById(R.id.onboarding_follow_title);
        mSubTitleView = (TextView)v.findViewById(R.id.onboarding_follow_sub_title);
        mTitleView.setText(getString(R.string.onboarding_follow_teams_top_title));
        mSubTitleView.setText(getString(R.string.onboarding_follow_teams_top_sub_title));
        mEmptyTitleView.setText(getString(R.string.discover_search_results_empty_teams));

        mProgressBar = v.findViewById(R.id.progress);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        mRecyclerView.setItemAnimator(new NonMovingAnimatingAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // Any list scroll removes focus from the search field, which lets the user dismiss search
        // input by scrolling, except during the focus grace period.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mAllowClearFocus) {
                    mSearchView.clearFocus();
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mAppBarLayout = (AppBarLayout) v.findViewById(R.id.appbar);

        mSearchView = (CardViewSearchView)v.findViewById(R.id.search);
        mSearchView.setHint(getString(R.string.onboarding_follow_teams_top_search_hint));
        mSearchView.setCallback(new CardViewSearchView.Callback() {
            @Override
            public void onSearch(String query) {
                // refresh(false) runs while search is active, so it goes to getSearchResults with
                // the current query.
                getStrafeActivity().hideKeyboard();
                refresh(false);
            }

            @Override
            public void onFocus() {
                mAllowClearFocus = false;
                mAppBarLayout.setExpanded(false, true);
                // keep focus while the app bar collapses, then allow scrolling to clear it again
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAllowClearFocus = true;
                    }
                }, 1000);
            }

            @Override
            public void onClear() {
                // refresh re-reads showFeatured here, so a cleared search can fall back to the
                // cached featured list without fetching again.
                refresh(false);
            }
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new instance starts with a null cache, so it still fetches even when force is false;
        // force only matters for an instance that already holds a list.
        refresh(!mHasShownOnce);
        mHasShownOnce = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public GetFeaturedEntitiesForTypeTask.Type getType() {
        // Search mode queries SearchTeam, and featured mode queries Team; both fetchers call this
        // to pick the request type.
        return !showFeatured() ? GetFeaturedEntitiesForTypeTask.Type.SearchTeam : GetFeaturedEntitiesForTypeTask.Type.Team;
    }

    public void getFeatured() {
        if (isStillActive()) {
            // The progress bar stays up and the list stays hidden until setItemsToList runs, so
            // after onEmpty the spinner remains until a retry succeeds.
            setProgressBarVisibility(true);
            if (mTask != null && mTask.isLoading()) {
                mTask.cancel(true);
            }
            mTask = new GetFeaturedEntitiesForTypeTask(getContext(), new GetFeaturedEntitiesForTypeTask.FeaturedCallback() {
                @Override
                public void onLoaded(
                        @NonNull List<TeamOrPlayerPopularEntity> popularTeams,
                        @NonNull List<TeamOrPlayerPopularEntity> popularPlayers,
                        @NonNull List<TeamOrPlayerPopularEntity> merged
                ) {
                    // Cached even when search is active, so the list is ready when the user leaves
                    // search mode.
                    mFeaturedTeamItems = merged;

                    // Both preselection lists are cleared before the popular teams are added, so
                    // preselections from an earlier load do not accumulate.
                    Onboarding.clearPreselectedPlayers();
                    Onboarding.clearPreselectedTeams();

                    OnboardingWrapperFragment wrapper = getWrapperFragment();
                    if (wrapper != null) {
                        wrapper.getPlayers();
                    }

                    // Results that arrive after the user has switched to search, or after the
                    // fragment is gone, are stored but not shown.
                    if (isStillActive() && showFeatured()) {
                        ArrayList<Long> preselectedIds = new ArrayList<>();
                        for (TeamOrPlayerPopularEntity item : popularTeams) {
                            preselectedIds.add(item.getCompetitor().id);
                        }

                        Onboarding.addPreselectedTeams(preselectedIds);

                        Log.d(getTag(), "onSuccessful 1: true");

                        setItemsToList(merged, true);
                    }
                }

                @Override
                public void onEmpty() {
                    if (isStillActive()) {
                        if (getActivity() instanceof StrafeActivity) {
                            // The retry button calls getFeatured again with a fresh task; no
                            // dialog is shown when the host activity is not a StrafeActivity.
                            getStrafeActivity().showError(new DialogCallback() {
                                @Override
                                public void onButtonClicked() {
                                    getFeatured();
                                }

                                @Override
                                public void onDismissed() {}
                            });
                        }
                    }
                }
            }, getType());
            // The chosen games go to the task as its only argument; the search variant adds the
            // query as a second one.
            mTask.execute(Onboarding.gamesToString());
        }
    }

    private void setItemsToList(final List<TeamOrPlayerPopularEntity> results, boolean fromFeatured) {
        if (results != null && isStillActive()) {
            // A new adapter is created on every call rather than updating the old one, and the
            // list is scrolled back to the top, so each load shows from the first row.
            final int from = showFeatured() ? TeamAndPlayerAdapter.FROM_ONBOARDING : TeamAndPlayerAdapter.FROM_ONBOARDING_SEARCH;
            if (showFeatured()) {
                // Featured mode passes null, so the empty message is always hidden there; only
                // search results can show it.
                toggleEmptySearchState(null);
            } else {
                toggleEmptySearchState(results);
            }
            mAdapter = new TeamAndPlayerAdapter(getContext(), from, mEntityClickCallback);
            mAdapter.setSearchResults(results, TeamAndPlayerAdapter.FROM_ONBOARDING_SEARCH);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(0);
            setProgressBarVisibility(false);
        }
    }

    private void toggleEmptySearchState(List<TeamOrPlayerPopularEntity> results) {
        final String query = mSearchView.getQuery();
        // The empty message needs all three: a loaded result, zero items and a non-empty query.
        // For example, query "xyz" with no matches shows it, while an empty query with no matches
        // does not.
        if (results != null && results.size() == 0 && query != null && query.length() > 0) {
            Utils.setVisibility(mEmptyView, View.VISIBLE);
            try {
                // The query is HTML-escaped because the message goes through Utils.fromHtml; for
                // example, a<b becomes a&lt;b.
                final String formattedQuery = "<b><font color=\"black\">\"" + TextUtils.htmlEncode(query) + "\"</b></font>";
                final String info = isTeam() ? getString(R.string.discover_search_results_empty_message_team, formattedQuery) : getString(R.string.discover_search_results_empty_message_player, formattedQuery);
                mEmptyTextView.setText(Utils.fromHtml(info));
            } catch (Exception e) {
                Log.e(e);
            }
        } else {
            // INVISIBLE keeps the empty view's space in the layout instead of removing it.
            Utils.setVisibility(mEmptyView, View.INVISIBLE);
        }
    }

    /**
     * The list and the progress bar are always toggled together, so exactly one of them is visible
     * after each call.
     */
    private void setProgressBarVisibility(final boolean visible) {
        if (visible) {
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

    private TeamAndPlayerAdapter.Callback mEntityClickCallback = new TeamAndPlayerAdapter.Callback() {
        public void onTeamClicked(@NonNull TeamOrPlayerPopularEntity team) {}
        public void onPlayerClicked(@NonNull TeamOrPlayerPopularEntity player) {}
        public void onSearchClicked() {}
        // Any follow change drops all preselected and selected players, since the player step
        // depends on which teams are followed, and marks this team step as finished.
        public void onFollowingChanged() {
            Onboarding.preselectedPlayers.clear();
            Onboarding.selectedPlayers.clear();
            ((OnboardingWrapperFragment)getParentFragment()).updatePlayerFragment();
            ((OnboardingWrapperFragment)getParentFragment()).setFinished(OnboardingFollowTeamsFragment.this, true);
        }
    };

    public void refresh(boolean force) {
        if (showFeatured()) {
            setFeaturedItemsToList(force);
        } else {
            getSearchResults();
        }
    }

    private void setFeaturedItemsToList(boolean force) {
        List<TeamOrPlayerPopularEntity> items = isTeam() ? mFeaturedTeamItems : mFeaturedPlayerItems;
        // Fetches when forced or when nothing is cached; otherwise the cached list is reapplied
        // only when the adapter does not already hold that same list instance, compared by
        // reference.
        if (force || items == null) {
            getFeatured();
        } else {
            if (mAdapter == null || items != mAdapter.getItems()) {
                setItemsToList(items, true);
            }
        }
    }

    public boolean showFeatured() {
        // Before onCreateView sets up the search view, this counts as featured mode.
        return mSearchView == null || !mSearchView.getSearchActive();
    }

    public void getSearchResults() {
        if (isStillActive()) {
            setProgressBarVisibility(true);
            if (mSearchTask != null && mSearchTask.isLoading()) {
                mSearchTask.cancel(true);
            }
            mSearchTask = new GetFeaturedEntitiesForTypeTask(getContext(), new GetFeaturedEntitiesForTypeTask.FeaturedCallback() {
                @Override
                public void onLoaded(
                        @NonNull List<TeamOrPlayerPopularEntity> popularTeams,
                        @NonNull List<TeamOrPlayerPopularEntity> popularPlayers,
                        @NonNull List<TeamOrPlayerPopularEntity> merged
                ) {
                    // A search result that arrives after the search was cleared is dropped, so it
                    // cannot overwrite the featured list.
                    if (isStillActive() && !showFeatured()) {
                        Log.d(getTag(), "onSuccessful 1: true");

                        setItemsToList(merged, false);
                    }
                }
                @Override
                public void onEmpty() {
                    if (isStillActive()) {
                        if (getActivity() instanceof StrafeActivity) {
                            getStrafeActivity().showError(new DialogCallback() {
                                @Override
                                public void onButtonClicked() {
                                    getSearchResults();
                                }

                                @Override
                                public void onDismissed() {}
                            });
                        }
                    }
                }
            }, getType());
            mSearchTask.execute(Onboarding.gamesToString(), mSearchView.getQuery());
        }
    }

    public List<Long> getList() {
        // With mIsTeams fixed to true, this always returns the shared preselectedTeams list
        // itself, so changes to it change the onboarding state.
        return isTeam() ? Onboarding.preselectedTeams : Onboarding.preselectedPlayers;
    }

    public int getIndex() {
        // Step position in onboarding: games are 0 in OnboardingGamesFragment, and this team step
        // is 1.
        return isTeam() ? 1 : 2;
    }

    public OnboardingWrapperFragment getWrapperFragment() {
        return (OnboardingWrapperFragment)getParentFragment();
    }

    @Override
    public void trackView(Context context) {
        AnalyticsManager.sendView(context, isTeam() ? AnalyticsManager.Category.OnboardingTeams : AnalyticsManager.Category.OnboardingPlayers);
    }

    public void reset() {
        if (isStillActive()) {
            try {
                // Returns the step to its starting state: search cleared, cached featured list
                // shown or fetched, app bar expanded, list scrolled to the top. Any exception
                // along the way is logged and stops the remaining steps.
                mSearchView.clear(false);
                setFeaturedItemsToList(false);
                mAppBarLayout.setExpanded(true, true);
                mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, 0);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }
}
