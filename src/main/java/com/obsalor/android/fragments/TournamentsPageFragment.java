/*
 * Shows one page of tournament events in a RecyclerView with pull-to-refresh. newInstance sets the
 * page index and title, which are saved with the instance state because the framework recreates
 * fragments through the empty constructor. getTournaments maps the index to a request segment,
 * asks TournamentsHandler for the events, fills EventAdapter, and then switches between the list
 * and an empty view. It runs when the view is created, on pull-to-refresh, and when the parent
 * refreshes all pages. Scrolling reports to the parent, which must be a TournamentsFragment, to
 * raise or lower its app bar elevation.
 */
package com.obsalor.android.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.EventAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.views.ScheduleEmptyView;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.tournaments.TournamentsHandler;
import com.elrirel.android.models.EventItem;
import com.elrirel.android.utilities.Utils;

import java.util.List;

public class TournamentsPageFragment extends TabFragment implements SwipeRefreshLayout.OnRefreshListener {


    private static final String TAG = "TOURNAMENTSDAY";
    private static final String STATE_PAGE_INDEX = "page_index";
    private static final String STATE_TITLE = "title";

    private LinearLayoutManager linearLayoutManager;

    public static TournamentsPageFragment newInstance(int sectionNumber, String title) {
        TournamentsPageFragment fragment = new TournamentsPageFragment();
        fragment.setPageIndex(sectionNumber);
        fragment.setTitle(title);

        return fragment;
    }

    private int mPageIndex;
    private String mTitle;
    private RecyclerView mRecyclerView;
    private ScheduleEmptyView mEmptyView;
    private CustomAnimSwipeRefreshLayout mSwipeRefreshLayout;
    private EventAdapter mAdapter;

    public TournamentsPageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the values that newInstance set, keeping the current fields as defaults if
            // a key is missing.
            mPageIndex = savedInstanceState.getInt(STATE_PAGE_INDEX, mPageIndex);
            mTitle = savedInstanceState.getString(STATE_TITLE, mTitle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGE_INDEX, mPageIndex);
        outState.putString(STATE_TITLE, mTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tournaments_page, container, false);

        mSwipeRefreshLayout = (CustomAnimSwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mEmptyView = (ScheduleEmptyView) view.findViewById(android.R.id.empty);
        mEmptyView.setPadding(Utils.dip(getContext(), 20.0F));


        linearLayoutManager = new LinearLayoutManager(view.getContext());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.game_overview_recyclerview);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any offset above 0 means the list is away from its top, so the parent app bar
                // gets elevation; back at the top it goes flat. The cast fails unless the parent
                // is a TournamentsFragment.
                super.onScrolled(recyclerView, dx, dy);
                ((TournamentsFragment)getParentFragment()).setAppBarElevation(recyclerView.computeVerticalScrollOffset() > 0);
            }
        });

        return view;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made for each view creation; getTournaments then fills it.
        mAdapter = new EventAdapter(getContext(), mClickCallback);
        mRecyclerView.setAdapter(mAdapter);
        getTournaments();
    }

    /**
     * Created with the instance, before onViewCreated hands it to the adapter. A click logs a Push
     * event with custom dimension 4 holding the tournament id, then opens the tournament from the
     * host, which getStrafeActivity casts to StrafeActivity.
     */
    private EventAdapter.Callback mClickCallback = new EventAdapter.Callback() {
        @Override
        public void onEventClicked(EventItem tournament) {

            AnalyticsManager.sendEvent(getContext(),
                    AnalyticsManager.Category.Tournaments,
                    AnalyticsManager.Action.Push,
                    AnalyticsManager.Label.ParentTournament,
                    new CustomDimension(4, tournament.id));

            LinkUtil.openTournament(getStrafeActivity(), tournament);
        }
    };

    public void getTournaments() {

        // Shows the spinner before the request; the success and error paths both turn it off.
        updateSwipeRefreshLayout(true);

        String urlEnd;

        // Example: page index 2 requests "upcoming". The parent creates pages 1 and 2, and any
        // index other than 0, 1 or 2 falls back to "current".
        switch (mPageIndex) {
            case 0:
                urlEnd = "past";
                break;
            case 1:
                urlEnd = "current";
                break;
            case 2:
                urlEnd = "upcoming";
                break;
            default:
                urlEnd = "current";
                break;
        }

        //Call to get tournaments
        TournamentsHandler.getInstance().getEventsByPage(getContext(), urlEnd, new Callback<List<EventItem>>() {
            @Override
            public void onSuccessful(List<EventItem> results) {
                // The response can arrive after the fragment is detached; isStillActive drops it
                // in that case.
                if (isStillActive()) {

                    updateSwipeRefreshLayout(false);

                    mAdapter.setData(results);
                    // Fresh results start at the top of the list.
                    mRecyclerView.scrollToPosition(0);

                    //Update visibility for empty view
                    updateEmptyViewVisibility();

                }
            }
            @Override
            public void onError(StrafeError error) {
                // On error the adapter keeps its previous data; only the spinner and the empty
                // view are updated.
                if (isStillActive()) {
                    updateSwipeRefreshLayout(false);
                    updateEmptyViewVisibility();
                }
            }
            @Override
            public void onCancelled() {
            }
        });
    }

    /**
     * Does nothing until the view exists. Posting runs setRefreshing through the layout's message
     * queue, so it takes effect after any pending layout and on the UI thread.
     */
    private void updateSwipeRefreshLayout(final boolean isRefreshing) {
        if (mSwipeRefreshLayout != null && getView() != null) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(isRefreshing);
                }
            });
        }
    }

    /**
     * Both views use the same test, so exactly one of them is visible: the empty view when there
     * are no items and the device is connected, the list otherwise. Example: 0 items while offline
     * leaves the list visible and the empty view hidden. INVISIBLE keeps the hidden view's space
     * in the layout.
     */
    public void updateEmptyViewVisibility() {
        if (mAdapter != null) {
            Utils.setVisibility(mEmptyView, mAdapter.getItemCount() == 0 && Utils.isConnected(getContext()) ? View.VISIBLE : View.INVISIBLE);
            Utils.setVisibility(mRecyclerView, mAdapter.getItemCount() == 0 && Utils.isConnected(getContext()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pull-to-refresh reloads the same page.
     */
    @Override
    public void onRefresh() {
        getTournaments();
    }

    @Override
    public void scrollToDefault(boolean byUser) {
        // Smoothly returns the list to its first item; ignored before the view is created.
        if (isStillActive() && mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Always true, which makes the parent adapter's shouldScroll true whenever it has pages.
     */
    public boolean getShouldScroll() {
        return true;
    }


    /**
     * newInstance calls these setters before the fragment is attached, and onSaveInstanceState
     * keeps the values across recreation.
     */
    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }


}
