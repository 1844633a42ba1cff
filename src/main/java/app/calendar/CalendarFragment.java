/*
 * Shows a calendar of five weeks as two linked pagers: a pager of week strips, each a
 * CalendarTabWeekFragment with seven day tabs, above a pager with one ScheduleFragment per day.
 * DayPagerAdapter builds 35 dates once, and WeekPagerAdapter cuts them into weeks of seven, so day
 * position p belongs to week p / 7 and column p % 7. Swiping either pager or tapping a tab moves
 * the other pager through the page listeners, which also keep the highlighted tab and the month
 * title in step. Static pending fields, filled by the static setters before the view exists, are
 * read in onViewCreated to open one queued screen in the parent tab. Other screens push vote and
 * removal updates through refresh and refreshCalendar to the live day fragments.
 */
package app.calendar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import calrivan.LinkUtils;

import app.util.PairList;
import app.util.TimeUtils;
import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.calendar.views.CalendarTabView;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.obsalor.android.ui.discover.fragments.DiscoverWrapperFragment;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.UserVoteResultObject;

import kotlin.Unit;

import app.auth.signup.AdItems;
import app.ads2.AdWrapper;
import app.bracket.EventFragment;
import matchscreen.MatchFragment;
import tournament.TournamentFragment;
import app.base2.NestedFragment;
import app.base2.TabFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CalendarFragment extends NestedFragment {

    /**
     * One page per entry in DayPagerAdapter.dates; its current item is the selected day that the
     * title, analytics and getSelectedDate read.
     */
    private ViewPager                      daysPager;

    /**
     * One page per week; page i shows days i * 7 to i * 7 + 6 of daysPager.
     */
    private ViewPager                      weeksPager;

    /**
     * Shows the month of the selected day, set by updateTitle.
     */
    private TextView                       monthLabel;

    /**
     * Opens MyEventsFragment; onLoadError adds the fetched count to it as a badge.
     */
    private IconWithTextView               eventButton;

    private IconWithTextView               taskButton;

    private IconWithTextView               discoverButton;

    /**
     * Bound by onAdLoaded once the calendar ad arrives from the view model.
     */
    private ToolbarAdView toolbarAdView;
    /**
     * The pending fields are static, so every instance shares them and they outlive the fragment's
     * view; the static setters fill them and the open methods clear them after use.
     */
    private static           String  pendingQuery;
    private static           Long    pendingDate;
    private static           String  pendingEventId;
    private static           boolean pendingRefresh;
    /**
     * Row passed to the event screen together with pendingEventId; -1 when unset.
     */
    private static           int     pendingEventPosition = -1;
    /**
     * A match push names the match by its id; a comment push by the match's uuid and the comment
     * (-1 for either: absent).
     */
    private static           long    pendingMatchId       = -1;
    private static           String  pendingMatchUuid;
    private static           int     pendingCommentId     = -1;

    /**
     * Both adapters stay null until setupPagers runs with a context; the null checks in
     * refreshCalendar, propagateVisibility, refreshCurrentDay and getAnalyticsExtras cover that
     * window.
     */
    private                  WeekPagerAdapter weekAdapter;
    private                  DayPagerAdapter  daysAdapter;
    private final            int              initialCount = 0;
    private final            boolean          initialFlag  = false;
    /**
     * Runs when the week pager changes page: keeps the selected column and moves the day pager to
     * that column in the new week.
     */
    private final ViewPager.OnPageChangeListener weekPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            final int selectedDayOfPager     = daysPager.getCurrentItem();
            // Example: day 17 is selected (column 3) and week page 3 is chosen, so the day pager
            // moves to 3 * 7 + 3 = 24.
            final int selectedDayOfPagerWeek = selectedDayOfPager % 7;

            final int shiftedWeekDay = i * 7 + selectedDayOfPagerWeek;

            // Moving the day pager fires dayPageListener, which calls setTabPosition with this
            // same week; setTabPosition detaches this listener while it moves the week pager, so
            // the two listeners do not call each other in a loop.
            setDayPosition(shiftedWeekDay);
            // The old day position is passed, but selectDay only reads its column, which is the same as
            // the new day's column.
            weekAdapter.selectDay(selectedDayOfPager, i, true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };
    /**
     * Runs on every day change, whether from a swipe, a tab click or code, and drives the week
     * strip, the title and screen tracking from the new position.
     */
    private final ViewPager.OnPageChangeListener dayPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Integer division gives the week: day 24 is in week 3.
            setTabPosition(i / 7, i);
            updateTitle();
            trackScreen();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };
    /**
     * Tab indices are absolute day positions (week index * 7 + column, set in
     * CalendarTabWeekFragment.onCreateView), so a click can go straight to the day pager.
     */
    private final CalendarTabWeekFragment.TabClickListener tabClickListener = new CalendarTabWeekFragment.TabClickListener() {
        @Override
        public void onTabClick(final CalendarTabView view) {
            Logger.logDebug(getTag(), "Clicked tab: " + view.getIndex());
            final int index = view.getIndex();
            // Jumps without animation; dayPageListener then updates the week strip and the title.
            daysPager.setCurrentItem(index, false);
        }
    };

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    /**
     * Read by refreshIfPending, which opens MyEventsFragment and clears the flag.
     */
    public static void requestRefresh() {
        CalendarFragment.pendingRefresh = true;
    }

    /**
     * Opened as an EventFragment by openPendingQuery when the next view is created.
     */
    public static void setPendingQuery(final String query) {
        CalendarFragment.pendingQuery = query;
    }

    /**
     * When no event id is pending, openPendingEvent passes this value to
     * MatchFragment.newInstanceById.
     */
    public static void setPendingDate(final long date) {
        CalendarFragment.pendingDate = date;
    }

    public static void setPendingEvent(final String eventId, final int position) {
        CalendarFragment.pendingEventId = eventId;
        CalendarFragment.pendingEventPosition = position;
    }

    public static void setPendingMatch(final long matchId) {
        CalendarFragment.pendingMatchId = matchId;
    }

    public static void setPendingComment(final String matchUuid, final int commentId) {
        CalendarFragment.pendingMatchUuid = matchUuid;
        CalendarFragment.pendingCommentId = commentId;
    }

    /**
     * Animated move of the day pager; fires dayPageListener when the position changes.
     */
    private void setDayPosition(final int position) {
        Logger.logErrorMessage("CalendarTab", "setDayPosition: " + position);
        this.daysPager.setCurrentItem(position, true);

    }

    /**
     * position is a week index in 0..4 and setDayPos the absolute day. weekPageListener is passed
     * around the move on weeksPager. Keep that pairing, because its onPageSelected calls
     * setDayPosition and would move the day pager again.
     */
    private void setTabPosition(final int position, final int setDayPos) {

        Logger.logErrorMessage("CalendarTab", "setTabPosition: " + position);
        this.weeksPager.removeOnPageChangeListener(this.weekPageListener);
        this.weeksPager.setCurrentItem(position, true);
        this.weeksPager.addOnPageChangeListener(this.weekPageListener);
        // Highlights the day's column in its week strip; selectDay also records this week in
        // lastTab.
        this.weekAdapter.selectDay(setDayPos, setDayPos / 7, true);
    }

    /**
     * Order matters: the first week move happens before any listener is attached, and the later
     * moves run with both listeners attached so the strip follows the day pager.
     */
    private void setupPagers() {
        final Context context = getContext();
        // Without a context both adapters stay null.
        if (context == null) {
            return;
        }
        this.daysAdapter = new DayPagerAdapter(getChildFragmentManager());
        // The week adapter reads the day adapter's dates and labels, so the day adapter must be
        // built first.
        this.weekAdapter = new WeekPagerAdapter(context, getChildFragmentManager(),
                                                this.daysAdapter, this.weeksPager, this.tabClickListener);
        this.weeksPager.setAdapter(this.weekAdapter);

        this.weeksPager.setPageMargin(AppUtils.getCachedDpPixels(context, 1.0F));
        this.weeksPager.setPageMarginDrawable(new ColorDrawable(AppUtils.getColorCompat(context, R.color.off_white)));
        // With five weeks in total this keeps every week page alive once created, so
        // WeekPagerAdapter.fragments can reach all of them.
        this.weeksPager.setOffscreenPageLimit(5);
        // Set before the listeners are added, so no callback fires.
        this.weeksPager.setCurrentItem(3);


        this.daysPager.setAdapter(this.daysAdapter);
        this.daysPager.addOnPageChangeListener(this.dayPageListener);
        this.weeksPager.addOnPageChangeListener(this.weekPageListener);

        this.weeksPager.setCurrentItem(3, false);
        // If the day pager moves from page 0, dayPageListener runs setTabPosition for today's
        // week.
        this.daysPager.setCurrentItem(this.daysAdapter.findTodayIndex(), false);
        this.updateTitle();
        // Week 3 is fixed here because DayPagerAdapter gives the offset-0 date a position in week
        // 3 whenever currentDayOfWeekIndex() is in 0..6.
        this.weekAdapter.selectDay(this.daysAdapter.findTodayIndex(), 3, false);
    }

    /**
     * The ad is observed with the view lifecycle owner, so the observer goes away with the view;
     * it is registered before loadCalendarAd asks for the ad.
     */
    private void setupListeners() {
        this.eventButton.setOnClickListener(this::onEventButtonClicked);
        this.taskButton.setOnClickListener(this::onTaskButtonClicked);
        this.discoverButton.setOnClickListener(this::onDiscoverButtonClicked);
        this.getMainActivity().getQuestViewModel().getCalendarAd().observe(this.getViewLifecycleOwner(), this::onAdLoaded);
        this.getMainActivity().getQuestViewModel().loadCalendarAd();
    }

    /**
     * Parses the selected date in UTC with the US locale and formats it with MMMM, the full month
     * name in Java date patterns, so the title changes only when the selection crosses into
     * another month.
     */
    private void updateTitle() {
        this.monthLabel.setText(TimeUtils.getFormattedDate(TimeUtils.parseCalendarWithPattern(this.getSelectedDate(),
                TimeUtils.datePattern, java.util.Locale.US, TimeUtils.utcZone), "MMMM"));
    }

    public String getSelectedDate() {
        return this.getDateAt(this.daysPager.getCurrentItem());
    }

    public int getSelectedDayOfWeek() {
        // Column 0..6 of the selected day within the pager's rows of seven, taken from its
        // position alone.
        return this.daysPager.getCurrentItem() % 7;
    }

    /**
     * Reads the date through DayPagerAdapter.getItem, which builds a new ScheduleFragment for that
     * position on each call.
     */
    public String getDateAt(final int position) {
        return this.daysAdapter.getItem(position).getDate();
    }

    public DiscoverWrapperFragment getDiscoverFragment() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupListeners();
        this.loadNetworkData();
        this.loadPendingNavigation();
        this.setupPagers();
        this.updateTitle();
    }

    /**
     * Fetches the schedule count only when there is a main activity and the current user has a
     * token; the callback's result goes to onLoadError, which also handles success.
     */
    private void loadNetworkData() {
        final Context context = this.getSafeContext();
        if (context == null) {
            return;
        }
        if (this.getMainActivity() == null || account.CurrentUser.getCurrentUser(context).getToken() == null) {
            return;
        }
        // The lambda returns null as the Kotlin Unit result of the callback.
        final CalendarFragment fragment = this;
        new CalendarNetworkRepository(context).fetchScheduleCount((count, error) -> {
            fragment.onLoadError(count, error);
            return null;
        });
    }

    private void loadPendingNavigation() {
        // Priority is date or event first, then a match, then refresh, then query. The others
        // stay set for a later view creation.
        if (this.pendingDate != null || this.pendingEventId != null) {
            // Each open method checks its fields again and clears them only when a parent tab is
            // found.
            this.openPendingEvent();
        }
        else if (CalendarFragment.pendingMatchId != -1 || CalendarFragment.pendingMatchUuid != null) {
            this.openPendingMatch();
        }
        else if (this.pendingRefresh) {
            this.refreshIfPending();
        }
        else if (this.pendingQuery != null) {
            this.openPendingQuery();
        }
    }

    /**
     * Runs with the fetched count; nothing is shown when the fetch failed.
     */
    private Unit onLoadError(final Integer count, final StrafeError e) {
        final Context context = this.getSafeContext();
        // A badge is set only with a context, no error and a count: a count of 4 shows "4" beside
        // the event title.
        if (context != null && e == null && count != null) {
            this.eventButton.setTitleIconAndBadge(this.getString(R.string.event),
                    R.drawable.ic_event,
                    String.valueOf(count)
            );
        }
        return null;
    }


    /**
     * Each button opens its screen in the enclosing TabFragment and does nothing when there is
     * none.
     */
    private void onEventButtonClicked(final View v) {
        final TabFragment tab = this.findParentTab();
        if (tab != null) {
            tab.showFragment(MyEventsFragment.FACTORY.newInstance());
        }
    }

    private void onTaskButtonClicked(final View v) {
        final TabFragment tab = this.findParentTab();
        if (tab != null) {
            tab.showFragment(TournamentFragment.Companion.createInstance());
        }
    }

    private void onDiscoverButtonClicked(final View v) {
        final TabFragment tab = this.findParentTab();
        if (tab != null) {
            tab.showFragment(DiscoverWrapperFragment.companion.newInstance());
        }
    }

    private Unit onAdClicked(final AdItems.AdItem item) {
        LinkUtils.openItemLink(this.requireActivity(), item);
        return null;
    }

    /**
     * Returns early when the resource has no data or no ad; AdItems.factory.create may still give
     * null, in which case the toolbar ad stays unbound.
     */
    private void onAdLoaded(final Resource<AdWrapper> resource) {
        if (resource.getData() == null || resource.getData().getAd() == null) {
            return;
        }
        final AdItems.AdItem adItem = AdItems.factory.create(resource
                .getData()
                .getAd()
                .getAd(), false);
        if (adItem != null) {
            final CalendarFragment fragment = this;
            // A click opens the item's link through LinkUtils with the host activity.
            this.toolbarAdView.bind(adItem, () -> fragment.onAdClicked(adItem));
        }
    }

    /**
     * The flag is cleared only after the screen is opened, so without a parent tab the request
     * waits for a later call.
     */
    public void refreshIfPending() {
        final TabFragment tab = this.findParentTab();
        if (tab != null && CalendarFragment.pendingRefresh) {
            tab.showFragment(MyEventsFragment.FACTORY.newInstance());
            CalendarFragment.pendingRefresh = false;
        }
    }

    @Override
    public PairList<String, String> getAnalyticsExtras() {
        // Returns null until the pagers are set up.
        final Context context = this.getContext();
        if (this.daysAdapter == null || context == null || this.daysPager == null) {
            return null;
        }
        final int    currentSelected = this.daysPager.getCurrentItem();
        final int    todayPosition   = this.daysAdapter.findTodayIndex();
        // The selected position minus today's: with today at 23 and day 20 selected,
        // relative_index is -3.
        final int    relativeIndex   = -(todayPosition - currentSelected);
        final String date            = this.getDateAt(currentSelected);
        return new PairList<String, String>()
                .addPair("relative_index", String.valueOf(relativeIndex))
                .addPair("date", date);
    }

    /**
     * Week pages built over DayPagerAdapter's date list; it holds the pager, day adapter and
     * context only weakly, and tracks the live week fragments so selectDay can move their
     * highlight.
     */
    public static class WeekPagerAdapter extends FragmentStatePagerAdapter {

        private final WeakReference<Context>      contextRef;
        private final WeakReference<ViewPager>    pagerRef;
        private final WeakReference<DayPagerAdapter> daysRef;
        private final CalendarTabWeekFragment.TabClickListener tabListener;

        /**
         * Keyed by page position; filled in instantiateItem and removed in destroyItem, so it
         * holds only the weeks the pager currently has.
         */
        private final SparseArray<WeakReference<CalendarTabWeekFragment>> fragments = new SparseArray<>();
        /**
         * Each entry is a subList view of the day adapter's dates, seven per week.
         */
        private final List<List<String>> weeks                 = new ArrayList<>();
        /**
         * Week the pager was last moved to; -1337 matches no week index, so the first selectDay
         * always moves the pager.
         */
        private       int                lastTab                   = -1337;

        private WeekPagerAdapter(final Context context,
                                 final FragmentManager fm,
                                 final DayPagerAdapter days,
                                 final ViewPager pager,
                                 final CalendarTabWeekFragment.TabClickListener tabListener
        ) {
            super(fm);
            this.pagerRef = new WeakReference<>(pager);
            this.daysRef = new WeakReference<>(days);
            this.contextRef = new WeakReference<>(context);
            this.tabListener = tabListener;

            // The week count is weekCount - initialIndex = 3 - (-2) = 5, so the 35 dates split
            // into five slices of seven.
            for (int i = 0; i < days.weekCount + -days.initialIndex; i++) {
                final int start = i * 7;
                this.weeks.add(days.dates.subList(start, start + 7));
            }
        }

        /**
         * Clears the highlight in the other weeks, highlights column dayOffset % 7 in week
         * weekOffset % 5, and moves the week pager only when that week differs from lastTab.
         * Example: selectDay(24, 3, true) highlights column 3 of week 3.
         */
        private void selectDay(final int dayOffset, final int weekOffset, final boolean force) {

            final int selectedTab = dayOffset % 7;
            final int weekIndex   = weekOffset % 5;
            // k is used as a key into fragments, that is, as a week position.
            for (int k = 0; k < this.fragments.size(); k++) {
                if (k != weekIndex) {
                    this.fragments.get(k)
                            .get()
                            .clearSelection();
                }

            }
            final WeakReference<CalendarTabWeekFragment> fragmentRef = this.fragments.get(weekIndex);
            if (fragmentRef != null) {
                final CalendarTabWeekFragment fragment = fragmentRef.get();
                if (fragment != null) {

                    // True only when today's position falls in this week.
                    final boolean isTodayWeek = this.daysRef.get()
                            .findTodayIndex() / 7 == weekIndex;
                    fragment.selectTab(selectedTab, isTodayWeek, force);
                }


            }
            // Skips the pager move when the week is unchanged.
            if (this.lastTab != weekIndex) {
                this.pagerRef.get()
                        .setCurrentItem(weekIndex, true);
            }
            this.lastTab = weekIndex;

        }

        /**
         * Drops the week from fragments so selectDay no longer reaches it.
         */
        @Override
        public void destroyItem(ViewGroup container, int pos, Object object) {
            super.destroyItem(container, pos, object);
            this.fragments.remove(pos);
        }

        @Override
        public int getCount() {

            return this.weeks.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            // The base adapter decides whether getItem runs; whatever fragment it returns is
            // recorded by position.
            final Object fragment = super.instantiateItem(container, i);
            this.fragments.put(i, new WeakReference<>((CalendarTabWeekFragment) fragment));
            return fragment;
        }

        /**
         * Passes the whole label list, not the week's slice; bindTabs reads entries 0..6 by
         * column. The position i becomes the week index that numbers the tabs.
         */
        @Override
        public CalendarTabWeekFragment getItem(int i) {
            return CalendarTabWeekFragment.newInstance(this.weeks.get(i),
                    this.daysRef.get().dayLabels, this.contextRef.get()
                            .getString(R.string.today), i, this.tabListener
            );
        }
    }

    /**
     * One ScheduleFragment page per date over 35 consecutive days built in the constructor; dates
     * and dayLabels are parallel lists indexed by page position.
     */
    public static class DayPagerAdapter extends FragmentStatePagerAdapter {

        private final SparseArray<WeakReference<ScheduleFragment>> fragments = new SparseArray<>();
        private final List<String>           dates                 = new ArrayList<>();
        private final List<String>           dayLabels             = new ArrayList<>();
        private final int                    initialIndex;
        private final int                    weekCount;

        private DayPagerAdapter(final FragmentManager fm) {
            super(fm);
            // Weeks run from initialIndex up to weekCount - 1, that is -2..2, and WeekPagerAdapter
            // derives its page count from the same two fields.
            this.initialIndex = -2;
            this.weekCount = 3;

            // Five weeks of days; today's week is the fourth one
            final int today = TimeUtils.currentDayOfWeekIndex() + 7;
            for (int week = this.initialIndex; week < this.weekCount; week++) {
                final String[] datesOfWeek      = new String[7];
                final String[] dayLabelsOfWeek  = new String[7];
                for (int day                    = 0; day < 7; day++) {
                    final int totalDays = week * 7 + day;
                    // Offset 0 lands at week 1, day currentDayOfWeekIndex(): with that index 2,
                    // today is 9, the entry at week 1, day 2 has total 9 and offset 0, and sits at
                    // list position (1 + 2) * 7 + 2 = 23.
                    final int dayOffset = totalDays - today;
                    datesOfWeek[day] = TimeUtils.formatDateAtOffset(dayOffset);
                    dayLabelsOfWeek[day] = TimeUtils.dayNameAtOffset(dayOffset);

                    this.dates.add(datesOfWeek[day]);
                    this.dayLabels.add(dayLabelsOfWeek[day]);

                }

            }
        }

        // Position of today's date, 0 if it is not in the list
        private int findTodayIndex() {
            // Linear scan over the dates on every call; setupPagers, propagateVisibility and
            // refreshSelected each call it again rather than storing the result.
            for (int i = 0; i < this.dates.size(); i++) {
                if (TimeUtils.isTodayString(this.dates.get(i),
                        TimeUtils.datePattern,
                        TimeUtils.defaultZone
                )) {
                    return i;
                }
            }
            return 0;
        }


        @Override
        public ScheduleFragment getItem(final int position) {
            final String date = this.dates.get(position);
            return ScheduleFragment.FACTORY.create(date);
        }

        /**
         * Applies one change to every live day fragment, first matching case wins: a vote with a
         * position updates that row; the active flag with a position removes it; an id alone
         * updates by id; the active flag alone removes with -1; otherwise it scrolls to pos and
         * removes it. Example: active false, id 5, pos 4 and no vote takes the third case and
         * calls updateVote(-1, 5, null).
         */
        public void updateFragments(final boolean isActive,
                                    final long id,
                                    final int pos,
                                    final UserVoteResultObject.Choice vote) {
            // valueAt walks the stored entries by index, so gaps in the page keys are skipped.
            for (int i = 0; i < this.fragments.size(); i++) {
                final WeakReference<ScheduleFragment> reference = this.fragments.valueAt(i);
                if (reference == null) {
                    continue;
                }
                final ScheduleFragment fragment = reference.get();
                if (fragment == null) {
                    continue;
                }

                // Fragments that are not alive are only logged.
                if (fragment.isAlive()) {
                    if (vote != null && pos > -1) {
                        fragment.updateVote(pos, id, vote);
                    }
                    else if (isActive && pos > -1) {
                        fragment.removeItem(pos);
                    }
                    else if (id > -1) {
                        fragment.updateVote(-1, id, null);
                    }
                    else if (isActive) {
                        fragment.removeItem(-1);
                    }
                    else {
                        fragment.scrollToPosition(pos);
                        fragment.removeItem(pos);
                    }
                }
                else {
                    Logger.logDebug("TAG", "Fragment not active..");
                }
            }
        }


        /**
         * Acts on today's page, and does nothing unless that page's fragment is instantiated and
         * still referenced.
         */
        public void refreshSelected() {
            final int     position = findTodayIndex();

            // Guards the index against the date list; when today is absent findTodayIndex gives 0,
            // so the first page is used.
            if (this.dates.size() <= position) {
                return;
            }
            final WeakReference<ScheduleFragment> weakRef = this.fragments.get(position, null);
            if (weakRef == null) {
                return;
            }
            final ScheduleFragment fragment = weakRef.get();
            if (fragment == null) {
                return;
            }
            fragment.propagateVisibility(true);
        }

        /**
         * Same bookkeeping as the week adapter: the page leaves fragments when destroyed.
         */
        @Override
        public void destroyItem(ViewGroup container, int pos, Object object) {
            super.destroyItem(container, pos, object);
            this.fragments.remove(pos);
        }

        @Override
        public int getCount() {
            return this.dates.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            final Object fragment = super.instantiateItem(container, i);
            this.fragments.put(i, new WeakReference<>((ScheduleFragment) fragment));
            return fragment;
        }
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.CalendarDay;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return true;
    }

    /**
     * Ignores force: jumps the day pager to today without animation, which fires dayPageListener
     * when the page changes, then tells today's schedule fragment it is visible.
     */
    @Override
    public void propagateVisibility(boolean force) {
        if (this.daysAdapter == null || !this.isAlive()) {
            return;
        }
        this.daysPager.setCurrentItem(this.daysAdapter.findTodayIndex(), false);
        this.daysAdapter.refreshSelected();
    }

    /**
     * Opens the query as an EventFragment in the parent tab and clears it; with no tab the query
     * stays for a later call.
     */
    public void openPendingQuery() {
        final TabFragment tab = this.findParentTab();
        if (this.pendingQuery != null && tab != null) {
            tab.showFragment(EventFragment.FACTORY.create(this.pendingQuery, -1, -1, null));
            this.pendingQuery = null;
        }
    }

    /**
     * An event id wins over a date: with an id it opens EventFragment at pendingEventPosition,
     * otherwise it passes pendingDate's value to MatchFragment.newInstanceById; both fields are
     * then cleared.
     */
    public void openPendingEvent() {
        final TabFragment tab = this.findParentTab();
        if (tab != null && (this.pendingDate != null || this.pendingEventId != null)) {
            tab.showFragment(this.pendingEventId == null ? MatchFragment.FACTORY.newInstanceById(
                    CalendarFragment.pendingDate.longValue()) :
                             EventFragment.FACTORY.create(CalendarFragment.pendingEventId, -1,
                                                     CalendarFragment.pendingEventPosition, null));
            this.pendingDate = null;
            this.pendingEventId = null;
        }
    }

    public void openPendingMatch() {
        final TabFragment tab = this.findParentTab();
        // Without an id the match is opened by its uuid, on the comment when one is named.
        if (tab != null && (CalendarFragment.pendingMatchId != -1 || CalendarFragment.pendingMatchUuid != null)) {
            tab.showFragment(CalendarFragment.pendingMatchId != -1 ? MatchFragment.FACTORY.newInstanceById(
                    CalendarFragment.pendingMatchId) :
                             MatchFragment.FACTORY.newInstanceByUuid(CalendarFragment.pendingMatchUuid,
                                                     CalendarFragment.pendingCommentId));
            // Both keys are reset so the match opens once.
            CalendarFragment.pendingMatchId = -1;
            CalendarFragment.pendingMatchUuid = null;
        }
    }

    /**
     * Only finds the views and sets button titles and icons; pager and listener setup waits for
     * onViewCreated, where the view lifecycle owner exists.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstancesState) {
        final View view = layoutInflater.inflate(R.layout.fragment_tabs_week, viewGroup, false);
        this.daysPager = view.findViewById(R.id.dayPager);
        this.weeksPager = view.findViewById(R.id.weekPager);
        this.monthLabel = view.findViewById(R.id.tv_month);
        this.eventButton = view.findViewById(R.id.bt_event);
        this.taskButton = view.findViewById(R.id.bt_task);
        this.discoverButton = view.findViewById(R.id.bt_discover);
        this.toolbarAdView = view.findViewById(R.id.ad_toolbar);
        this.eventButton.setTitleAndIcon(this.getString(R.string.event),
                R.drawable.ic_event
        );
        this.taskButton.setTitleAndIcon(this.getString(R.string.task_manager),
                R.drawable.ic_cached_black_24dp
        );
        this.discoverButton.setTitleAndIcon(this.getString(R.string.discover), R.drawable.ic_tag_faces_black_24dp);
        return view;
    }


    /**
     * Does nothing before the pagers are set up; otherwise forwards to
     * DayPagerAdapter.updateFragments.
     */
    public void refreshCalendar(final boolean isActive,
                                final long id,
                                final int pos,
                                final UserVoteResultObject.Choice vote) {
        Logger.logDebug(this.getTag(), "Refreshing calendar");
        if (this.daysAdapter != null) {
            this.daysAdapter.updateFragments(isActive, id, pos, vote);
        }
    }

    /**
     * Reloads ads only when the visible page is today's: with today at 23 and page 23 shown, today
     * is 0.
     */
    public void refreshCurrentDay() {
        if (this.daysAdapter == null) {
            return;
        }
        final int visible = this.daysPager.getCurrentItem();
        final int today   = -(this.daysAdapter.findTodayIndex() - visible);
        if (today == 0) {
            final WeakReference<ScheduleFragment> weakRef = this.daysAdapter.fragments.get(visible);
            if (weakRef != null) {
                final ScheduleFragment fragment = weakRef.get();
                fragment.clearAdState();
                fragment.loadVisibleAds();
            }
        }
    }

    @Override
    public void refresh(final Bundle args) {
        if (args != null) {
            this.refreshCalendar(args.getBoolean("refresh"), args.getLong("id"), args.getInt("pos"),
                                 (UserVoteResultObject.Choice) args.getSerializable("vote")
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
    }
}
