/*
 * Hosts a three-week calendar made of two linked ViewPagers: a strip of week tabs and a pager with
 * one schedule page per day. Both are built from the same 21 date offsets, so day position p
 * belongs to week p / 7 and column p % 7. onResume runs setupTabs on first show, and again after
 * rebuilding both adapters when none of the stored dates is today. Page listeners then keep the
 * week strip, the selected tab and the toolbar month in step with the day pager. In parallel, a
 * self-rescheduling poll fetches the upcoming agenda count every 15 seconds to switch the toolbar
 * icon and show a one-time tooltip.
 */
package com.obsalor.android.fragments;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.views.CalendarTabView;
import com.elrirel.android.Constants;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.calendar.CalendarHandler;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strafe.fonts.Font;

/**
 * Calendar fragment
 */
public class CalendarFragment extends TabFragment {

    // Date
    private TextView mToolbarTitleView;
    private int mSelectedBgColor;
    private ViewPager mDayViewPager;
    private ViewPager mTabsViewPager;

    /**
     * Three weeks of seven days give 21 day pages, and both adapters depend on this count.
     */
    private final int NUM_WEEKS = 3;
    private final int NUM_DAYS_PER_WEEK = 7;
    private final int NUM_DAYS = NUM_WEEKS * NUM_DAYS_PER_WEEK;

    /**
     * Scroll offset per date string, written and read through setScrollForPage and
     * getScrollForPage.
     */
    public HashMap<String, Long> mScrollPerPage = new HashMap<>();

    // Toolbar
    private ImageButton mToolbarUpcomingButton;
    /**
     * True when the last successful poll returned a positive count; it is sent as an analytics
     * dimension when the upcoming button is tapped.
     */
    private boolean mHasLive = false;
    /**
     * Gate for the loop in animateUpcomingMatchesIcon: it is zeroed on a positive poll result and
     * set to 20 just before each later poll.
     */
    private int rippleCount = 0;


    /**
     * Set at the end of setupTabs; getCurrentWeekVisible reports false until then.
     */
    private boolean mHasAddedAllTabs;
    /**
     * Raised on each day page selection and cleared by preload.
     */
    private boolean mShouldPreload = false;
    /**
     * Keeps onViewCreated from starting a second poll chain while one is pending; it is cleared
     * when the chain stops or is cancelled.
     */
    private boolean mIsPolling = false;

    private TabPagerAdapter mTabPagerAdapter;
    private DayPagerAdapter mDayPagerAdapter;

    // Swipe
    private boolean ANIMATE_SWIPING = false;

    private boolean ANIMATE_TAB_SWITCH = true;

    // Schedule objects
    public HashMap<String, ArrayList<ScheduleItem>> mScheduleObjects;

    public static boolean updateWhenVisible = false;
    /**
     * Field that represents the width of a single tab
     */
    private int mTabWidth = 0;
    /**
     * Field that represents the height of a single tab
     */
    private int mTabHeight = 0;

    public CalendarFragment() {
    }

    public static CalendarFragment newInstance() {
        CalendarFragment frag = new CalendarFragment();

        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both adapters are built once here with the date window of the creation day; onResume
        // replaces them when that window no longer holds today.
        mTabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mDayPagerAdapter = new DayPagerAdapter(getChildFragmentManager());

        mScheduleObjects = new HashMap<>();

        // Screen width plus one, divided by seven: a 1080 px screen gives 1081 / 7 = 154 px per
        // tab.
        mTabWidth = (Utils.getScreenWidth(getContext()) + 1) / NUM_DAYS_PER_WEEK;
        mTabHeight = (Utils.getScreenWidth(getContext()) + 1) / NUM_DAYS_PER_WEEK;

    }

    /**
     * Set to null whenever the day pager goes idle or its scroll offset reaches zero; a Right or
     * Left value becomes its Settling variant once the pager starts settling.
     */
    private Direction mDirection;

    /**
     * Field that represents the screen width in pixels
     */
    private int mScreenWidth;

    public enum Direction {Left, LeftSettling, Right, RightSettling, Idle}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_new, container, false);
        // Cleared for each new view hierarchy, so the following onResume sets up tabs again
        // against these fresh pagers.
        mHasAddedAllTabs = false;

        mDayViewPager = (ViewPager) view.findViewById(R.id.pager);
        mTabsViewPager = (ViewPager) view.findViewById(R.id.pager_tabs);

        // Width used in onPageSelected to scroll the week strip by whole weeks.
        mScreenWidth = Utils.getScreenWidth(getContext());

        int bgColor = R.color.dark_300;
        mSelectedBgColor = ContextCompat.getColor(getContext(), bgColor);


        mToolbarTitleView = (TextView) view.findViewById(R.id.toolbar_title);
        mToolbarUpcomingButton = (ImageButton) view.findViewById(R.id.toolbar_right);
        mToolbarUpcomingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dimension 16: whether the agenda was opened while live matches exist
                AnalyticsManager.sendView(getContext(), AnalyticsManager.Category.Agenda, new CustomDimension(16, String.valueOf(mHasLive)));

                getStrafeActivity().openUpcomingMatches();
            }
        });

        // The title stays empty until updateToolbarTitle runs from setupTabs in onResume.
        mToolbarTitleView.setText("");

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only one poll chain runs at a time; the flag stays set while the callbacks keep
        // re-posting the next poll.
        if (!mIsPolling) {
            mIsPolling = true;
            getUpcomingForIndicator();
        }
        // The week strip starts at full height, screen width / 7, without animation.
        showTabLayout(false);

        ScheduleMatchesFragment.mScrolled = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stale when none of the 21 stored dates is today: getPosForToday then falls back to 0,
        // and the date there fails the check, for example once the calendar day moves past the
        // last stored date.
        boolean stale = !mDayPagerAdapter.todayIsToday();
        if (stale || !mHasAddedAllTabs) {
            if (stale) {
                // Fresh adapters recompute the date window from the current day, and setupTabs
                // then attaches them to the pagers.
                mTabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
                mDayPagerAdapter = new DayPagerAdapter(getChildFragmentManager());
            }
            setupTabs();
            updateToolbarTitle();
        }
    }

    private void getUpcomingForIndicator() {
        // Polls only while the host MainActivity is running and not paused. A running but paused
        // activity retries later, and a missing or stopped activity ends the chain.
        if (getMainActivity() != null && getMainActivity().isRunning && !getMainActivity().onPaused) {
            CalendarHandler.getInstance().getUpcomingAgendaCount(getContext(), new Callback<Integer>() {
                @Override
                public void onSuccessful(final Integer result) {
                    // Results reach the views only while the fragment is still active, but the
                    // next poll is scheduled either way.
                    if (isStillActive()) {
                        if (result > 0) {
                            showTooltip(result);

                            mHasLive = true;
                            // With rippleCount at 0, the loop started below stops at its first
                            // one-second check unless rippleCount has reached 20 by then.
                            rippleCount = 0;
                            mToolbarUpcomingButton.setImageResource(R.drawable.ic_navbar_following_on);

                            animateUpcomingMatchesIcon(result);
                        } else {
                            mHasLive = false;
                            mToolbarUpcomingButton.setImageResource(R.drawable.ic_navbar_following);
                        }
                    }
                    // The next poll runs 15000 ms later, and rippleCount is raised to 20 right
                    // before it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rippleCount = 20;
                            getUpcomingForIndicator();
                        }
                    }, 15000);
                }

                @Override
                public void onError(StrafeError error) {
                    // Errors keep the chain alive with the same 15-second retry, but leave the
                    // icon, mHasLive and rippleCount as they were.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getUpcomingForIndicator();
                        }
                    }, 15000);
                }

                @Override
                public void onCancelled() {
                    // A cancelled request ends the chain, so a later onViewCreated may start a new
                    // one.
                    mIsPolling = false;
                }
            });
        } else if (getMainActivity() != null && getMainActivity().isRunning) {
            Log.d(getTag(), "isPaused.. retrying in 30 seconds..");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rippleCount = 20;
                    getUpcomingForIndicator();
                }
            }, 15000);
        } else {
            // With no running activity the chain ends here, and the cleared flag lets
            // onViewCreated restart it.
            mIsPolling = false;
        }
    }

    private void showTooltip(int live) {
        // Tooltip ids: 2500 for live matches, 2501 for the plain agenda
        int id;
        if (live > 0) {
            id = 2500;
        } else {
            id = 2501;
        }
        // Each tooltip id is shown at most once; it is recorded in shared preferences before the
        // tooltip is built.
        if (!SharedPreferencesHandler.getShownTooltip(getActivity(), id)) {
            SharedPreferencesHandler.setShownTooltip(getActivity(), id);
            // After the live tooltip, the plain agenda tooltip is also marked as shown, so it
            // never appears later.
            if (id == 2500) {
                SharedPreferencesHandler.setShownTooltip(getActivity(), 2501);
            }
            String text;
            if (live > 0) {
                text = getString(R.string.tooltip_agenda_live);
            } else {
                text = getString(R.string.tooltip_agenda);
            }

            // Anchored below the upcoming button through MainActivity's anchor helpers, with a
            // 1000 ms activation delay, an arrow, no overlay and the custom font.
            Tooltip.make(getContext(),
                    new Tooltip.Builder(id)
                            .anchor(getMainActivity().getAnchorForTooltip(mToolbarUpcomingButton), getMainActivity().getAnchorGravityForTooltip(Tooltip.Gravity.BOTTOM))
                            .withStyleId(R.style.ToolTipLayoutCustomStyle)
                            .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, true).outsidePolicy(true, false), 0)
                            .activateDelay(1000)
                            .withOverlay(false)
                            .text(text)
                            .withArrow(true).typeface(Font.get(getContext(), "din_medium.otf"))
                            .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()
            ).show();
        }
    }

    private void animateUpcomingMatchesIcon(final int amount) {
        // Runs only on API 21 and up while the fragment is active; it re-posts itself every 1000
        // ms as long as rippleCount is at least 20.
        if (isStillActive() && Build.VERSION.SDK_INT >= 21) {
            if (amount > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rippleCount >= 20) {
                            animateUpcomingMatchesIcon(amount);
                        }
                    }
                }, 1000);
            }
        }
    }

    public String getCurrentPageDate() {
        // Date of the day page the pager currently shows.
        return mDayPagerAdapter.getItem(mDayViewPager.getCurrentItem()).getDate();
    }

    public void preload(String currentDate) {
        if (isStillActive()) {
            // indexOf gives -1 for an unknown date; then only page 1 is requested, because pos - 1
            // fails its check.
            int pos = mDayPagerAdapter.getPositionFromDate(currentDate);
            int count = mDayPagerAdapter.getCount();

            // Requests the page two ahead and the one behind: pos 5 loads pages 7 and 4.
            // getScheduleForPage also ignores positions past 19 of the 21 pages.
            if (pos + 2 <= count) {
                mDayPagerAdapter.getScheduleForPage(false, pos + 2);
            }

            if (pos - 1 > -1) {
                mDayPagerAdapter.getScheduleForPage(false, pos - 1);
            }

            Log.d(getTag(), currentDate + ": Preloading..");

            mShouldPreload = false;
        }
    }

    public boolean getPositionByDate(String dateString) {
        // True only when the date is the first stored day; false when there is no adapter or the
        // date is unknown.
        return mDayPagerAdapter != null && mDayPagerAdapter.getPositionFromDate(dateString) == 0;
    }

    public boolean getCurrentWeekVisible(String date) {
        boolean isWithingWeek;
        int day = mDayViewPager.getCurrentItem();
        // Maps the current day position to its week: day 16 gives week 2.
        int weekNum = day / NUM_DAYS_PER_WEEK;

        if (weekNum == 0) {
            isWithingWeek = mTabPagerAdapter.getItem(0).hasDate(date);
        } else if (weekNum == 1) {
            isWithingWeek = mTabPagerAdapter.getItem(1).hasDate(date);
        } else if (weekNum == 2) {
            isWithingWeek = mTabPagerAdapter.getItem(2).hasDate(date);
        } else {
            isWithingWeek = false;
        }


        mTabPagerAdapter.getItem(weekNum);
        if (isWithingWeek && mHasAddedAllTabs) {
            Log.d(getTag(), "Comparing week: " + weekNum + " with day " + day);
        }
        // Also false until setupTabs has completed.
        return isWithingWeek && mHasAddedAllTabs;
    }

    public void setScrollForPage(String dateString, Long scrollPosition) {
        mScrollPerPage.put(dateString, scrollPosition);
    }

    public long getScrollForPage(String dateString) {
        // Returns -1 when no position has been saved for the date.
        return mScrollPerPage.get(dateString) != null ? mScrollPerPage.get(dateString) : -1L;
    }

    private int mIndicatorWidth;

    /**
     * Method that initializes the tabs
     */
    private void setupTabs() {
        // Listeners are cleared first because onResume can rerun this with new adapters; without
        // this, each rerun would stack another pair of listeners.
        mTabsViewPager.clearOnPageChangeListeners();
        mDayViewPager.clearOnPageChangeListeners();
        mTabsViewPager.setAdapter(mTabPagerAdapter);
        mTabsViewPager.setPageMargin(Utils.dip(getContext(), 1));
        mTabsViewPager.setPageMarginDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.divider_grey_dark)));

        // With three week pages, a limit of three keeps every week page attached.
        mTabsViewPager.setOffscreenPageLimit(NUM_WEEKS);
        mTabsViewPager.setCurrentItem(1);

        mDayViewPager.setAdapter(mDayPagerAdapter);
        mDayViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            float currentOffset;
            float currentFraction;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of zero means the pager rests exactly on a page, so any drag direction
                // is cleared.
                if (positionOffset == 0f) {
                    mDirection = null;
                }

                currentOffset = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                mDirection = null;

                // Scrolls the week strip one screen per week without animation: day 16 on a 1080
                // px screen gives 2 * 1080 = 2160 px.
                int bleh = (position / 7) * mScreenWidth;
                moveTopViewPager((int) (bleh * 1.0f), false);

                currentOffset = 0.0f;
                // Highlights column position % 7 in week position / 7.
                mTabPagerAdapter.setSelectedItem(position, position / 7, true);

                updateToolbarTitle();

                if (mHasAddedAllTabs) {
                }

                mShouldPreload = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle clears the direction, and settling turns a drag direction into its Settling
                // form.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mDirection = null;
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (mDirection != null) {
                        if (mDirection == Direction.Right) {
                            mDirection = Direction.RightSettling;
                        } else if (mDirection == Direction.Left) {
                            mDirection = Direction.LeftSettling;
                        }
                    }
                }

                // Any scroll state change on the day pager brings the bottom bar back when the
                // host is MainActivity.
                if (getStrafeActivity() instanceof MainActivity) {
                    MainActivity act = (MainActivity) getStrafeActivity();
                    act.getBottomBar().show();
                }
            }
        });

        mTabsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            int currentPage = -1;
            float oldOffset;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the same weekday column when switching weeks: day 9 (week 1, column 2)
                // becomes day 16 on week 2. ANIMATE_SWIPING is false, so the jump is immediate.
                int currentPage = mDayViewPager.getCurrentItem();
                mDayViewPager.setCurrentItem((position * 7) + (currentPage % 7), ANIMATE_SWIPING);

                // Uses the day read before the jump; its column equals the new day's column.
                mTabPagerAdapter.setSelectedItem(currentPage, position, true);

                mAnimateTopTab = false;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Resets the week strip to the middle week, then moves the day pager to today; when that
        // changes the position, the listener above realigns the strip and the title.
        mTabsViewPager.setCurrentItem(1, false);
        mDayViewPager.setCurrentItem(mDayPagerAdapter.getPosForToday(), false);
        updateToolbarTitle();

        mHasAddedAllTabs = true;

        mAnimateTopTab = true;
        // Highlights today's column in the middle week without animation.
        mTabPagerAdapter.setSelectedItem(mDayPagerAdapter.getPosForToday(), 1, false);
    }

    private boolean mAnimateTopTab;

    /**
     * Holds the three week-tab fragments created up front; getItem returns these same instances
     * rather than new ones.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        private boolean hasSetAdapter = false;
        public List<CalendarTabWeekFragment> mFragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);

            // Offsets passed to TimeUtils run from -daysFromMonday to 20 - daysFromMonday. If
            // getDayOfWeek() returns 2, week i = 1 covers offsets -2 to 4 and so holds offset 0.
            int daysFromMonday = TimeUtils.getDayOfWeek() + NUM_DAYS_PER_WEEK;

            for (int i = 0; i < NUM_WEEKS; i++) {
                String[] allDates = new String[7];
                String[] allDays = new String[7];

                for (int j = 0; j < allDays.length; j++) {
                    allDates[j] = TimeUtils.getDate((i * NUM_DAYS_PER_WEEK) + j - daysFromMonday);
                    allDays[j] = TimeUtils.getDayOfWeek((i * NUM_DAYS_PER_WEEK) + j - daysFromMonday);
                    Log.d(getTag(), "Day: " + allDates[j] + ": " + allDays[j]);
                }

                CalendarTabWeekFragment fragment = CalendarTabWeekFragment.newInstance(allDates, allDays, getString(R.string.today), i);
                // Tapping a tab moves the day pager through mOnClickListener.
                fragment.setOnClickListener(mOnClickListener);
                fragment.setCallback(new CalendarTabWeekFragment.OnFinishedLoadingCallback() {
                    @Override
                    public void onFinishedLoading() {

                    }
                });
                mFragments.add(fragment);
            }
        }

        @Override
        public CalendarTabWeekFragment getItem(int pos) {
            return mFragments.get(pos);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        public void setSelectedItem(int pos, int page, boolean animate) {
            // Column within the week, so pos 16 gives 2; the flag passed on is true when today's
            // position is a multiple of 7.
            int finalPos = pos % NUM_DAYS_PER_WEEK;
            int todayIsMonday = (mDayPagerAdapter.getPosForToday() % NUM_DAYS_PER_WEEK) == 0 ? 0 : 1;
            // page is wrapped modulo the week count so it stays a valid index.
            getItem(page % (mFragments.size())).setSelectedItem(finalPos, todayIsMonday == 0, animate);
        }
    }

    public CalendarTabWeekFragment.OnClickListener mOnClickListener = new CalendarTabWeekFragment.OnClickListener() {
        @Override
        public void onClick(CalendarTabView tab) {

            Log.d(getTag(), "Clicked tab: " + tab.getIndex());
            // The tab's index is used directly as a day pager position.
            mDayViewPager.setCurrentItem(tab.getIndex(), ANIMATE_SWIPING);
        }
    };

    /**
     * One schedule page per day, 21 in all, with a parallel list of their date strings for
     * position lookups.
     */
    public class DayPagerAdapter extends FragmentStatePagerAdapter {
        private List<ScheduleMatchesFragment> fragments = new ArrayList<>();
        private List<String> dates = new ArrayList<>();

        public DayPagerAdapter(FragmentManager fm) {
            super(fm);

            // Same formula as TabPagerAdapter, so day position i * 7 + j matches column j of week
            // tab i.
            int daysFromMonday = TimeUtils.getDayOfWeek() + NUM_DAYS_PER_WEEK;

            for (int i = 0; i < NUM_WEEKS; i++) {
                String[] allDates = new String[7];
                String[] allDays = new String[7];

                for (int j = 0; j < allDays.length; j++) {
                    allDates[j] = TimeUtils.getDate((i * NUM_DAYS_PER_WEEK) + j - daysFromMonday);
                    allDays[j] = TimeUtils.getDayOfWeek((i * NUM_DAYS_PER_WEEK) + j - daysFromMonday);

                    String date = allDates[j];
                    ScheduleMatchesFragment fragment = ScheduleMatchesFragment.newInstance(date, CalendarSortingService.CalendarType.Schedule, true);
                    fragments.add(fragment);
                    this.dates.add(date);
                }
            }
        }

        @Override
        public ScheduleMatchesFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public String getDateFromPosition(int pos) {
            return TimeUtils.getDate(pos);
        }

        public int getPositionFromDate(String date) {
            // Returns -1 for a date outside the 21-day window.
            return this.dates.indexOf(date);
        }

        /**
         * Returns the first position whose date is today in local time, or 0 when none matches.
         */
        public int getPosForToday() {
            int position = 0;
            for (int i = 0; i < dates.size(); i++) {
                if (TimeUtils.isToday(dates.get(i), TimeUtils.FORMAT_yyyyMMdd, TimeUtils.TIMEZONE_LOCAL)) {
                    position = i;
                    break;
                }
            }
            return position;
        }

        public void scrollToDefault() {
            int position = getPosForToday();
            if (fragments.size() > position) {
                fragments.get(position).scrollToDefault(true);
            }
        }

        /**
         * Chooses a branch for each active page. A vote with a row position updates that row's
         * vote, and notify-only with a row refreshes that row. Notify-only without a row refreshes
         * all rows. Otherwise adapterPosition is stored as the item to scroll to before a full
         * refresh.
         */
        public void refresh(boolean onlyNotifyDataSetChanged, long id, int adapterPosition, UserVoteResultObject.Choice vote) {
            for (ScheduleMatchesFragment frag : fragments) {
                if (frag.isStillActive()) {
                    if (vote != null && adapterPosition > -1) {
                        frag.refresh(adapterPosition, id, vote);
                    } else if (onlyNotifyDataSetChanged && adapterPosition > -1) {
                        frag.refresh(adapterPosition);
                    } else if (onlyNotifyDataSetChanged) {
                        frag.refreshRows();
                    } else {
                        frag.mItemToScrollTo = adapterPosition;
                        frag.refresh();
                    }
                } else {
                    // Inactive pages drop their saved schedule instead of refreshing.
                    frag.clearSavedSchedule();
                    Log.d(getTag(), "Fragment not active..");
                }
            }
        }

        public boolean todayIsToday() {
            return TimeUtils.isToday(dates.get(getPosForToday()), TimeUtils.FORMAT_yyyyMMdd, TimeUtils.TIMEZONE_LOCAL);
        }

        public void getScheduleForPage(final boolean forceRefresh, final int position) {
            // Acts only for positions below count - 1. A page with a saved schedule is filled from
            // it; otherwise its matches are fetched.
            if (position + 1 < getCount()) {
                ScheduleMatchesFragment frag = getItem(position);
                if (frag.getHasSavedSchedule()) {
                    frag.fillListWithItems(forceRefresh);
                } else {
                    frag.getMatches(forceRefresh, new ScheduleMatchesFragment.ScheduleCollectedCallback() {
                        @Override
                        public void onCollected(ScheduleMatchesFragment frag) {
                            Log.d(getTag(), "onCollected: " + frag.getDate());
                        }
                    });
                }
            }
        }

        public void refreshToday() {
            int position = getPosForToday();
            ScheduleMatchesFragment fr = fragments.get(position);
            if (fr != null) {
                // Scrolls to the default spot now, and again once the forced fetch has collected.
                fr.scrollToDefault(true);
                fr.getMatches(true, new ScheduleMatchesFragment.ScheduleCollectedCallback() {
                    @Override
                    public void onCollected(ScheduleMatchesFragment fragment) {
                        fragment.scrollToDefault(true);
                    }
                });
            }
        }

    }

    /**
     * Method that updates the toolbar title
     */
    private void updateToolbarTitle() {
        // Shows the month of the current day page's date with its first letter capitalized,
        // falling back to the current date when the page's date is null.
        String currentDate = mDayPagerAdapter.getItem(mDayViewPager.getCurrentItem()).getDate();
        if (!Utils.isNull(currentDate)) {
            String month = TimeUtils.getMonth(currentDate, TimeUtils.FORMAT_yyyyMMdd, TimeUtils.TIMEZONE_LOCAL);
            mToolbarTitleView.setText(Utils.getCapitalizedFirstLetter(month));
        } else {
            String month = TimeUtils.getMonth(TimeUtils.getDate(), TimeUtils.FORMAT_yyyyMMdd, TimeUtils.TIMEZONE_LOCAL);
            mToolbarTitleView.setText(Utils.getCapitalizedFirstLetter(month));
        }
    }

    /**
     * Field that represents the duration of the tab pager scroll animation
     */
    public static long ANIMATION_DURATION = 200;

    private float mCurrentPosition;
    /**
     * Field that represents the interpolator used for animation
     */
    public static Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    /**
     * Field that represents the current horizontal scroll of the tab pager
     */
    private int mCurrentTabPagerPosition = 0;

    private void moveTopViewPager(int scrollX, boolean animate) {
        // No-op when already at scrollX; the stored position is the start value of an animated
        // scroll.
        if (scrollX != mCurrentTabPagerPosition) {
            if (animate) {
                // Each frame stores its value, so a later call starts from wherever this animation
                // left off.
                ValueAnimator animator = ValueAnimator.ofInt(mCurrentTabPagerPosition, scrollX);
                animator.setDuration(ANIMATION_DURATION);
                animator.setInterpolator(ANIMATION_INTERPOLATOR);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (Integer) valueAnimator.getAnimatedValue();
                        mCurrentTabPagerPosition = value;
                        mTabsViewPager.scrollTo(mCurrentTabPagerPosition, 0);
                    }
                });
                animator.start();
            } else {
                mCurrentTabPagerPosition = scrollX;
                mTabsViewPager.scrollTo(mCurrentTabPagerPosition, 0);
            }
        }
    }


    @Override
    public void scrollToDefault(boolean sortedByMatch) {
        // Jumps to today's page and forces its schedule to reload.
        if (mDayPagerAdapter != null && isStillActive()) {
            mDayViewPager.setCurrentItem(mDayPagerAdapter.getPosForToday(), ANIMATE_SWIPING);
            mDayPagerAdapter.refreshToday();
        }
    }

    @Override
    public AnalyticsManager.Category getViewCategory() {
        return AnalyticsManager.Category.Calendar;
    }

    public void refresh(boolean onlyNotifyDataSetChanged, long id, int adapter_position, UserVoteResultObject.Choice choice) {
        Log.d(getTag(), "Refreshing calendar");
        if (mDayPagerAdapter != null) {
            mDayPagerAdapter.refresh(onlyNotifyDataSetChanged, id, adapter_position, choice);
        }
    }

    /**
     * Inserts schedule object and date into hashmap. This stores items for faster loading
     *
     * @param date
     * @param mItems
     */
    public void addScheduleToMap(String date, ArrayList<ScheduleItem> mItems) {
        // Replaces any earlier list cached for the same date.
        mScheduleObjects.put(date, mItems);
    }

    /**
     * Gets saved schedule items by date if saved, null if not
     *
     * @param date
     * @return
     */
    public ArrayList<ScheduleItem> getScheduleItems(String date) {
        ArrayList<ScheduleItem> mItems;

        mItems = mScheduleObjects.get(date);

        return mItems;
    }

    public boolean getHasScheduleItems(String date) {
        // True when a non-null list is cached for the date.
        return mScheduleObjects.get(date) != null && mScheduleObjects.size() > 0;
    }

    public void showTabLayout(boolean animate) {
        if (animate) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private int height = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Float value = (Float) valueAnimator.getAnimatedValue();

                    if (height == 0) {
                        // The target height is computed on the first frame as screen width / 7, so
                        // 1080 px gives 154 px; each frame sets that height times the animated
                        // value, which runs from 0 to 1 over 200 ms.
                        height = Utils.getScreenWidth(getContext()) / NUM_DAYS_PER_WEEK;
                    }

                    mTabsViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * value)));
                }
            });
            animator.setDuration(200);
            animator.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
            animator.start();
        } else {
            mTabsViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getScreenWidth(getContext()) / NUM_DAYS_PER_WEEK));
        }
    }

    public void hideTabLayout() {
        // Collapses the week strip to zero height; showTabLayout restores it.
        mTabsViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }
}
