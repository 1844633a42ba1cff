/*
 * Shows one week of the calendar as seven day tabs and reports tab clicks to a listener.
 * newInstance sets the week, day labels and dates directly and also stores them in the arguments,
 * so onCreate can restore them when the fragment is recreated. onCreateView finds the seven tab
 * views. onResume fills each tab with its day number, label and cross-week index and wires the
 * click handler, and onViewCreated fires the finished-loading callback. setSelectedItem keeps at
 * most one tab selected, tracked in mSelectedTab.
 */
package com.obsalor.android.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.views.CalendarTabView;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarTabWeekFragment extends StrafeFragment{

    /**
     * Zero-based week number. Tab indexes are computed from it as week * 7 plus the tab's
     * position.
     */
    private int mWeek;
    /**
     * Date strings, one per tab, parsed with TimeUtils.FORMAT_yyyyMMdd. onResume reads entries 0
     * to 6, so the list needs at least seven.
     */
    private List<String> mDates = new ArrayList<>();
    private List<String> mDays = new ArrayList<>();
    private CalendarTabView[] tabs = new CalendarTabView[7];

    private CalendarTabView mSelectedTab;
    private OnClickListener mClickListener;
    private OnFinishedLoadingCallback mCallback;

    private boolean mSelectWhenReady = false;
    private int mPreSelectedPos = -1;
    /**
     * Stays false until a selection arrives with a positive position or with todayIsZero set.
     * Nothing here clears it afterwards, and until it is set, selections are only recorded.
     */
    private boolean hasGoneThroughTheseZeros = false;

    public interface OnClickListener {
        void onClick(CalendarTabView tab);
    }

    public interface OnFinishedLoadingCallback {
        void onFinishedLoading();
    }

    public static CalendarTabWeekFragment newInstance(String[] dates, String[] days, String selectedDay, int week) {
        Log.d("CalendarTabWeekFragment", "Adding new fragment..");
        CalendarTabWeekFragment fragment = new CalendarTabWeekFragment();
        fragment.setWeek(week);
        fragment.setDays(days);
        fragment.setDates(dates);

        Bundle args = new Bundle();
        args.putStringArray("dates", dates);
        args.putStringArray("days", days);
        args.putInt("week", week);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Restores from the arguments only while the dates are still empty. A fragment built by
        // newInstance therefore keeps the values it was given directly.
        if (args != null && mDates.isEmpty()) {
            setWeek(args.getInt("week"));
            setDays(args.getStringArray("days"));
            setDates(args.getStringArray("dates"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_new_tabs, container, false);

        tabs[0] = (CalendarTabView) view.findViewById(R.id.tab1);
        tabs[1] = (CalendarTabView) view.findViewById(R.id.tab2);
        tabs[2] = (CalendarTabView) view.findViewById(R.id.tab3);
        tabs[3] = (CalendarTabView) view.findViewById(R.id.tab4);
        tabs[4] = (CalendarTabView) view.findViewById(R.id.tab5);
        tabs[5] = (CalendarTabView) view.findViewById(R.id.tab6);
        tabs[6] = (CalendarTabView) view.findViewById(R.id.tab7);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mSelectWhenReady) {
        }

        if (mCallback != null) {
            mCallback.onFinishedLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isStillActive()) {
            for (int i=0;i<tabs.length;i++) {
                // Everything after the first eight characters of the date string is shown as the
                // tab's day number.
                String day = mDates.get(i).substring(8);
                final CalendarTabView tab = tabs[i];
                // Gives each tab an index that is unique across weeks; for example, week 2, tab 3
                // gives 2 * 7 + 3 = 17. setSelectedItem compares these indexes to tell whether the
                // selection changed.
                tab.setIndex((mWeek * 7) + i);

                // Today's tab shows the localized today string in place of its weekday label.
                boolean isToday = TimeUtils.isToday(mDates.get(i), TimeUtils.FORMAT_yyyyMMdd, TimeUtils.TIMEZONE_LOCAL);
                if (isToday) {
                    tab.setText(day, getString(R.string.today), mDates.get(i));
                } else {
                    tab.setText(day, mDays.get(i), mDates.get(i));
                }

                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mClickListener != null) {
                            mClickListener.onClick((CalendarTabView) view);
                        }
                    }
                });
            }
        }
    }


    public void setSelectedItem(int pos, boolean todayIsZero, boolean animate) {
        if (isStillActive())  {

        // && binds tighter than ||, so this reads (pos > 0 and not yet set) or todayIsZero. A
        // first call with pos 0 and todayIsZero false is therefore only stored in mPreSelectedPos.
        if (pos > 0 && !hasGoneThroughTheseZeros || todayIsZero) {
            hasGoneThroughTheseZeros =true;
        }

        if (hasGoneThroughTheseZeros) {
            Log.d(getTag(), "Selected tab: "+pos+" ACTIVE");
            if (pos > -1) {
                // The old tab is deselected only when a tab with a different index is chosen.
                // Repeated calls for the same position leave its state untouched.
                if (mSelectedTab != null && tabs[pos].getIndex() != mSelectedTab.getIndex()) {
                    mSelectedTab.setState(CalendarTabView.State.Deselected, animate);
                }

                if (mSelectedTab == null || mSelectedTab.getIndex() != tabs[pos].getIndex()) {
                    mSelectedTab = tabs[pos];
                    mSelectedTab.setState(CalendarTabView.State.Selected, animate);
                }
            }
        } else {
            Log.d(getTag(), "Selecting: "+pos+": NOT ACTIVE (mSelectWhenReady)");
            mSelectWhenReady = true;
            mPreSelectedPos = pos;
        }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public void setWeek(int week) {
        mWeek = week;
    }

    public void setDays(String[] days) {
        mDays = Arrays.asList(days);
    }

    public void setDates(String[] dates) {
        // Copies into a new ArrayList, unlike setDays, which keeps the fixed-size list view that
        // Arrays.asList returns.
        mDates = new ArrayList<>();
        mDates.addAll(Arrays.asList(dates));
    }

    public boolean hasDate(String findDate) {
        return (mDates == null) ? false : mDates.contains(findDate);
    }

    public void setCallback(OnFinishedLoadingCallback callback) {
        mCallback = callback;
    }

}
