/*
 * Shows the current user's profile screen: a header view, a results history list inside a nested
 * scroll view, and a toolbar that fades in and gains elevation as the user scrolls. onCreate
 * builds the list adapter once, onCreateView wires the views and the scroll listener, and
 * onViewCreated attaches the adapter and loads the profile. getProfile asks for the "me" profile
 * unless the fragment came from onboarding, then fills the header and a sorted history list, or
 * falls back to the empty state. The static updateWhenVisible flag lets other code request a
 * reload with the progress view shown the next time this fragment is unhidden.
 */
package com.obsalor.android.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.obsalor.android.R;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.adapters.ItemsInsertedCallback;
import com.obsalor.android.adapters.ScheduleRecyclerAdapter;
import com.obsalor.android.adapters.entities.EntityAdapter;
import com.obsalor.android.adapters.viewholders.ScheduleMatchViewHolder;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.DividerItemDecoration;
import com.obsalor.android.views.ProfileTopView;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.handlers.calendar.tasks.ScheduleWithUrlTask;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.user.StrafeProfile;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

public class UserProfileFragment extends TabFragment {
    /**
     * Static, so shared by every instance; onHiddenChanged reads it on unhide, passes it to
     * getProfile as showsRefreshing, then clears it.
     */
    public static boolean updateWhenVisible = false;
    /**
     * Last elevation applied, from 0 to 4, so the app bar elevation is set only when the computed
     * value changes.
     */
    private float mElevation;
    private View mToolbarIcon;
    private boolean mIsFromOnboarding;
    private NestedScrollView mScrollView;
    private Toolbar mToolbar;
    private AppBarLayout mAppBarLayout;
    private View mProgressView;
    private ImageButton mSettingsButton;
    private ImageButton mFollowingButton;
    private View mToolbarTextView;
    /**
     * Base toolbar color; the scroll listener keeps its red, green and blue and only swaps in an
     * alpha derived from the scroll offset.
     */
    private int mToolbarColor;
    private View mHistoryHolder;
    private View mShadowView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Taken from the layout manager in onStop and put back in onResume, so the list position
     * survives a stop and restart.
     */
    private Parcelable mListState;

    /**
     * The onboarding flag must be set before getProfile runs, because when it is true getProfile
     * skips the network request and shows the empty state.
     */
    public static UserProfileFragment newInstance(boolean isFromOnboarding) {
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setIsFromOnboarding(isFromOnboarding);
        return fragment;
    }

    private ProfileTopView mProfileTopView;

    /**
     * Header clicks open an entity only when it and its JSON are non-null; the boolean passed to
     * openEntity is false for teams and true for players.
     */
    private EntityAdapter.Callback mCallback = new EntityAdapter.Callback() {
        @Override
        public void onTeamClicked(EntityItem entity, View logo, View nameLabel) {
            if(entity != null && entity.toJSON() != null) {
                LinkUtil.openEntity(getActivity(), entity, false, logo, nameLabel);
            }
        }

        @Override
        public void onPlayerClicked(EntityItem entity, View picture, View nameLabel) {
            if(entity != null && entity.toJSON() != null) {
                LinkUtil.openEntity(getActivity(), entity, true, picture, nameLabel);
            }
        }

        @Override
        public void onSignInClicked() {
            LinkUtil.openSignIn(getStrafeActivity());
        }

        @Override
        public void onCreateAccountClicked() {
            LinkUtil.openCreateAccount(getStrafeActivity());
        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarColor = ContextCompat.getColor(getContext(), R.color.bright_300);
        // The adapter is created here rather than in onCreateView, so it outlives view
        // recreation; the layout manager is created in onCreateView, once per view.
        mDecor = new DividerItemDecoration(getContext());

        // The two callbacks passed here are declared further down, but field initializers run
        // during construction, so both are already set when onCreate runs.
        mAdapter = new ScheduleRecyclerAdapter(getStrafeActivity(), CalendarSortingService.CalendarType.Schedule,
                mHistoryClickCallback, null, mItemsInsertedCallback);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        mToolbarIcon = view.findViewById(R.id.toolbar_logo);
        mScrollView = (NestedScrollView) view.findViewById(R.id.scroll);
        mAppBarLayout = (AppBarLayout)view.findViewById(R.id.appbar);
        mToolbarTextView = view.findViewById(R.id.toolbar_title);

        mProgressView = view.findViewById(R.id.progressBar);
        mSettingsButton = (ImageButton) view.findViewById(R.id.toolbar_settings);
        mSettingsButton.setOnClickListener(v -> openSettings());
        mFollowingButton = (ImageButton) view.findViewById(R.id.toolbar_following);
        mFollowingButton.setOnClickListener(v -> openFollowing());
        mToolbar = (Toolbar)view.findViewById(R.id.toolbar);
        mShadowView = view.findViewById(R.id.shadow);
        mProfileTopView = (ProfileTopView) view.findViewById(R.id.profileTopView);
        mProfileTopView.setCallback(mCallback);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.listView);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the list scrolls as part of the NestedScrollView instead of
        // on its own, which keeps the toolbar listener below in charge of all scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mHistoryHolder = view.findViewById(R.id.history);

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Starts at 0, so a first event at the top yields alpha 0 and returns early without
            // touching the toolbar.
            private float oldAlpha;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom bar height is read lazily; while it reports 0 this is retried on
                // every scroll event.
                if(mTotalScroll == 0 && getActivity() instanceof MainActivity) {
                    mTotalScroll = getMainActivity().getBottomBar().getTotalHeight();
                }
                // Alpha follows the scroll offset clamped to 0..255, e.g. scrollY 100 gives alpha
                // 100 (about 0.39 opacity) and scrollY 300 gives 255.
                int alpha;
                if(scrollY <= 0) {
                    alpha = 0;
                } else if(scrollY > 255){
                    alpha = 255;
                } else {
                    alpha = scrollY;
                }
                // Once scrollY stays above 255, alpha stays at 255 and every event returns here,
                // so the elevation, focus and bottom-bar updates below only run while alpha is
                // changing.
                if(alpha/255f == oldAlpha){
                    return;
                }
                mToolbar.setBackgroundColor(Color.argb(alpha,
                        Color.red(mToolbarColor) ,
                        Color.green(mToolbarColor),
                        Color.blue(mToolbarColor)));

                mToolbarTextView.setAlpha(alpha/255f);
                mToolbarIcon.setAlpha(alpha/255f);
                float elevation;

                // Both non-negative branches use 4 * scrollY / 100, e.g. scrollY 50 gives 2; a
                // negative offset gives 0.
                if(scrollY > 0 && scrollY/255f > 1) {
                    elevation = 4*(scrollY/100f);
                } else if(scrollY < 0){
                    scrollY = 0;
                    elevation = 0;
                }else {
                    elevation = 4*(scrollY/100f);
                }

                // Capped at 4, reached from scrollY 100 upward.
                elevation = elevation > 4 ? 4 : elevation;
                if(mElevation != elevation){
                    Log.x(getTag(), "Elevation: " + elevation);

                    if(elevation > 0){
                        // The elevation value goes through Utils.dip with the context before being
                        // applied; a value of 0 is applied directly.
                        ViewCompat.setElevation(mAppBarLayout,Utils.dip(getContext(),elevation));
                    } else {
                        ViewCompat.setElevation(mAppBarLayout,0);
                    }
                    mElevation = elevation;
                }
                if(!mToolbar.hasFocus()){
                    mToolbar.requestFocus();
                }
                Log.x(getTag(), "Scroll: "  + scrollY + ", alpha: " + alpha/255f);
                // The bottom bar is moved by the raw scroll offset against the height captured
                // above.
                if(getActivity() instanceof MainActivity) {getMainActivity().getBottomBar().move(scrollY, mTotalScroll);}
                oldAlpha = alpha/255f;
            }
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each unhide reloads the profile; the progress view shows only if updateWhenVisible was
        // set meanwhile.
        if(!hidden) {
            getProfile(updateWhenVisible);
            updateWhenVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(mRecyclerView != null && mAdapter != null)
            mRecyclerView.setAdapter(mAdapter);
        // Every new view reloads the profile with the progress view shown.
        getProfile(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // mLayoutManager is only assigned in onCreateView, so this relies on a view having been
        // created before the fragment stops.
        mListState = mLayoutManager.onSaveInstanceState();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mListState != null && mLayoutManager != null)
            mLayoutManager.onRestoreInstanceState(mListState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void getProfile(boolean showsRefreshing) {
        // Returns before touching any view when the fragment is no longer active.
        if(!isStillActive()) return;
        Log.d(getTag(),"Updating profile: Getting profile");
        if(showsRefreshing){
            setRefreshing(true, mIsFromOnboarding);
        } else {
            setRefreshing(false, mIsFromOnboarding);
        }

        if(!mIsFromOnboarding) {
            Log.d(getTag(),"Updating profile: Getting profile: not from onboarding");
            StrafeUser.getCurrentUser(getContext()).getUserProfile("me", new Callback<StrafeProfile>() {
                @Override
                public void onSuccessful(StrafeProfile result) {
                    // The response can arrive after the fragment has gone, so activity is checked
                    // before any view is touched.
                    if(!isStillActive()) return;
                    Log.d(getTag(),"Updating profile: Getting profile: onSuccessful");

                    setRefreshing(false, false);
                    // The header is reset to its empty state first and then filled by setProfile
                    // below.
                    mProfileTopView.setEmptyState();
                    if (result.history != null && result.history.size() > 0) {
                        Log.d(getTag(), "Updating schedule: strafescore:" + result.history.size());
                        mHistoryHolder.setVisibility(View.VISIBLE);
                        // History items are sorted as Results before reaching the adapter, even
                        // though the adapter itself was built with the Schedule type.
                        mAdapter.setData(ScheduleWithUrlTask.sort(getContext(), result.history.toList(), CalendarSortingService.CalendarType.Results), false, null);
                    } else {
                        mHistoryHolder.setVisibility(View.GONE);
                    }
                    mProfileTopView.setProfile(false, result);
                    // Tapping the profile picture opens the same settings screen as the toolbar
                    // button.
                    mProfileTopView.setOnPictureClickedListener(new ProfileTopView.OnPictureClickedListener() {
                        @Override
                        public void onClick() {
                            openSettings();
                        }
                    });
                }

                @Override
                public void onError(StrafeError error) {
                    // The error is logged before the activity check, so it is recorded even when
                    // the fragment is gone.
                    Log.d(getTag(),"Updating profile: Getting profile: error: " + error);
                    if(!isStillActive()) return;
                    mProfileTopView.setEmptyState();
                    setRefreshing(false, false);
                    mHistoryHolder.setVisibility(View.GONE);
                }

                @Override
                public void onCancelled() {
                    Log.e(getTag(),"Updating profile: Getting profile: onCancelled");
                    if(!isStillActive()) return;
                    setRefreshing(false, false);
                    mProfileTopView.setEmptyState();
                    mHistoryHolder.setVisibility(View.GONE);
                }
            });
        } else {
            // The onboarding path makes no request and shows the empty header with the history
            // hidden.
            setRefreshing(false, false);
            mProfileTopView.setEmptyState();
            mHistoryHolder.setVisibility(View.GONE);
        }
    }

    private void setRefreshing(final boolean setRefreshing, boolean hideList) {
        // INVISIBLE rather than GONE keeps the progress view's layout space when it is hidden.
        Utils.setVisibility(mProgressView, setRefreshing ? View.VISIBLE : View.INVISIBLE);
        Log.d(getTag(), "setRefreshing: " + setRefreshing);
    }

    @Override
    public AnalyticsManager.Category getViewCategory() {
        return AnalyticsManager.Category.UserProfile;
    }

    @Override
    public void scrollToDefault(boolean trackEvent) {
        // Returns unless the fragment is active and the views and layout manager from onCreateView
        // exist.
        if(!isStillActive() || mScrollView == null || mLayoutManager == null || mRecyclerView == null) return;
        // The list is moved to its first item, then the outer scroll view is scrolled toward its
        // top, since both offsets decide what is shown.
        mLayoutManager.smoothScrollToPosition(mRecyclerView,null, 0);
        mLayoutManager.scrollToPosition(0);
        mScrollView.smoothScrollTo(0, -1000);
        mScrollView.smoothScrollTo(0, -1000);
    }

    public void setIsFromOnboarding(boolean fromOnboarding){
        mIsFromOnboarding = fromOnboarding;
    }

    /**
     * Passed to the adapter in onCreate; insert counts are ignored here.
     */
    private ItemsInsertedCallback mItemsInsertedCallback = new ItemsInsertedCallback() {
        @Override
        public void onInserted(int count) {
        }
    };

    /**
     * Built once in onCreate and attached to each new RecyclerView in onViewCreated, so loaded
     * data outlives view recreation.
     */
    private ScheduleRecyclerAdapter mAdapter;

    /**
     * Match clicks open the match using the Results calendar type, matching how the history is
     * sorted in getProfile.
     */
    private ScheduleMatchViewHolder.Callback mHistoryClickCallback = new ScheduleMatchViewHolder.Callback() {
        @Override
        public void onMatchClicked(ScheduleMatchItem match, int position, ScheduleMatchViewHolder holder) {
            LinkUtil.openMatch(getActivity(), match, position, CalendarSortingService.CalendarType.Results.getInt());
        }

        @Override
        public void onMoreClicked(ScheduleMatchItem match, int position) {

        }

        @Override
        public void onRefreshRequested(boolean scrollToDefault, int position) {
            // A refresh request redraws the whole list rather than only the given position.
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Bottom bar height used by the scroll listener; stays 0 until it is read while hosted in
     * MainActivity.
     */
    private int mTotalScroll;

    private DividerItemDecoration mDecor;
}
