/*
 * Turns a list of groups into pager pages, one GroupEntriesFragment per group, each titled by its
 * fragment's specific id. setGroups rebuilds all fragments. Because getItemPosition reports
 * POSITION_NONE, the pager then discards its old pages and asks for new ones.
 */
package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Group;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseScreenFragment;
import app.bracket.GroupEntriesFragment;
import app.util.Logger;

public class GroupsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<GroupEntriesFragment> groupFragments = new ArrayList<>();

    public GroupsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return groupFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        GroupEntriesFragment fragment = groupFragments.get(position);
        String title = fragment.getSpecificId();
        Logger.logDebug("GroupsPagerAdapter", "Title: " + title);
        return title;
    }

    @Override
    public BaseScreenFragment getItem(int position) {
        return groupFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as gone on each refresh, so after setGroups the pager shows only the
        // new fragments.
        return POSITION_NONE;
    }

    /**
     * Returns the live list, so changes made by callers alter what the pager shows.
     */
    public List<GroupEntriesFragment> getGroupFragments() {
        return groupFragments;
    }

    public void setGroups(List<Group> groups, GameInfo gameInfo) {
        // Cleared first so old fragments never mix with the new groups. An empty list yields zero
        // pages.
        groupFragments.clear();
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            groupFragments.add(GroupEntriesFragment
                    .newInstance(
                            group.id,
                            group.entries,
                            group.name,
                            gameInfo
                    ));
        }

        notifyDataSetChanged();
    }
}
