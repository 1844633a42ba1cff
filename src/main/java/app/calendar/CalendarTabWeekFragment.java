/*
 * Shows one week strip of seven day tabs inside the calendar's week pager.
 * WeekPagerAdapter.getItem creates it through newInstance with the week's dates, the day labels,
 * its week index and the click listener; onCreateView numbers the seven tab views with absolute
 * day positions, and onViewCreated binds them with dates and labels. Tab clicks go to the
 * listener, which moves the parent's day pager, while WeekPagerAdapter.selectDay calls selectTab
 * and clearSelection to move the highlight. At most one tab is highlighted, tracked in
 * selectedTab.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.TimeUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.ui.calendar.views.CalendarTabView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base2.BaseScreenFragment;

public class CalendarTabWeekFragment extends BaseScreenFragment {

    /**
     * Filled in onCreateView in column order; index i is day column 0..6.
     */
    private final CalendarTabView[] tabs = new CalendarTabView[7];
    private int weekIndex;
    private List<String> dates = new ArrayList<>();
    /**
     * The highlighted tab, or null; selectTab and clearSelection keep it in step with the tab
     * states.
     */
    private CalendarTabView selectedTab;
    private List<String> dayLabels = new ArrayList<>();
    private final boolean initialFlag = false;
    private final boolean initialRefreshFlag = false;
    private final int initialTabIndex = -1;
    private TabClickListener tabListener;

    /**
     * index is not used; the listener reads the absolute day from the view.
     */
    private void onTabClicked(final CalendarTabView view, final int index) {
        if (this.tabListener != null) {
            this.tabListener.onTabClick(view);
        }
    }

    public static CalendarTabWeekFragment newInstance(final List<String> dates,
                                                      final List<String> dayLabels,
                                                      final String defaultLabel,
                                                      final int weekIndex,
                                                      final TabClickListener listener
    ) {

        Logger.logDebug("CalendarTabWeekFragment",
                String.format("Adding new fragment: week %s = %s", weekIndex, dates)
        );
        final CalendarTabWeekFragment fragment = new CalendarTabWeekFragment();
        fragment.setWeekIndex(weekIndex);
        fragment.setDayLabels(dayLabels);
        fragment.setDates(dates);
        fragment.setTabListener(listener);
        return fragment;

    }

    public void setDayLabels(final List<String> labels) {
        this.dayLabels = labels;
    }

    public void setTabListener(final TabClickListener listener) {
        this.tabListener = listener;
    }

    public interface TabClickListener {
        void onTabClick(final CalendarTabView view);
    }

    /**
     * pos must be -1 or a column 0..6; -1 only clears. The previous tab is deselected first, so at
     * most one stays selected.
     */
    public void selectTab(final int pos, final boolean isTodayWeek, final boolean force) {
        if (this.isAlive()) {
            Logger.logDebug("CalendarTabWeekFragment", "Selected tab: week: " + this.weekIndex + ", day: " + pos + " ACTIVE");

            if (this.selectedTab != null) {
                this.selectedTab.setState(CalendarTabView.State.Deselected, force);
                this.selectedTab = null;
            }

            if (pos > -1) {
                this.selectedTab = this.tabs[pos];
                this.selectedTab.setState(CalendarTabView.State.Selected, force);
            }
            else {
                Logger.logDebug("CalendarTabWeekFragment",
                        "Selecting: " + pos + ": pos > -1 false"
                );
            }
        }
        else {
            Logger.logDebug("CalendarTabWeekFragment",
                    "Selecting: " + pos + ": isStillActive == false"
            );
        }
    }

    public void setWeekIndex(final int weekIndex) {
        this.weekIndex = weekIndex;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab views are new, so an old selection no longer applies until bindTabs re-selects.
        this.selectedTab = null;
        this.bindTabs();
    }

    @Override
    public void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstancesState) {
        final View view = layoutInflater.inflate(R.layout.fragment_tabs_one_week, viewGroup, false);
        this.selectedTab = null;
        // Reduces to weekIndex * 7: week 3 numbers its tabs 21..27, the same as the day pager
        // positions.
        final int tabStart = ((this.weekIndex + 2) - 2) * 7;

        final List<Integer> ids = new ArrayList<>(Arrays.asList(
                R.id.tab_1, R.id.tab_2, R.id.tab_3,
                R.id.tab_4, R.id.tab_5, R.id.tab_6,
                R.id.tab_7));

        for (int i = 0; i < ids.size(); i++) {
            final CalendarTabView tab = view.findViewById(ids.get(i));
            tab.setIndex(tabStart + i);
            this.tabs[i] = tab;
        }
        Logger.logNotice("Calendar", "Tab start: " + tabStart + " because " + this.weekIndex);
        return view;
    }

    public void clearSelection() {
        if (this.selectedTab != null && this.isAlive()) {
            this.selectedTab.setState(CalendarTabView.State.Deselected, false);
            this.selectedTab = null;
        }
    }


    /**
     * Needs seven dates and the tabs filled in onCreateView. Re-selects the tab whose date equals
     * the parent's selected day, so a recreated page keeps the current highlight.
     */
    public void bindTabs() {
        if (this.isAlive()) {
            // A parent that is not a CalendarFragment fails this cast.
            final CalendarFragment parent = this.getParentFragment() != null ? (CalendarFragment) this.getParentFragment() : null;

            for (int i = 0; i < this.tabs.length; i++) {
                // Keeps the date string from character 8 on as the day-of-month text.
                final String     dayOfMonth = this.dates.get(i).substring(8);
                final CalendarTabView tab        = this.tabs[i];
                tab.bind(dayOfMonth,
                        TimeUtils.isTodayString(
                                this.dates.get(i),
                                TimeUtils.datePattern,
                                TimeUtils.defaultZone
                        ) ? this.getString(R.string.today) : this.dayLabels.get(i),
                        this.dates.get(i)
                );

                if (parent != null && tab.getDate().equals(parent.getSelectedDate())) {
                    this.selectTab(i, parent.getSelectedDayOfWeek() % 7 == 0, false);
                }
                // The click callback is set on every bind.
                tab.setCallback((view, pos) -> this.onTabClicked(view, pos));
            }
        }
    }


    /**
     * Copies the list, so the fragment keeps its own dates rather than the adapter's subList view.
     */
    public void setDates(List<String> dates) {
        this.dates = new ArrayList<>();
        this.dates.addAll(dates);
    }
}
