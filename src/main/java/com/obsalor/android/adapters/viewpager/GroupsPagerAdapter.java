/*
 * Serves one pager page per tournament group, titled with the group's name. setItems stores the
 * groups and rebuilds the pages; refresh clears and recreates them and then notifies the pager.
 * Pages and titles are both read by position, which works because pages are created in group
 * order.
 */
package com.obsalor.android.adapters.viewpager;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.fragments.tournament.TournamentBracketPageFragment;
import com.obsalor.android.fragments.tournament.TournamentGroupPageFragment;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupsPagerAdapter extends FragmentStatePagerAdapter {

    // Data
    private List<Group> mItems;
    private List<StrafeFragment> fragmentList = new ArrayList<>();
    private Context mContext;
    private final Bracket.Type mType;
    private final TournamentBracketPageFragment.Callback mScrollCallback;

    public GroupsPagerAdapter(FragmentManager fm, Context context, Bracket.Type type, TournamentBracketPageFragment.Callback scrollCallback) {
        super(fm);
        mContext = context;
        mType = type;
        mScrollCallback = scrollCallback;
    }

    public void setItems(List<Group> items) {
        mItems = items;
        // A null list skips the rebuild, so the previous pages stay in place.
        if (mItems != null) {
            refresh();
        }
    }

    public void refresh() {
        // Requires mItems to be non-null. The pages are recreated on every call rather than
        // reused.
        fragmentList.clear();
        for (int i = 0; i < mItems.size(); i++) {
            Group group = mItems.get(i);
            // Only the Generic type makes a page for each group; for any other type the pager
            // shows no pages.
            switch (mType) {
                case Generic:
                    fragmentList.add(TournamentGroupPageFragment.create(group.entries));
                break;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public StrafeFragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the title from the group at the same index, which matches the page built from it.
        return mItems.get(position).name;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged rebuild every page, so the new groups replace the pages
        // already shown.
        return POSITION_NONE;
    }

    /**
     * Passes the scroll offset only to pages that are bracket pages.
     */
    public void scrollY(int scrollY, int fromPage) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) instanceof TournamentBracketPageFragment) {
                ((TournamentBracketPageFragment) getItem(i)).scrollY(scrollY);
            }
        }
    }

}
