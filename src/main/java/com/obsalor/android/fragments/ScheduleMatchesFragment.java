/*
 * Shows one list of schedule items (matches) in a RecyclerView, with swipe-to-refresh and an
 * empty-state view. Items come from a ScheduleWithUrlTask run on the thread pool. Results are
 * stored either in a parent CalendarFragment, keyed by this fragment's date, or in a local field.
 * fillListWithItems then reads them back from that same store into the adapter. Type, date and
 * tournament id must be set through a factory before onCreate, because the adapter is built there.
 * A scroll listener slides MainActivity's bottom bar. Match taps open the match, and the "more"
 * action opens a bottom sheet for voting, the tournament and match notifications.
 */
package com.obsalor.android.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.activities.AgendaActivity;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.adapters.ItemsInsertedCallback;
import com.obsalor.android.adapters.ScheduleRecyclerAdapter;
import com.obsalor.android.adapters.viewholders.ScheduleMatchViewHolder;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.dialogs.ScheduleBottomSheet;
import com.obsalor.android.fragments.tournament.TournamentFragment;
import com.obsalor.android.handlers.NotificationsHandler;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.views.SmoothScrollerLinearLayoutManager;
import com.obsalor.android.views.ScheduleEmptyView;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.handlers.calendar.tasks.ScheduleWithUrlTask;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.ScheduleMatchVote;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;

/**
 * Configuration travels in plain fields set by the factories, and onSaveInstanceState mirrors it
 * into the Bundle so a recreated instance can rebuild its adapter.
 */
public class ScheduleMatchesFragment extends TournamentFragment {

    private ScheduleRecyclerAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SmoothScrollerLinearLayoutManager mLayoutManager;
    private CustomAnimSwipeRefreshLayout mSwipeRefreshLayout;
    private ScheduleEmptyView mEmptyView;
    /**
     * Starts true, so any call to refreshLoadingState before the first load finishes shows the
     * refresh spinner and keeps the empty view untouched.
     */
    private boolean mIsLoading = true;
    private ScheduleWithUrlTask mScheduleWithUrlTask;
    private String mDate;
    private String mTournamentId;
    private CalendarSortingService.CalendarType mType;
    /**
     * The empty-view titles and icon are set once per instance, the first time loading ends. Later
     * loads only toggle visibility.
     */
    private boolean mHasSetEmptyMessage = false;
    /**
     * Lets non-forced fills run once per view. onCreateView resets it, and forced fills bypass it.
     */
    private boolean mHasFilledWithItems = false;
    /**
     * Read in onViewCreated to start a load as soon as the views exist. It is persisted so a
     * restored instance behaves the same.
     */
    private boolean mLoadWhenReady = false;
    /**
     * Local store, used only when the parent is not a CalendarFragment. Null means nothing has
     * been fetched yet.
     */
    private ArrayList<ScheduleItem> mScheduleItems;
    /**
     * Static, so it is shared by every instance. Once any list has been scrolled by its listener,
     * no instance auto-scrolls to today's live match again.
     */
    public static boolean mScrolled = false;
    /**
     * Running sum of vertical scroll deltas, clamped to 0..mTotalScroll while the host is
     * MainActivity, and fed to the bottom bar.
     */
    private int mScroll;
    /**
     * Bottom bar height, read lazily. A value of 0 means it has not been read yet.
     */
    private int mTotalScroll;
    /**
     * Row to scroll to after a fill when this is the calendar's current page. -1 means none.
     */
    public int mItemToScrollTo = -1;
    private static final String STATE_TYPE = "schedule_type";
    private static final String STATE_DATE = "schedule_date";
    private static final String STATE_TOURNAMENT_ID = "schedule_tournament_id";
    private static final String STATE_LOAD_WHEN_READY = "schedule_load_when_ready";

    /**
     * Builds a list that has a title and type but no date or tournament, and loads when its view
     * is created.
     */
    public static ScheduleMatchesFragment newInstance(String title, CalendarSortingService.CalendarType type) {
        ScheduleMatchesFragment fragment = new ScheduleMatchesFragment();
        fragment.setType(type);
        fragment.setTitle(title);
        fragment.setLoadWhenReady(true);
        return fragment;
    }

    /**
     * Date-keyed variant used for calendar pages. The caller decides whether the page loads as
     * soon as its view exists.
     */
    public static ScheduleMatchesFragment newInstance(String date, CalendarSortingService.CalendarType page, boolean loadWhenReady) {
        ScheduleMatchesFragment fragment = new ScheduleMatchesFragment();
        fragment.setDate(date);
        fragment.setType(page);
        fragment.setLoadWhenReady(loadWhenReady);
        return fragment;
    }

    /**
     * Tournament-scoped variant. The id is passed to Api.getUrlForType when building the request
     * URL, and loading starts with the view.
     */
    public static ScheduleMatchesFragment newInstance(String title, String tournamentId, CalendarSortingService.CalendarType page) {
        ScheduleMatchesFragment fragment = new ScheduleMatchesFragment();
        fragment.setTitle(title);
        fragment.setType(page);
        fragment.setTournamentId(tournamentId);
        fragment.setLoadWhenReady(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when mType is still null, meaning no factory setters ran on this instance.
        // Values set by a factory are never overwritten by the Bundle.
        if (savedInstanceState != null && mType == null) {
            mType = (CalendarSortingService.CalendarType) savedInstanceState.getSerializable(STATE_TYPE);
            mDate = savedInstanceState.getString(STATE_DATE);
            mTournamentId = savedInstanceState.getString(STATE_TOURNAMENT_ID);
            mLoadWhenReady = savedInstanceState.getBoolean(STATE_LOAD_WHEN_READY);
        }
        // Clears the local store, so an instance without a calendar parent always fetches again
        // after creation.
        mScheduleItems = null;
        // The adapter is created here rather than with the view, so it outlives view destruction.
        // It captures mType and mDate as they are at this point.
        mAdapter = new ScheduleRecyclerAdapter(getContext(), mType, mMatchClickCallback, mDate, mOnInsertedCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_schedule_matches, container, false);
        mEmptyView = (ScheduleEmptyView) view.findViewById(R.id.progressbar_container);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        mSwipeRefreshLayout = (CustomAnimSwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        // A fresh view starts empty, so the next fill must run even if a previous view was already
        // filled.
        mHasFilledWithItems = false;

        // Results lists get a distinct background colour. mType must be non-null here, or this
        // call throws.
        if (mType.isResults())
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.bright_300));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutManager = new SmoothScrollerLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Each bind asks a CalendarFragment parent to preload, passing this page's date. The call
        // does nothing under any other parent.
        mAdapter.setBindCallback(() -> {
            Log.d(getTag(), getDate() + ": onBound!");
            tellParentToPreload();
        });

        mRecyclerView.setAdapter(mAdapter);
        // A pull-to-refresh always goes to the network, even for a Schedule list with saved data.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ScheduleMatchesFragment.this.getMatches(true);
            }
        });

        // Loading waits until the views exist because refreshLoadingState and the scroll logic
        // touch them.
        if (mLoadWhenReady)
            getMatches(false);

    }

    /**
     * Redraws every row, and does nothing once the fragment is no longer active.
     */
    public void refreshRows() {
        if (mAdapter != null && isStillActive())
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_TYPE, mType);
        outState.putString(STATE_DATE, mDate);
        outState.putString(STATE_TOURNAMENT_ID, mTournamentId);
        outState.putBoolean(STATE_LOAD_WHEN_READY, mLoadWhenReady);
    }

    @Override
    public void onDestroy() {
        // Skips cancelling when the parent calendar's getPositionByDate reports true for this
        // date, so that page's request keeps running after this instance is destroyed.
        if (!getIsFirstFragment())
            cancelApiCall();

        super.onDestroy();
    }

    /**
     * Convenience overload with no completion callback.
     */
    public void getMatches(boolean forceRefresh) {
        getMatches(forceRefresh, null);
    }

    /**
     * The callback fires only after a successful network load. It does not fire when the list is
     * filled from saved data or when a request is already running.
     */
    public void getMatches(boolean forceRefresh, ScheduleCollectedCallback callback) {
        if (isStillActive())
            startApiCall(forceRefresh, callback);
    }

    /**
     * Acts only while a task is running. It resets the loading state directly so the spinner stops
     * without waiting for the task's own onCancelled.
     */
    public void cancelApiCall() {
        if (mScheduleWithUrlTask != null && mScheduleWithUrlTask.isRunning()) {
            Log.d(getTag(), getDate() + ": Cancelling call");
            mScheduleWithUrlTask.cancel(true);
            mIsLoading = false;
            refreshLoadingState();
        }
    }

    /**
     * A second request made while one is in flight is dropped, including a forced refresh and its
     * callback.
     */
    private void startApiCall(boolean forceRefresh, ScheduleCollectedCallback callback) {
        if (mScheduleWithUrlTask != null && mScheduleWithUrlTask.isRunning()) {
            return;
        }

        // The URL is built even when saved data will be used. A null URL with no usable saved data
        // leaves the list and loading state unchanged.
        String url = Api.getUrlForType(getContext(), mType, mTournamentId, getDate());

        // Only the Schedule type reuses saved data. Every other type fetches on each call.
        if (mType == CalendarSortingService.CalendarType.Schedule && getHasSavedSchedule() && !forceRefresh) {
            fillListWithItems(false);
            Log.d(getTag(), mDate + ": has items saved");
        } else if (url != null) {
            Log.d(getTag(), "Getting matches: " + url);
            mIsLoading = true;
            refreshLoadingState();

            // On success, results are stored first, because fillListWithItems reads from the store
            // rather than from this list.
            mScheduleWithUrlTask = new ScheduleWithUrlTask(getContext(), mType, new Callback<ArrayList<ScheduleItem>>() {
                @Override
                public void onSuccessful(ArrayList<ScheduleItem> results) {
                    saveSchedule(results);
                    // Passing forceRefresh through means a non-forced network result is shown only
                    // if the view has not been filled yet. For example, a first load (false, not
                    // yet filled) fills, while a second non-forced load is skipped.
                    fillListWithItems(forceRefresh);
                    if (callback != null)
                        callback.onCollected(ScheduleMatchesFragment.this);
                }

                @Override
                public void onError(StrafeError error) {
                    // Errors and cancellation only stop the spinner. The list keeps whatever it
                    // showed before.
                    mIsLoading = false;
                    refreshLoadingState();
                }

                @Override
                public void onCancelled() {
                    mIsLoading = false;
                    refreshLoadingState();
                }
            });

            // Uses the shared thread pool, so requests from several instances can run in parallel
            // instead of queueing on the serial default executor.
            mScheduleWithUrlTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        }
    }

    /**
     * Copies the saved schedule into the adapter, ends the loading state, applies any initial
     * scroll, and attaches the scroll listener.
     */
    public void fillListWithItems(boolean force) {

        // Skips when the fragment is inactive, or when it was already filled and this call is not
        // forced.
        if (!isStillActive() || (mHasFilledWithItems && !force))
            Log.d(getTag(), mDate + ": isnotactive!");
        else {
            mHasFilledWithItems = true;

            // The adapter's managers are updated before the new data is set.
            mAdapter.updateManagers();
            Log.d(getTag(), "Bind: " + getDate() + ": filling with matches...");

            // Hand the saved schedule to the adapter
            ArrayList<ScheduleItem> savedItems = getSavedSchedule();
            // A null store leaves the current rows in place, but loading still ends below, so the
            // empty view reflects whatever the adapter holds.
            if (savedItems != null && mAdapter != null) {
                AnalyticsManager.logCrashlytics("View", "Updating schedule: " + mAdapter.getItemCount() + " with new: " + savedItems.size());
                mAdapter.setData(savedItems);
            }

            // Update loading state
            mIsLoading = false;
            // Must follow setData, because the empty view's visibility is decided from the
            // adapter's item count.
            refreshLoadingState();

            // Scroll to live pos
            if (TimeUtils.isToday(getDate(), TimeUtils.FORMAT_yyyyMMdd, TimeUtils.TIMEZONE_LOCAL) && !mScrolled && mType == CalendarSortingService.CalendarType.Schedule) {
                // Auto-scroll to the live match happens only for the Schedule type, only when the
                // date is today in local time, and only while no list has been scrolled yet.
                scrollToDefault(false);
            } else if (mItemToScrollTo > -1 && getIsCurrentFragment()) {
                // Otherwise a pending target row is applied, but only when this fragment is the
                // page the calendar currently shows.
                scrollTo(mItemToScrollTo);
            }
            // With no delay, the listener is re-registered on the next post to the view's queue.
            addScrollListener(false);
        }

    }

    /**
     * Finds the first match that is live or upcoming at index i and scrolls to i - 1, so one row
     * above it stays visible. For example, a first live match at 5 scrolls to 4, while one at 0, 1
     * or 2 scrolls to the top.
     */
    @Override
    public void scrollToDefault(boolean byUser) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                ScheduleItem item = mAdapter.getItem(i);
                // Only ScheduleMatchItem rows are tested, so header or other item types are
                // stepped over.
                if (null != item && item instanceof ScheduleMatchItem) {
                    ScheduleMatchItem match = (ScheduleMatchItem) item;
                    if (match.getStatus().isLive() || match.getStatus().isUpcoming()) {
                        if (i - 1 < 2) {
                            mLayoutManager.smoothScrollToPosition(mRecyclerView, null, 0);
                            Log.i("Schedule", "Scrolling to: 0");
                        } else {
                            // The listener is detached during the programmatic scroll and re-added
                            // after a delay, so the scroll does not move the bottom bar or mark
                            // the list as scrolled.
                            removeScrollListener();
                            if (i - 1 > 0) {
                                mLayoutManager.smoothScrollToPosition(mRecyclerView, null, i - 1);
                                Log.i("Schedule", "Scrolling to: " + (i - 1));
                            }
                            addScrollListener(true);
                        }
                        break;
                    }
                }

                // Reached at the last index only when no live or upcoming match was found, since
                // the loop breaks on a match. With 10 items and none live, i is 9 and the list
                // scrolls to 8. A single-item list is never scrolled here.
                if (i == mAdapter.getItems().size() - 1 && i > 0) {
                    removeScrollListener();
                    mLayoutManager.smoothScrollToPosition(mRecyclerView, null, i - 1);
                    Log.i("Schedule", "Scrolling to: " + (i - 1));
                    addScrollListener(true);
                }
            }
        }
    }

    /**
     * Position 0 and negative positions are ignored. Like scrollToDefault, the scroll listener is
     * suspended around the scroll.
     */
    public void scrollTo(int pos) {
        if (isStillActive() && pos > 0) {
            removeScrollListener();
            mLayoutManager.smoothScrollToPosition(mRecyclerView, null, pos);
            addScrollListener(true);
        }
    }

    private void removeScrollListener() {
        mRecyclerView.removeOnScrollListener(mScrollListener);
    }

    /**
     * Removing before adding keeps the listener registered at most once, however many posts are
     * queued. When wait is true, the one-second delay keeps it detached for the first second of
     * the smooth scroll started just before.
     */
    private void addScrollListener(boolean wait) {
        if (isStillActive()) {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.removeOnScrollListener(mScrollListener);
                    mRecyclerView.addOnScrollListener(mScrollListener);
                }
            }, wait ? 1000 : 0);
        }
    }

    /**
     * Syncs the spinner and empty view with mIsLoading. It returns early when inactive or
     * detached, because the views or string resources may be unavailable then.
     */
    private void refreshLoadingState() {
        Context context = getContext();
        if (!isStillActive() || context == null) return;
        mSwipeRefreshLayout.setRefreshing(mIsLoading);

        if (!mIsLoading) {
            // INVISIBLE rather than GONE keeps the empty view's layout space when rows exist.
            Utils.setVisibility(mEmptyView, mAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
            if (!mHasSetEmptyMessage) {
                int padding = Utils.dip(context, 20);

                // Following lists with nothing followed get a prompt to follow something, instead
                // of the generic empty message.
                if ((mType == CalendarSortingService.CalendarType.FollowingResults || mType == CalendarSortingService.CalendarType.FollowingUpcoming) && FollowingManager.getInstance(context).isEmpty()) {
                    mEmptyView.setTitles(getString(R.string.match_list_empty), getString(R.string.calendar_empty_follow_sub));
                    mEmptyView.setIconResource(R.drawable.symbol_no_follow);
                    mEmptyView.setPadding(padding);
                } else {
                    if (mType.isResults() || FollowingManager.getInstance(context).isEmpty()) {
                        // The generic empty state takes its subtitle from
                        // DataUtils.getRandomStrafeStext, so it can differ between instances.
                        mEmptyView.setTitles(getString(R.string.match_list_empty), DataUtils.getRandomStrafeStext(getContext()));
                        mEmptyView.setIconResource(R.drawable.symbol_empty_calendar);
                        mEmptyView.setPadding(padding);
                    } else {
                        mEmptyView.setTitles(getString(R.string.match_list_empty), DataUtils.getRandomStrafeStext(getContext()));
                        mEmptyView.setIconResource(R.drawable.symbol_empty_calendar);
                        mEmptyView.setPadding(padding);
                    }
                }

                mHasSetEmptyMessage = true;
            }
        }
    }

    /**
     * Replaces one row through the adapter, and is ignored once the fragment is inactive.
     */
    public void updateRow(int position, ScheduleMatchItem match) {
        if (mAdapter != null && isStillActive())
            mAdapter.setMatchAtPosition(position, match);
    }

    /**
     * A position of -1 or lower redraws every row. Any other value redraws just that row.
     */
    @Override
    public void refresh(int position) {
        Log.d(getTag(), "Refreshing rows: active: " + isStillActive() + " with pos " + position + ", adapter null: " + (mAdapter == null));
        if (isStillActive() && mAdapter != null) {
            if (position > -1) {
                mAdapter.notifyRow(position);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies a vote only when the position is in range, the vote is non-null, and the row there
     * is a match with the same id. This guards against the list having changed since the vote was
     * cast.
     */
    @Override
    public void refresh(int position, long id, UserVoteResultObject.Choice vote) {
        if (isStillActive() && mAdapter != null) {
            if (position > -1 && vote != null && position < mAdapter.getItemCount()) {
                ScheduleItem item = mAdapter.getItem(position);
                if (item instanceof ScheduleMatchItem && ((ScheduleMatchItem) item).getId() == id) {
                    Log.e("Vote", "Same id: " + id + " at " + position);
                    ScheduleMatchItem match = (ScheduleMatchItem) item;
                    match.setVote(new ScheduleMatchVote(0, vote));
                    mAdapter.setMatchAtPosition(position, match);
                } else {
                    Log.e("Vote", "Not the same id: " + id + " at " + position);
                }
            } else {
                // An out-of-range position or a null vote falls back to redrawing every row.
                mAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Optionally empties the adapter, then forces a network load. If a request is already running,
     * the forced load is dropped by startApiCall.
     */
    public void refresh(boolean clearAdapter) {
        if (isStillActive()) {
            if (clearAdapter)
                mAdapter.clear();
            getMatches(true);
        }
    }

    /**
     * The no-argument refresh always clears the list before refetching.
     */
    @Override
    public void refresh() {
        refresh(true);
    }

    public String getDate() {
        return mDate;
    }

    /**
     * Under a CalendarFragment the data is kept by the parent, keyed by date, so it outlasts this
     * child instance. Otherwise it is kept on this instance.
     */
    public void saveSchedule(ArrayList<ScheduleItem> items) {
        if (getParentFragment() instanceof CalendarFragment) {
            CalendarFragment frag = (CalendarFragment) getParentFragment();
            frag.addScheduleToMap(getDate(), items);
        } else
            mScheduleItems = items;
    }

    /**
     * Reads from the same place saveSchedule writes to. Both methods must pick the store by the
     * same parent test.
     */
    public ArrayList<ScheduleItem> getSavedSchedule() {
        ArrayList<ScheduleItem> scheduleItems;

        if (getParentFragment() instanceof CalendarFragment) {
            CalendarFragment frag = (CalendarFragment) getParentFragment();
            scheduleItems = frag.getScheduleItems(getDate());
        } else
            scheduleItems = mScheduleItems;

        return scheduleItems;
    }

    /**
     * In the local case, only a non-null list counts, so an empty list that was fetched still
     * counts as saved.
     */
    public boolean getHasSavedSchedule() {
        boolean hasScheduleItems;
        if (getParentFragment() instanceof CalendarFragment) {
            CalendarFragment frag = (CalendarFragment) getParentFragment();
            hasScheduleItems = frag.getHasScheduleItems(getDate());
        } else
            hasScheduleItems = mScheduleItems != null;

        return hasScheduleItems;
    }

    /**
     * True only under a CalendarFragment whose current page date equals this fragment's date. It
     * is false when either date is null.
     */
    public boolean getIsCurrentFragment() {
        boolean b = false;

        if (getParentFragment() instanceof CalendarFragment) {
            String date = ((CalendarFragment) getParentFragment()).getCurrentPageDate();
            b = date != null && getDate() != null && getDate().equals(date);
        }

        return b;
    }

    public void tellParentToPreload() {
        if (getParentFragment() instanceof CalendarFragment)
            ((CalendarFragment) getParentFragment()).preload(getDate());
    }

    /**
     * Always false outside a CalendarFragment. Inside one, it is whatever getPositionByDate
     * returns for this date.
     */
    public boolean getIsFirstFragment() {
        return getParentFragment() instanceof CalendarFragment && ((CalendarFragment) getParentFragment()).getPositionByDate(getDate());
    }

    /**
     * Saving null makes getHasSavedSchedule false in the local case, so the next Schedule load
     * fetches again.
     */
    public void clearSavedSchedule() {
        saveSchedule(null);
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setType(CalendarSortingService.CalendarType type) {
        mType = type;
    }

    public void setLoadWhenReady(boolean loadWhenReady) {
        mLoadWhenReady = loadWhenReady;
    }

    public void setTournamentId(String tournamentId) {
        mTournamentId = tournamentId;
    }

    /**
     * Moves MainActivity's bottom bar in step with the list. For example, with a 150 px bar,
     * scrolling down 200 clamps mScroll to 150 (bar fully moved), then scrolling up 40 gives 110.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mScroll += dy;

            // Under any other host activity mScroll is still summed, but it is neither clamped nor
            // used.
            if (getStrafeActivity() instanceof MainActivity) {
                MainActivity act = (MainActivity) getStrafeActivity();

                // Get total height
                if (mTotalScroll == 0)
                    mTotalScroll = act.getBottomBar().getTotalHeight();

                // Check to see if mScroll is greater than totalHeight
                if (mScroll > mTotalScroll)
                    mScroll = mTotalScroll;
                else if (mScroll < 0)
                    mScroll = 0;

                // Set scroll position
                if (getParentFragment() instanceof CalendarFragment) {
                    // Only the page the calendar currently shows moves the bar, so scrolling on
                    // another page leaves it alone.
                    String date = ((CalendarFragment) getParentFragment()).getCurrentPageDate();
                    if (date != null && getDate() != null && date.equals(getDate()))
                        act.getBottomBar().move(mScroll, mTotalScroll);

                }

            }

            // Set on every scroll event in any instance, which turns off today's auto-scroll in
            // every instance afterwards.
            mScrolled = true;
        }

    };

    /**
     * Handles row actions from the adapter's view holders and routes them through the host
     * activity.
     */
    private ScheduleMatchViewHolder.Callback mMatchClickCallback = new ScheduleMatchViewHolder.Callback() {
        @Override
        public void onMatchClicked(ScheduleMatchItem match, int position, ScheduleMatchViewHolder holder) {
            Log.d(getTag(), "HOME: " + holder.homeImage);
            StrafeActivity act = getStrafeActivity();
            // Passes the list type's int value along with the match. Nothing happens when no
            // StrafeActivity is available.
            if (act != null)
                LinkUtil.openMatch(act, match, position, mType.getInt());
        }

        @Override
        public void onRefreshRequested(boolean replaceRow, int position) {
            // Both arguments are ignored, and every row is redrawn.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onMoreClicked(ScheduleMatchItem match, int position) {
            try {
                // The notification state is read once, when the sheet opens. The toggle below
                // requests the opposite of this captured value.
                final boolean notificationsOn = PushManager.getInstance(getContext()).isNotificationsOnForMatch(getContext(), match);
                ScheduleBottomSheet bottomSheetDialogFragment = ScheduleBottomSheet.newInstance(match, position, notificationsOn);

                bottomSheetDialogFragment.setOnActionListener(new ScheduleBottomSheet.OnEventClickListener() {
                    @Override
                    public void onVote(@Nullable final UserVoteResultObject.Choice side, @Nullable String error) {
                        if (isStillActive()) {
                            Log.d(getTag(), "onVote: " + side);

                            // Any error clears the local vote. "ERROR_CLOSED" gets its own
                            // message, and in MainActivity the snackbar is anchored to the bottom
                            // bar.
                            if (error != null) {
                                if (error.equals("ERROR_CLOSED")) {
                                    Log.d(getTag(), "Voting was closed");
                                    if (getActivity() instanceof MainActivity) {
                                        MainActivity main = (MainActivity) getActivity();
                                        main.snackBar(main.getBottomBar(), R.string.error_vote_closed);
                                    } else if (getActivity() instanceof AgendaActivity) {
                                        AgendaActivity act = (AgendaActivity) getActivity();
                                        act.snackBar(R.string.error_vote_closed);
                                    } else
                                        getStrafeActivity().snackBar(R.string.error_vote_closed);
                                } else {
                                    if (getActivity() instanceof MainActivity) {
                                        MainActivity main = (MainActivity) getActivity();
                                        main.snackBar(main.getBottomBar(), R.string.error_vote);
                                    } else if (getActivity() instanceof AgendaActivity) {
                                        AgendaActivity act = (AgendaActivity) getActivity();
                                        act.snackBar(R.string.error_vote);

                                    } else
                                        getStrafeActivity().snackBar(R.string.error_vote);
                                }
                                match.setVote(null);
                            } else if (null != side) {
                                // Creates a vote object on first vote, then sets the choice, so an
                                // existing vote is changed in place. The profile is flagged to
                                // refresh when it is next visible.
                                if (match.getVote() == null) {
                                    match.setVote(new ScheduleMatchVote(0, side));
                                }

                                match.getVote().setChoice(side);
                                UserProfileFragment.updateWhenVisible = true;
                                getStrafeActivity().setCustomResult(3, position, mType.getInt());
                            }

                            // The row is redrawn after both an error and a successful vote, so it
                            // shows the cleared or new vote.
                            updateRow(position, match);
                        }
                    }

                    @Override
                    public void onTournamentClicked() {
                        PathSegment event = match.getEvent();
                        // Opens the tournament only when the match has an event.
                        if (null != event)
                            LinkUtil.openTournament(getStrafeActivity(), event.getId(), event.getName(), null);
                    }

                    @Override
                    public void onNotificationsClickedToggled() {
                        // The row is redrawn before the request is sent, and again when the result
                        // arrives.
                        updateRow(position, match);

                        if (getActivity() instanceof MainActivity) {
                            MainActivity main = (MainActivity) getActivity();
                            if (main.mProfileFragment != null)
                                main.mProfileFragment.getProfile(false);
                        }

                        // Asks for the opposite of the state captured when the sheet opened, for
                        // this match and its home and away ids.
                        NotificationsHandler.getInstance().setNotificationsOnForMatch(getContext(), !notificationsOn, match.getId(), match.getHomeIds(), match.getAwayIds(), new NotificationsHandler.OnNotificationsChangedListener() {
                            @Override
                            public void onNotificationsChanged(int state, boolean muted, long id) {
                                switch (state) {
                                    // State 0 redraws the row and shows whether notifications are
                                    // now on or off. Other hosts get no snackbar, and states other
                                    // than 0, 2 and 3 are ignored.
                                    case 0:
                                        updateRow(position, match);

                                        if (getActivity() instanceof MainActivity) {
                                            MainActivity main = (MainActivity) getActivity();
                                            if (!muted)
                                                main.snackBar(main.getBottomBar(), R.string.notifications_enabled, 4);
                                            else
                                                main.snackBar(main.getBottomBar(), R.string.notifications_disabled);
                                        } else if (getActivity() instanceof AgendaActivity) {
                                            AgendaActivity main = (AgendaActivity) getActivity();
                                            if (!muted)
                                                main.snackBar(R.string.notifications_enabled, 4);
                                            else
                                                main.snackBar(R.string.notifications_disabled);
                                        }
                                        break;
                                    case 2:
                                        getStrafeActivity().showError(new DialogCallback() {
                                            @Override
                                            public void onButtonClicked() {
                                                // The error dialog's button retries by running the
                                                // same toggle again.
                                                onNotificationsClickedToggled();
                                            }

                                            @Override
                                            public void onDismissed() {

                                            }
                                        });
                                        break;
                                    case 3:
                                        String title = getContext().getString(R.string.error_notifications_matches_off_title);
                                        String message = getContext().getString(R.string.error_notifications_matches_off_message);
                                        String enable = getContext().getString(R.string.error_notifications_matches_off_enable);
                                        getStrafeActivity().showError(title, message, enable, new DialogCallback() {
                                            @Override
                                            public void onButtonClicked() {
                                                // Turns on each of the match-start and match-end
                                                // settings the user has, then saves the user
                                                // locally. A missing setting is simply skipped.
                                                StrafeUser user = StrafeUser.getCurrentUser(getContext());
                                                Setting start = user.getSettingByKey(Setting.MATCH_START.key);
                                                Setting end = user.getSettingByKey(Setting.MATCH_END.key);

                                                if (start != null) {
                                                    start.value = true;
                                                    user.setSetting(start, true);
                                                }

                                                if (end != null) {
                                                    end.value = true;
                                                    user.setSetting(end, true);
                                                }
                                                user.saveLocally();
                                            }

                                            @Override
                                            public void onDismissed() {

                                            }
                                        });
                                        break;
                                }
                            }
                        });
                    }

                });

                // The sheet uses the activity's support fragment manager. Any exception while
                // building or showing it is logged, and the tap then does nothing.
                bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
            } catch (Exception e) {
                Log.e(e);
            }
        }
    };

    /**
     * Handed to the adapter at construction. Insert counts reported through it are ignored.
     */
    private ItemsInsertedCallback mOnInsertedCallback = new ItemsInsertedCallback() {
        @Override
        public void onInserted(int count) {
        }
    };

    /**
     * Receives this fragment after a successful network load has been stored and passed to
     * fillListWithItems.
     */
    public interface ScheduleCollectedCallback {
        void onCollected(ScheduleMatchesFragment frag);
    }

}
