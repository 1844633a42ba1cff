/*
 * Supplies a fixed three-page pager for one id: an event detail page, then results and upcoming
 * calendar pages loaded from the matching repository paths. Fragments are created eagerly in the
 * constructor and held for the adapter's lifetime. Titles sit in a parallel list that getPageTitle
 * reads.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;

import java.util.ArrayList;
import java.util.List;

import app.bracket.TextFragment;

import app.calendar.CalendarFragment2;
import app.event.detail.EventDetailFragment;

public class CalendarPagerAdapter extends FragmentStatePagerAdapter {
    private final List<TextFragment> fragments = new ArrayList<>();
    private final List<String> titles;

    public CalendarPagerAdapter(FragmentManager fragmentManager, Context context, int minDate, String id) {
        super(fragmentManager);
        fragments.add(EventDetailFragment.newInstance(id, context.getString(R.string.label_details)));
        fragments.add(CalendarFragment2.newInstanceForTeam(
                context.getString(R.string.label_team_tab_results),
                id,
                CalendarNetworkRepository.Path.Results));
        fragments.add(CalendarFragment2.newInstanceForTeam(
                context.getString(R.string.label_team_tab_upcoming),
                id,
                CalendarNetworkRepository.Path.Upcoming));

        // Titles must stay in the same order as fragments, since both lists are read with the same
        // position. Each title reuses the label string given to its fragment.
        titles = new ArrayList<>();
        titles.add(context.getString(R.string.label_details)); //event details
        titles.add(context.getString(R.string.label_team_tab_results));
        titles.add(context.getString(R.string.label_team_tab_upcoming));
    }

    @Override
    public int getCount() {
        // Always three, fixed by the constructor.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public TextFragment getItem(int position) {
        return fragments.get(position);
    }
}
