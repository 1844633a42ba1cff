/*
 * Shows a scrolling feed with pull-to-refresh, loading of older pages near the end of the list,
 * and a check for newer items each time the fragment resumes. getFeed requests the page for a date
 * taken from mCurrentPage on a background thread. It drops items whose id is already in the
 * adapter, appends the rest, and chains further requests while too few items have arrived.
 * getNewItems asks for items since mLastSeenItemDate, puts them at the top, and reports the count
 * on the new-items indicator through notifyNewerItems. The scroll listener and both requests share
 * the paging fields and the refresh flag. Views are found in onCreateView, so onViewCreated and
 * everything after it depend on that having run first.
 */
package com.obsalor.android.fragments;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.adapters.FeedAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.models.feed.FeedItem;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.video.DummyData;
import com.obsalor.android.video.DummyFeedItem;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.views.QuickReturnRecyclerView;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import strafe.fonts.DinButton;
import strafe.fonts.Font;
import strafe.fonts.GridnikTextView;

public class FeedFragment extends TabFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreate, so it outlives view recreation. Both requests compare incoming ids
     * against its current items.
     */
    private FeedAdapter mAdapter;
    /**
     * Set to 0 by a clearing load and lowered by one for each scroll-triggered load and each
     * retry. TimeUtils.getDate turns it into the date suffix of the request URL.
     */
    private int mCurrentPage;
    /**
     * Number of items left below the visible ones that triggers the next load. With 30 items, 6
     * visible and the first visible at 19, 30 - 6 = 24 <= 19 + 5, so a load starts.
     */
    private int mVisibleThreshold = 5;
    private int mVisibleItemCount;
    /**
     * Item count recorded when the last load was seen to finish. mLoading clears only once the
     * count grows past it.
     */
    private int mPreviousTotal;
    private int totalItemCount;
    private int mFirstVisibleItem;
    private boolean mLoading = false;
    /**
     * Caps chained retries at 10. Only a clearing load resets it, so retries add up across
     * scroll-triggered loads.
     */
    private int mRetries;
    /**
     * Items from the latest "since" request that were not already in the adapter.
     */
    private List<FeedItem> mNewFeedItems = new ArrayList<>();
    private int mPreviousScrollY = 0;
    private int mMaxScrollY;
    /**
     * Becomes true on the first scroll with a nonzero dy. Until then, app bar offsets of zero do
     * not move the bottom bar.
     */
    private boolean mHasScrolledOnce;
    private DinButton mNewItemsIndicator;
    private QuickReturnRecyclerView mRecyclerView;
    private CustomAnimSwipeRefreshLayout mSwipeRefreshLayout;
    private boolean haventSentNotification = true;
    private boolean mUpcomingFavoritesShowing = false;
    private LinearLayout mUpcomingFavorites;
    private AppCompatImageView mUpcomingFavoritesDot;
    private GridnikTextView mUpcomingFavoritesText;
    /**
     * Wanted state of the refresh spinner. It is read inside the posted runnable, so the value at
     * run time wins.
     */
    private boolean mIsRefreshing;
    private ImageButton mFeedSettingsButton;
    private AppBarLayout mAppBarLayout;
    /**
     * Timestamp sent to the "since" endpoint. getNewItems sets it from the first visible item,
     * getFeed sets it from the first result when it is null, and a clearing load resets it to
     * null.
     */
    private String mLastSeenItemDate;
    private AlphaAnimation mBlinkAnimation;

    /**
     * When set, the feed is refreshed the next time the fragment's hidden state changes
     */
    public static boolean updateWhenVisible = false;

    public static FeedFragment newInstance(){
        return new FeedFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built here rather than in onCreateView, so onViewCreated can attach the
        // same instance every time the view is recreated.
        mAdapter = new FeedAdapter(getStrafeActivity(), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The static flag is consumed on any hidden-state change, whether the fragment is being
        // shown or hidden. It is reset before onRefresh, so one change causes one refresh.
        if(updateWhenVisible){
            updateWhenVisible = false;
            onRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feed, container, false);

        mFeedSettingsButton = (ImageButton) rootView.findViewById(R.id.settings_feed);
        // Needs mFeedSettingsButton assigned on the line above, because it sets the button's
        // visibility and click handler.
        setFeedbuttonVisibility();

        mUpcomingFavorites = (LinearLayout) rootView.findViewById(R.id.feed_live_wrapper);
        mUpcomingFavoritesDot = (AppCompatImageView) rootView.findViewById(R.id.feed_live_indicator);
        mUpcomingFavoritesText = (GridnikTextView) rootView.findViewById(R.id.feed_live_title);

        mSwipeRefreshLayout = (CustomAnimSwipeRefreshLayout) rootView.findViewById(R.id.feed_refresh);
        // A pull gesture calls onRefresh, which reloads the feed from the start through
        // getFeed(true).
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView = (QuickReturnRecyclerView) rootView.findViewById(R.id.feed_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mNewItemsIndicator = (DinButton) rootView.findViewById(R.id.feed_new_items_indicator);
        mNewItemsIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolling back to the top lets the scroll listener hide the indicator through
                // notifyNewerItems(0).
                mRecyclerView.smoothScrollToPosition(0);
            }
        });

        // Move the bottom bar along with the app bar offset
        mAppBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Zero offsets are ignored until the user has scrolled once
                if(mHasScrolledOnce || verticalOffset != 0){
                    // The offset runs from 0 when the bar is expanded down to minus the total
                    // scroll range, so the bottom bar gets a positive distance. With a range of
                    // 200 and an offset of -50, move(50, 200) is called.
                    getMainActivity().getBottomBar().move(-verticalOffset, appBarLayout.getTotalScrollRange());
                }
            }
        });


        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaches the adapter built in onCreate.
        mRecyclerView.setAdapter(mAdapter);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Set the bottom bar move to true if user has scrolled once
                if(dy != 0 && !mHasScrolledOnce){
                    mHasScrolledOnce = true;
                }

                mVisibleItemCount = recyclerView.getChildCount();
                totalItemCount = mRecyclerView.getLayoutManager().getItemCount();
                mFirstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Growth past the recorded total means the pending load has delivered, so another
                // one may start.
                if (mLoading && (totalItemCount > mPreviousTotal)) {
                    mLoading = false;
                    mPreviousTotal = totalItemCount;
                }
                if (!mLoading && (totalItemCount - mVisibleItemCount) <= (mFirstVisibleItem + mVisibleThreshold)) {
                    // Moves one page older. mLoading is set right after the asynchronous request
                    // starts, so further scroll events do not start a second load before results
                    // arrive.
                    mCurrentPage--;
                    getFeed(false);
                    mLoading = true;
                }

                // Notify new items
                if(mFirstVisibleItem == 0 && recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getTop() < 100){
                    notifyNewerItems(0);
                    haventSentNotification = false;
                } else if(mFirstVisibleItem > 25){
                    notifyNewerItems(-1);
                }

                // Set maximum scroll
                mMaxScrollY = dy;
            }
        };

        mUpcomingFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUpcomingFavorites();
            }
        });

        // Set scroll listeners
        Resources r = getActivity().getResources();
        // The quick-return header needs the indicator's height plus medium padding, so that it can
        // slide fully out of view.
        int headerHeight = r.getDimensionPixelSize(R.dimen.feed_new_items_height);
        int headerHeightWithPadding = headerHeight + r.getDimensionPixelSize(R.dimen.padding_medium);
        mRecyclerView.setQuickReturnHeader(mNewItemsIndicator, headerHeightWithPadding);

        mRecyclerView.addOnScrollListener(scrollListener);

        mSwipeRefreshLayout.requestLayout();
        // Shows the spinner before any data exists. The first request normally comes from
        // onResume, which runs after this method.
        mIsRefreshing = true;
        updateSwipeRefreshLayout();
    }

    private void openUpcomingFavorites() {
        LinkUtil.openAgenda(getActivity(), null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mAdapter != null && mAdapter.getItemCount() == 0){
        }

        // Every resume either fetches newer items or, when no date is known, reloads the whole
        // feed.
        getNewItems();
    }

    /**
     * Does nothing unless the fragment is active and the user has an access token. With clear set,
     * it restarts paging from page 0 and empties the adapter before requesting.
     */
    public void getFeed(final boolean clear) {
        if(isStillActive()) {
            mIsRefreshing = true;
            updateSwipeRefreshLayout();
            StrafeUser currentUser = StrafeUser.getCurrentUser(getContext());
            if (currentUser.getAnyAccessToken() != null) {
                if (clear) {
                    mCurrentPage = 0;
                    mRetries = 0;
                    mVisibleItemCount = 0;
                    mFirstVisibleItem = 0;
                    mPreviousTotal = 0;
                    // Cleared so that the first parsed item of the new load sets a fresh "since"
                    // date.
                    mLastSeenItemDate = null;

                    // Don't notify at this point; Notifying is done in onPostExecute
                    mAdapter.clear();
                }

                // Computed on the UI thread and passed as params[0], so later changes to
                // mCurrentPage do not affect this request.
                String date = TimeUtils.getDate(mCurrentPage);

                // execute() uses AsyncTask's serial executor, so requests from getFeed run one
                // after another.
                new AsyncTask<String, Void, List<FeedItem>>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected void onPostExecute(List<FeedItem> results) {
                        super.onPostExecute(results);

                        // null means the API returned an error object. An empty list means no
                        // data, or an exception that occurred before anything was parsed.
                        if (results != null) {
                            if (results.size() != 0) {
                                // If the data type sent is not loading older items, discard old list
                                if (clear && mAdapter != null) {
                                    // A clearing load empties the adapter again here, which drops
                                    // items that arrived from other requests while this one was
                                    // running.
                                    mAdapter.clear();
                                    mAdapter.safeNotifyDataSetChanged(true);
                                }

                                Log.d(getTag(), "Found " + results.size() + " feed items");

                                // Loop through results; ignore ones that are already added to mAdapter.getItems()
                                List<FeedItem> tempList = new ArrayList<>();
                                DummyFeedItem[] dummyStreamFeedItems = DummyData.dummyStreamFeedItems;
                                for (int i = 0; i < results.size(); i++) {
                                    FeedItem item = results.get(i);
                                    boolean add = true;
                                    for (FeedItem itemInList : mAdapter.getItems()) {
                                        // Two items count as the same when their ids are the same
                                        // reference, both null included, or equal by equals().
                                        if (itemInList.id == item.id || (itemInList.id != null && itemInList.id.equals(item.id))) {
                                            add = false;
                                            break;
                                        }
                                    }
                                    if (add) {
                                        tempList.add(item);
                                    }

                                    // Only the first result with a parseable postedAt sets the
                                    // date. The stored value is parsed as UTC, moved one second
                                    // later, and formatted in the local time zone.
                                    if(mLastSeenItemDate == null){
                                        Calendar date = TimeUtils.getDateAsCalendar(item.postedAt, TimeUtils.FORMAT_FULL, LocaleUtils.getLocale(), TimeUtils.TIMEZONE_UTC);
                                        if(date != null) {
                                            date.add(Calendar.SECOND, 1);
                                            mLastSeenItemDate = TimeUtils.formatDate(date.getTime(), LocaleUtils.getLocale(), TimeUtils.TIMEZONE_LOCAL);
                                            Log.d(getTag(), "LATEST ITEM: " + mLastSeenItemDate);
                                        }
                                    }
                                }

                                mIsRefreshing = false;
                                if (mAdapter != null) {
                                    // The notify loop below treats the last tempList.size()
                                    // entries as the new ones. With 30 items after setData and 10
                                    // new, it notifies positions 20 to 29.
                                    mAdapter.setData(tempList);

                                    // Notify the inserted items one by one
                                    int amount = mAdapter.getItems().size() - tempList.size();
                                    for (int i = amount; i < mAdapter.getItems().size(); i++) {
                                        mAdapter.notifyItemInserted(i);
                                    }

                                    // Load older items if too few were found
                                    if (mRetries < 10 && results.size() < 10 && mAdapter.getItems().size() < 20) {
                                        mCurrentPage--;
                                        mRetries++;
                                        Log.d(getTag(), "Retrying feed #" + mRetries);
                                        getFeed(false);
                                    } else {
                                        mIsRefreshing = false;
                                        updateSwipeRefreshLayout();
                                    }
                                }
                            } else {
                                // The results sent is empty, try again
                                if (mRetries < 10) {
                                    mRetries++;
                                    mCurrentPage--;
                                    Log.d(getTag(), "Retrying feed #" + mRetries);
                                    getFeed(false);
                                } else {
                                    mIsRefreshing = false;
                                    updateSwipeRefreshLayout();
                                }
                            }
                        } else {
                            mIsRefreshing = false;
                            // On this branch the view is checked before updating the spinner,
                            // because the fragment may have gone away while the request ran.
                            if (isStillActive()) {
                                updateSwipeRefreshLayout();
                            }
                        }
                    }

                    @Override
                    protected List<FeedItem> doInBackground(String... params) {
                        List<FeedItem> feedItems = new ArrayList<FeedItem>();
                        try {
                            // The request URL is the API base plus "v1.4/feed/" plus the date
                            // string for the page.
                            String url = StrafeApp.getApi(getContext()) + "v1.4/feed/";
                            String date = params[0];
                            String response = Api.get(getContext(), url + date);

                            JSONObject data = new JSONObject(response);
                            if (data.has("error")) {
                                String error = data.getJSONObject("error").getString("code");
                                Log.d(getTag(), "ERROR:" + error);
                                // Returning null sends onPostExecute to its error branch, which
                                // stops the spinner without retrying.
                                return null;
                            } else if (data.has("data")) {
                                JSONArray arr = data.getJSONArray("data");
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject item = arr.getJSONObject(i);
                                    FeedItem feedItem = FeedItem.createWithData(item);
                                    // createWithData may return null, and such entries are
                                    // skipped.
                                    if (feedItem != null) {
                                        feedItems.add(feedItem);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Network and JSON failures are logged and the items parsed so far are
                            // returned, so a failure before any item counts as an empty page and
                            // is retried.
                            Log.e(e);
                        }

                        return feedItems;
                    }
                }.execute(date);
            }
        }
    }

    private void updateSwipeRefreshLayout(){
        if(mSwipeRefreshLayout != null && getView() != null){
            // Posting to the view's queue runs the update on the UI thread after any pending
            // layout. Nothing happens if the view is gone.
            mSwipeRefreshLayout.post(new Runnable()  {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(mIsRefreshing);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always reloads from page 0.
        getFeed(true);
    }

    public void getUpcomingFavorites(){
    }

    /**
     * Get items newer than the first visible item in the feed adapter
     */
    public void getNewItems() {
        // Get first visible item's date (avoid NPE in first visible item)
        try {
            // Uses the position last recorded by the scroll listener, which is 0 before any
            // scroll. Any exception here is swallowed, and mLastSeenItemDate keeps its earlier
            // value.
            FeedItem item = mAdapter.getItemAt(mFirstVisibleItem);
            mLastSeenItemDate = item.postedAt;
        } catch (Exception e){
        }

        // Without a date, or while inactive, it falls back to a full reload. getFeed itself does
        // nothing while inactive.
        if (mLastSeenItemDate != null && isStillActive()) {
            new AsyncTask<String, Void, List<FeedItem>>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected void onPostExecute(List<FeedItem> results) {
                    super.onPostExecute(results);

                    if (results != null) {
                        List<FeedItem> tempArray = new ArrayList<>();
                        List<FeedItem> existingItems = mAdapter.getItems();

                        for (FeedItem feedItem : results) {
                            boolean add = true;
                            for (FeedItem existingFeedItem : existingItems) {
                                // Objects.equals treats two null ids as a match. The inner loop
                                // has no break, so it always scans every existing item.
                                if (Objects.equals(feedItem.id, existingFeedItem.id)) {
                                    add = false;
                                }
                            }

                            if (add) {
                                tempArray.add(feedItem);
                            }
                        }
                        mNewFeedItems = tempArray;

                        if (mAdapter != null && getActivity() != null) {
                            // The new items are reported as inserted at positions 0 to n-1.
                            // notifyNewerItems then shows "n new items", or hides the indicator
                            // when n is 0.
                            mAdapter.addNewer(mNewFeedItems);
                            mAdapter.notifyItemRangeInserted(0, mNewFeedItems.size());

                            notifyNewerItems(mNewFeedItems.size());
                        }
                    } else {
                        // On an error the list is reset and the adapter stays as it was.
                        mNewFeedItems = new ArrayList<>();
                    }
                }

                @Override
                protected List<FeedItem> doInBackground(String... params) {
                    List<FeedItem> feedItems = new ArrayList<FeedItem>();
                    try {
                        String lastSeenDate = params[0];
                        String response = Api.get(getContext(), StrafeApp.getApi(getContext()) + "v1.4/feed/since/" + lastSeenDate);

                        JSONObject data = new JSONObject(response);
                        if (data.has("error")) {
                            String error = data.getJSONObject("error").getString("code");
                            Log.d(getTag(), "ERROR:" + error);
                            return null;
                        } else if (data.has("data")) {
                            JSONArray arr = data.getJSONArray("data");
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject item = arr.getJSONObject(i);
                                FeedItem feedItem = FeedItem.createWithData(item);
                                if(feedItem != null) {
                                    feedItems.add(feedItem);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(e);
                    }

                    return feedItems;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mLastSeenItemDate);
        } else {
            getFeed(true);
        }
    }

    /**
     * -1 shows the "go to top" label, 0 hides the indicator, and any other number shows that count
     * with the matching plural. For 3, the text is "3 " followed by the quantity string for 3.
     */
    public void notifyNewerItems(int amount){
        if(isStillActive()) {
            if (amount == -1) {
                mNewItemsIndicator.setText(getString(R.string.go_to_top));

                Utils.setVisibility(mNewItemsIndicator, View.VISIBLE);
            } else if (amount != 0) {
                mNewItemsIndicator.setText(String.valueOf(amount) + " " + getResources().getQuantityString(R.plurals.new_items, amount));

                Utils.setVisibility(mNewItemsIndicator, View.VISIBLE);
            } else {
                Utils.setVisibility(mNewItemsIndicator, View.GONE);
            }
        }
    }

    // ---------------------------------------------------------------------------------- //
    // -------------------------------- CUSTOM ACTIONS ---------------------------------- //
    // ---------------------------------------------------------------------------------- //
    @Override
    public void scrollToDefault(boolean byUser) {
        // Called for a default-scroll action that can come from the user. It only scrolls when the
        // fragment is active and the list exists.
        if (isStillActive() && mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public AnalyticsManager.Category getViewCategory() {
        return AnalyticsManager.Category.Feed;
    }

    /**
     * Called from onCreateView, after mFeedSettingsButton is assigned. When language settings are
     * off, the button is hidden and no click handler is set.
     */
    public void setFeedbuttonVisibility(){
        if(LocaleUtils.getLanguageSettingsEnabled()){
            mFeedSettingsButton.setVisibility(View.VISIBLE);
            mFeedSettingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkUtil.openFeedLanguageSettings(getActivity());
                }
            });
            // The id 2502 keys both the stored flag and the tooltip. The flag is saved before the
            // tooltip is built, so it is marked as shown even if it never actually appears.
            if(!SharedPreferencesHandler.getShownTooltip(getActivity(), 2502)) {
                SharedPreferencesHandler.setShownTooltip(getActivity(), 2502);
                Tooltip.make(getContext(),
                        new Tooltip.Builder(2502)
                                .anchor(mFeedSettingsButton, Tooltip.Gravity.BOTTOM)
                                .withStyleId(R.style.ToolTipLayoutCustomStyle)
                                .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, true).outsidePolicy(true, false), 0)
                                .activateDelay(1000)
                                .withOverlay(false)
                                .text(getString(R.string.tooltip_feed_languages))
                                .withArrow(true)
                                .typeface(Font.get(getContext(), "din_medium.otf"))
                                .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                                .build()
                ).show();
            }
        } else {
            mFeedSettingsButton.setVisibility(View.GONE);
        }
    }
}
