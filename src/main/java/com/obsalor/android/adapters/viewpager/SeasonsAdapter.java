/*
 * Serves one leaderboard page per season, in the order of the list given. Tab titles come from
 * each page's season name, and applyFilter asks every page to load rankings for a game.
 */
package com.obsalor.android.adapters.viewpager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obsalor.android.fragments.user.StrafeScoreSeasonLeaderboardFragment;
import com.elrirel.android.models.Season;

import java.util.ArrayList;
import java.util.List;

public class SeasonsAdapter extends FragmentStatePagerAdapter {

    private List<StrafeScoreSeasonLeaderboardFragment> mFragments = new ArrayList<>();
    private int mGame;


    public SeasonsAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setSeasons(List<Season> seasons) {

        // Rebuilds all pages; a null list leaves zero pages, and the pager is notified either way.
        mFragments.clear();
        if (seasons != null) {
            for (Season season : seasons) {
                mFragments.add(StrafeScoreSeasonLeaderboardFragment.newInstance(season));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public StrafeScoreSeasonLeaderboardFragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Season season = mFragments.get(position).getSeason();

        // Removes each occurrence of the fixed prefix text, so a name made of that prefix followed
        // by a season label is shown as the label alone.
        return season.getName().replace("Strafe Score ", "");
    }

    /**
     * Asks every season page to load its rankings for the given game value.
     */
    public void applyFilter(int game) {
        for (StrafeScoreSeasonLeaderboardFragment fragment : mFragments) {
            fragment.getRankings(game);
        }
    }
}
