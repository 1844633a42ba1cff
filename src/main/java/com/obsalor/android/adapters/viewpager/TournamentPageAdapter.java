/*
 * Supplies a view pager with three tournament pages, built once in the constructor for one
 * tournament id: an info page, a results list and an upcoming-schedule list. Positions 0, 1 and 2
 * link the constructor's list, getPageTitle's switch and the refresh methods, so reordering the
 * list means changing all of them. The refresh methods pass new participant or match data to the
 * page instances the adapter already holds.
 */
package com.obsalor.android.adapters.viewpager;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obsalor.android.R;
import com.obsalor.android.fragments.ScheduleMatchesFragment;
import com.obsalor.android.fragments.tournament.TournamentFragment;
import com.obsalor.android.fragments.tournament.TournamentInfoFragment;
import com.elrirel.android.handlers.calendar.CalendarSortingService;

import java.util.ArrayList;
import java.util.List;

public class TournamentPageAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * Holds the pages in tab order. It is filled only in the constructor, so getItem returns these
     * same instances on every call.
     */
    private List<TournamentFragment> mFragments;

    public TournamentPageAdapter(FragmentManager fm, Context context, String id) {
        super(fm);
        mContext = context;

        mFragments = new ArrayList<>();

        mFragments.add(TournamentInfoFragment.newInstance(id, context.getString(R.string.tournament_info)));
        mFragments.add(ScheduleMatchesFragment.newInstance(context.getString(R.string.tournament_results), id, CalendarSortingService.CalendarType.TournamentResults));
        mFragments.add(ScheduleMatchesFragment.newInstance(context.getString(R.string.tournament_schedule), id, CalendarSortingService.CalendarType.TournamentUpcoming));
    }

    @Override
    public TournamentFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same string resources each page received on construction. Any position
        // outside 0 to 2 gets an empty title.
        String title;
        switch (position) {
            case 0:
                title = mContext.getString(R.string.tournament_info);
                break;
            case 1:
                title = mContext.getString(R.string.tournament_results);
                break;
            case 2:
                title = mContext.getString(R.string.tournament_schedule);
                break;
            default:
                title = "";
        }

        return title;

    }

    public void refreshParticipants() {
        if (mFragments.get(0) != null) {
            mFragments.get(0).refresh();
        }
    }

    /**
     * Each match list is refreshed only while its fragment reports itself still active. An
     * inactive list is skipped without error.
     */
    public void refreshMatches() {
        if (mFragments.get(1).isStillActive()) {
            mFragments.get(1).refresh();
        }

        if (mFragments.get(2).isStillActive()) {
            mFragments.get(2).refresh();
        }
    }

    /**
     * sectionType is mapped to a calendar type. A results type refreshes the item at position in
     * page 1, an upcoming type refreshes it in page 2, and any other type does nothing.
     */
    public void refreshMatch(int sectionType, int position) {
        CalendarSortingService.CalendarType type = CalendarSortingService.CalendarType.getByInt(sectionType);
        switch (type) {
            case TournamentResults:
                mFragments.get(1).refresh(position);
                break;
            case TournamentUpcoming:
                mFragments.get(2).refresh(position);
                break;
        }

    }

}
