/*
 * Pages horizontally through weeks, each page a fragment holding an inner pager of perWeek pages,
 * and keeps the inner pages lined up across weeks. The static CURRENT_INNER_ITEM holds the inner
 * page all weeks share: touches near the top of the screen record it and copy it to nearby weeks,
 * and onPageScrolled sets the incoming week's inner pager to that page or, for lower touches, to
 * its first or last page. onPageSelected stores the settled week in position, which both paths use
 * as their reference. Each scroll position is reported, rounded, to the Callback.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class OuterViewPager extends ViewPager implements ViewPager.OnPageChangeListener {
    public static int CURRENT_INNER_ITEM = 0;

    private int weeks, perWeek;
    private Callback callback;
    /**
     * Set in onTouchEvent and read by onPageScrolled, so the touch that drives a scroll has
     * already set it.
     */
    private boolean isOutside;
    /**
     * Raw screen y where the top bar ends: status bar height plus 56dp for the action bar.
     */
    private int top;
    /**
     * Index of the last settled week, changed only through onPageSelected.
     */
    private int position;
    private boolean shouldScroll = true;

    public OuterViewPager(Context context, FragmentManager fm, int numWeeks, int perWeek, Callback callback) {
        super(context);
        this.weeks = numWeeks;
        this.perWeek = perWeek;
        this.callback = callback;
        int actionBar = Utils.dip(context, 56);
        top = Utils.getStatusBarHeight(context) + actionBar;
        // Only onPageSelected is forwarded: onPageScrolled already runs as ViewPager's own hook,
        // and as a listener too it would call itself through super.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                OuterViewPager.this.onPageSelected(position);
            }
        });
        setAdapter(new WeekPagerAdapter(fm, numWeeks));
        // The pager starts on the middle week, for example 5 of 10.
        setCurrentItem(numWeeks / 2, false);
    }

    /**
     * Built from XML, the pager gets no adapter, callback or top offset; those come only from the
     * other constructor.
     */
    public OuterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // Fractional position; a drag from week 5 toward 6 at 30% gives position 5 and offset 0.3,
        // so 5.3.
        float realPos = position + positionOffset;
        Log.d(tag(), "Scrolling: " + (realPos) + "/" + position + ", outside: " + isOutside + " shouldscroll: " + shouldScroll);
        // Rounded to the nearest week before reporting, so 5.3 reports 5 and 5.6 reports 6; this
        // runs even when shouldScroll is off.
        int rounded = Math.round(realPos);
        callback.onScrolled(rounded);
        if (realPos < 0 || !shouldScroll)
            return;
        // From the selected week on, the page after position is set; before it, page position is.
        boolean forward = (realPos >= (float) this.position);
        // With week 5 selected, 5.3 is forward and targets week 6 with inner page 0 for a lower
        // touch; dragging back gives position 4 and 4.7, which targets week 4 with page perWeek -
        // 1.
        int currentIndex = forward ? position + 1 : position;
        // Touches below the toolbar jump the inner pager to the edge facing the scroll direction
        int itemIndex = isOutside ? forward ? 0 : perWeek - 1 : CURRENT_INNER_ITEM;
        Log.d(tag(), "Setting " + itemIndex + " to " + currentIndex);
        if(isOutside) {
            InnerViewPager view = getInner(currentIndex);
            if (view != null) {
                view.setCurrentItem(itemIndex, false);
            } else
                Log.d(tag(), "View null");
        } else {
            InnerViewPager view = getInner(currentIndex);
            if(view != null) {
                view.setCurrentItem(itemIndex, false);
            } else
                Log.d(tag(), "View null");
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Recomputed on each event, so later events of one gesture can change it as the finger
        // crosses the line.
        isOutside = isOutside(ev);
        Log.d(tag(), "Touching outer: " + isOutside);
        // A top-area touch snaps the displayed week's inner pager to its own page without
        // animation, copies that page to the next week and the two before, then stores it as the
        // shared page so those weeks line up as they scroll in.
        if(!isOutside) {
            InnerViewPager next = getInner(position + 1);
            InnerViewPager prev = getInner(position -1);
            InnerViewPager prev2 = getInner(position -2);
            final InnerViewPager curr = getInner(position);
            if(curr != null) {
                curr.setCurrentItem(curr.getCurrentItem(), false);
                if(prev != null) {
                    prev.setCurrentItem(curr.getCurrentItem(), false);
                }
                if(prev2 != null) {
                    prev2.setCurrentItem(curr.getCurrentItem(), false);
                }
                if(next != null) {
                    next.setCurrentItem(curr.getCurrentItem(), false);
                }
                CURRENT_INNER_ITEM = curr.getCurrentItem();
            }
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOutside(MotionEvent event) {
        float y = event.getRawY();
        // Raw coordinates are screen-based, so the check ignores where this pager sits in its
        // parent.
        return y > top;
    }


    public void setShouldScroll(boolean b) {
        this.shouldScroll = b;
    }

    private String tag() {
        return "Viewpager: outer";
    }


    /**
     * Moves every week except the displayed one to the given inner page, turning each pager's
     * shouldScroll off around the jump and back on after; weeks whose fragment has no pager yet
     * are skipped.
     */
    public void setCurrentPage(int page) {
        CURRENT_INNER_ITEM = page;

        for(int i = 0; i < getAdapter().getCount(); i++) {
            InnerViewPager.Fragment frag = getAdapter().getItem(i);
            if(frag == null || frag.getPager() == null || getCurrentItem() == i)
                continue;
            frag.getPager().setShouldScroll(false);
            frag.getPager().setCurrentItem(page, false);
            frag.getPager().setShouldScroll(true);
        }
    }

    @Nullable
    private InnerViewPager getInner(int item) {
        // Null for indexes at or past the count and for index 0 or below, so the first week is
        // never returned; callers check for null.
        return getAdapter().getCount() > item && item > 0 ? getAdapter().getItem(item).getPager() : null;
    }

    @Override
    public WeekPagerAdapter getAdapter() {
        return (WeekPagerAdapter) super.getAdapter();
    }

    /**
     * All fragments are made up front and kept in the list, so getItem returns the same instance
     * each time and getInner reaches a week's pager through it. Each gets its index, perWeek, a
     * random color and the shared callback.
     */
    private class WeekPagerAdapter extends FragmentStatePagerAdapter {

        private List<InnerViewPager.Fragment> fragments = new ArrayList<>();

        private WeekPagerAdapter(FragmentManager fm, int weeks) {
            super(fm);

            for(int i = 0; i < weeks; i++) {
                fragments.add(InnerViewPager.Fragment.create(i, OuterViewPager.this.perWeek, Utils.getRandomColor(255), callback));
            }
        }

        @Override
        public InnerViewPager.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public interface Callback {
        /**
         * Receives the rounded scroll position as a week index.
         */
        void onScrolled(int week);
    }


    /**
     * An outer page change keeps CURRENT_INNER_ITEM, the inner page that every week shares.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
