/*
 * A day pager nested inside an outer week pager. Both are kept on the same item index through the
 * static OuterViewPager.CURRENT_INNER_ITEM, which this pager writes on scroll and selection and
 * also passes to the outer pager's setCurrentPage. Touches above the status bar plus toolbar
 * height go to the outer pager instead of being handled here. Fragment builds one week: an
 * InnerViewPager of seven InnerFragment pages under a row of tappable day tabs. The static
 * mPrevTab tracks the selected tab across all weeks.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.fragments.StrafeFragment;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class InnerViewPager extends ViewPager implements ViewPager.OnPageChangeListener {
    /**
     * Static, so shared by every week's tab row. It holds the last clicked tab so that tab can be
     * deselected when another one, in any week, is clicked.
     */
    public static CalendarTabView mPrevTab;
    private boolean shouldScroll = true;
    /**
     * Raw screen y from which touches belong to this pager: status bar height plus the 56dp
     * toolbar. For example, a 72px status bar plus a 168px toolbar gives 240.
     */
    private int top;
    /**
     * Result of the latest touch check, read during scrolling to decide whether the outer pager
     * may follow.
     */
    private boolean isOutside;

    public InnerViewPager(Context context, FragmentManager fm, int color, int amount, int week) {
        super(context);
        int toolbarHeight = Utils.dip(context, 56);
        top = Utils.getStatusBarHeight(context) + toolbarHeight;
        // Seven pages are kept on each side of the current one, so all seven days of a week stay
        // alive.
        setOffscreenPageLimit(7);
        // The top padding leaves room for the 56dp tab row that Fragment lays over the top of the
        // pager.
        setPadding(0, toolbarHeight, 0, 0);
        setAdapter(new DayPagerAdapter(fm, color, amount, week));
        // Sync is turned off around the initial setCurrentItem, so the scroll it causes does not
        // write to the shared index or the outer pager.
        shouldScroll = false;
        setCurrentItem(OuterViewPager.CURRENT_INNER_ITEM);
        shouldScroll = true;
    }



    private boolean isOutside(MotionEvent event) {
        Log.d(tag(), "Touching: " + (int) event.getRawY() + "/" + top);
        // Compares raw screen y, not view-local y, which is why the status bar height is included
        // in top.
        return event.getRawY() < top;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if (shouldScroll) {
            // Rounds to the nearest page. Position 2 with offset 0.6 gives 3 and with 0.4 gives 2,
            // so the shared index flips halfway through a swipe.
            int pos = Math.round(position + offset);
            OuterViewPager.CURRENT_INNER_ITEM = pos;
            OuterViewPager vp = getOuter();
            if (vp != null) {
                // The outer pager may scroll along only if the last touch was inside this pager.
                // Its flag is set back to true right after.
                vp.setShouldScroll(!isOutside);
                vp.setCurrentPage(pos);
                vp.setShouldScroll(true);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (shouldScroll) {
            OuterViewPager.CURRENT_INNER_ITEM = position;
            OuterViewPager vp = getOuter();
            if (vp != null) {
                vp.setShouldScroll(false);
                vp.setCurrentPage(position);
                vp.setShouldScroll(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setShouldScroll(boolean shouldScroll) {
        this.shouldScroll = shouldScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Stored for onPageScrolled. The check below runs again on the same event and gives the
        // same result.
        isOutside = isOutside(event);

        Log.d(tag(), "Outside: " + isOutside(event));
        // Inside touches are handled here and parents may intercept again. Outside touches go to
        // the outer pager and parents are told not to intercept.
        if (!isOutside(event)) {
            super.onTouchEvent(event);
            requestDisallowInterceptTouchEvent(false);
            Log.d(tag(), "Touching inner");
        } else if (isOutside(event)) {

            Log.d(tag(), "Touching outer");
            OuterViewPager vp = getOuter();
            if (vp != null) {
                vp.setShouldScroll(true);
                vp.onTouchEvent(event);
                requestDisallowInterceptTouchEvent(true);
                if (shouldScroll) {
                    // With sync on, the outer pager is also moved to this pager's current item.
                    vp.setCurrentPage(getCurrentItem());
                }
            }
        }
        // Returns false for outside touches, so an outside ACTION_DOWN means this view gets no
        // further events of that gesture.
        return !isOutside(event);
    }

    private String tag() {
        return "Viewpager: inner";
    }

    public boolean isOnLastOrFirst() {
        // Compares the current item with the number of attached child views, not the adapter
        // count.
        return getCurrentItem() == 0 || getCurrentItem() == getChildCount() - 1;
    }

    @Nullable
    public OuterViewPager getOuter() {
        // Requires the pager's grandparent to be an OuterViewPager, otherwise the cast throws a
        // ClassCastException.
        return (OuterViewPager) getParent().getParent();
    }

    @Override
    public DayPagerAdapter getAdapter() {
        return (DayPagerAdapter) super.getAdapter();
    }

    /**
     * Creates every page fragment up front and returns the same instance for a position each time,
     * so the count equals the amount passed in.
     */
    public class DayPagerAdapter extends FragmentStatePagerAdapter {

        private List<InnerFragment> fragments = new ArrayList<>();
        private int week;


        private DayPagerAdapter(FragmentManager fm, int color, int amount, int week) {
            super(fm);
            this.week = week;
            for (int i = 0; i < amount; i++) {
                fragments.add(InnerFragment.create(i, week, color));
            }
        }

        public int getWeek() {
            return week;
        }

        @Override
        public InnerFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public static class InnerFragment extends StrafeFragment {
        private int pos;
        private int color;
        private int week;

        public static InnerFragment create(int pos, int week, int color) {
            InnerFragment fr = new InnerFragment();
            fr.setPos(pos);
            fr.setColor(color);
            fr.setWeek(week);
            return fr;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            LinearLayout view = new LinearLayout(getContext());

            view.setOrientation(LinearLayout.VERTICAL);
            TextView tv = new TextView(getContext());
            tv.setTextColor(Color.WHITE);
            // The label shows the 0-based page index followed by the week.
            tv.setText(String.valueOf(pos) + " (" + week + ")");
            tv.setPadding(40, 40, 40, 40);
            tv.setTextSize(40);
            view.addView(tv);
            view.setBackgroundColor(color);
            return view;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setWeek(int week) {
            this.week = week;
        }
    }

    public static class Fragment extends StrafeFragment {
        private int week;
        private int color;
        private OuterViewPager.Callback callback;
        private int perWeek;
        private InnerViewPager viewPager;

        public static Fragment create(int week, int perWeek, int color, OuterViewPager.Callback callback) {
            Fragment fr = new Fragment();
            fr.setCallback(callback);
            Bundle args = new Bundle();
            // These three values go into the arguments bundle and are read back in onCreateView,
            // while the callback is kept only as a field.
            args.putInt("week", week);
            args.putInt("perWeek", perWeek);
            args.putInt("color", color);
            fr.setArguments(args);
            return fr;
        }

        private void setCallback(OuterViewPager.Callback callback) {
            this.callback = callback;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            Bundle args = getArguments();
            // A field keeps its value when the arguments are absent or a key is missing.
            if (args != null) {
                week = args.getInt("week", week);
                perWeek = args.getInt("perWeek", perWeek);
                color = args.getInt("color", color);
            }

            RelativeLayout view = new RelativeLayout(getContext());
            view.setBackgroundColor(Utils.getRandomColor(255));


            // Each week always gets seven day pages, regardless of perWeek.
            viewPager = new InnerViewPager(getContext(), getChildFragmentManager(), color, 7, week);
            viewPager.setId(R.id.pager);
            // Jumps without animation to the shared index, so a newly built week opens on the same
            // day as the one last shown.
            viewPager.setCurrentItem(OuterViewPager.CURRENT_INNER_ITEM, false);

            view.addView(viewPager);

            RelativeLayout.LayoutParams holderParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip(getContext(), 56));

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setBackgroundColor(Color.WHITE);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setWeightSum(perWeek);
            view.addView(linearLayout, holderParams);


            Context c = getContext();
            // Integer division with perWeek above zero required. For example, 1080 / 7 gives 154px
            // per tab, and the 2px remainder is unused.
            int w = Utils.getScreenWidth(c) / perWeek;
            int h = Utils.dip(c, 56);
            int onedp = Utils.dip(c, 1);

            for (int i = 0; i < perWeek; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                CalendarTabView tab = new CalendarTabView(c);
                tab.setBackgroundColor(Color.WHITE);
                tab.setIndex(i);
                tab.setCallback(new CalendarTabView.Callback() {
                    @Override
                    public void onClicked(CalendarTabView tab, int index) {
                        // Deselects the previous tab, selects the clicked one and remembers it.
                        // Clicking the same tab twice deselects it and then reselects it.
                        if (mPrevTab != null) {
                            mPrevTab.setState(CalendarTabView.State.Deselected, true);
                        }

                        tab.setState(CalendarTabView.State.Selected, true);
                        mPrevTab = tab;
                    }
                });
                // A 1dp divider goes before every tab but the first, so n tabs get n-1 dividers.
                if (i != 0) {
                    if (i < perWeek) {
                        linearLayout.addView(LayoutInflater.from(c).inflate(R.layout.cell_divider_grey_vertical, null, false), onedp, h);
                    }
                }
                linearLayout.addView(tab, params);
            }

            TextView tv = new TextView(getContext());
            tv.setTextColor(Color.WHITE);
            tv.setText(String.valueOf(week));
            tv.setPadding(40, 40, 40, 40);
            tv.setTextSize(20);
            return view;
        }

        public InnerViewPager getPager() {
            return viewPager;
        }

        @Override
        public void onDestroyView() {
            // Clears the shared tab only when its grandparent is this fragment's root view,
            // meaning it sits in this week's tab row (tab, then row, then root). A tab selected in
            // another week is kept.
            if (mPrevTab != null && mPrevTab.getParent() != null && mPrevTab.getParent().getParent() == getView()) {
                mPrevTab = null;
            }
            super.onDestroyView();
        }
    }
}
