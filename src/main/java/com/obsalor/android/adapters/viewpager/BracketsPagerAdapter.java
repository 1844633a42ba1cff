/*
 * Builds and serves pager pages for one bracket at a time out of a list of brackets, one page per
 * round of that bracket. refresh(index) selects the current bracket, creates its round pages once,
 * caches them under the bracket id, and then notifies the pager. getItem, getCount and
 * getPageTitle all read that current bracket, so refresh must run with a valid index before the
 * pager queries the adapter. The remaining public methods pass a height factor, a scroll offset or
 * a scroll-to-match request on to the cached bracket pages.
 */
package com.obsalor.android.adapters.viewpager;

import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obsalor.android.activities.TournamentBracketsActivity;
import com.obsalor.android.fragments.tournament.TournamentBracketPageFragment;
import com.obsalor.android.fragments.tournament.TournamentGroupPageFragment;
import com.obsalor.android.fragments.tournament.TournamentStageFragment;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.Tier;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class BracketsPagerAdapter extends FragmentStatePagerAdapter {

    private final String TAG = "BracketsPagerAdapter";

    // Data
    private List<Bracket> mTiers;
    /**
     * Bracket picked by the last refresh; all page lookups key off its id.
     */
    private Bracket mCurrentTier;
    private Context mContext;
    /**
     * Page lists cached per bracket id. The keys are weak, so an entry can be dropped once its id
     * string is no longer referenced elsewhere.
     */
    private WeakHashMap<String,List<TournamentStageFragment>> fragmentList = new WeakHashMap<>();
    private final Bracket.Type mType;
    private final TournamentBracketPageFragment.Callback mScrollCallback;
    private int mCurrentItemToSetHeightFactorTo = 0;
    private int mCurrentPosRounded = 0;

    public BracketsPagerAdapter(FragmentManager fm, Context context, Bracket.Type type, List<Bracket> tiers, TournamentBracketPageFragment.Callback scrollCallback) {
        super(fm);
        mContext = context;
        mTiers = tiers;
        mType = type;
        mScrollCallback = scrollCallback;
    }

    /**
     * An index past the end leaves the current bracket unchanged, but the pager is still notified.
     */
    public void refresh(int index) {

        int itemHeight = TournamentBracketsActivity.getItemHeight(mContext);
        if (mTiers.size() > index) {
            mCurrentTier = mTiers.get(index);

            List<TournamentStageFragment> fragments = fragmentList.get(mCurrentTier.getId());
            // Pages are built only the first time a bracket id is seen; later refreshes reuse the
            // cached list.
            if (mCurrentTier != null && fragments == null) {
                fragmentList.put(mCurrentTier.getId(), new ArrayList<TournamentStageFragment>());

                List<Tier> tiers = mCurrentTier.getTiers();
                // highestMatches is the largest round so far and lastHighestMatches is the size of
                // the previous round. Together they set each page's vertical spacing multiplier.
                int highestMatches = 0;
                int lastHighestMatches = 0;
                float multiplier = 0;
                for (int i = 0; i < tiers.size(); i++) {
                    // Only these three bracket types produce pages; for any other type the list
                    // stays empty, and getCount returns 0.
                    switch (mType) {
                        case Lower:
                        case Generic:
                        case Upper:
                            Log.d(TAG, "Adding tier");
                            Tier currentTier = tiers.get(i);
                            boolean lastRound = false;
                            if (i == tiers.size()-1)
                                lastRound = true;
                            int matches = currentTier.getMatches().size();
                            if (highestMatches < matches) {
                                highestMatches = matches;
                            }
                            // The multiplier is the integer quotient of the largest round by this
                            // round, and it keeps its old value when the round size repeats. For
                            // rounds of 8, 4, 2 and 1 matches this gives 1, 2, 4 and 8 before the
                            // final-round rule below. A round with zero matches gets 1.
                            if (highestMatches > 0 && matches > 0) {
                                if (lastHighestMatches != matches) {
                                    multiplier = highestMatches/matches;
                                }
                            } else {
                                multiplier = 1;
                            }

                            // A final round of one match that follows a round of two gets 2 rather
                            // than the quotient, so in the 8, 4, 2, 1 example the last page gets 2
                            // instead of 8.
                            if (lastRound && matches == 1 && lastHighestMatches == 2) {
                                multiplier = 2;
                            }
                            // Recorded after the multiplier is set, so the next round compares
                            // against this round's size.
                            lastHighestMatches = matches;
                            fragmentList.get(mCurrentTier.getId()).add(TournamentBracketPageFragment.create(i, mType, currentTier.getMatches(), itemHeight, multiplier, lastRound, mScrollCallback));
                            break;
                    }
                }
            }
        }

        // Together with POSITION_NONE below, this makes the pager rebuild every page, which lets a
        // switch of bracket replace the pages already shown.
        notifyDataSetChanged();
    }

    @Override
    public TournamentStageFragment getItem(int position) {
        return fragmentList.get(mCurrentTier.getId()).get(position);
    }

    @Override
    public int getCount() {
        // Inserts an empty list for an unseen id so the count is 0 instead of a failed lookup.
        if (fragmentList.get(mCurrentTier.getId()) == null) {
            fragmentList.put(mCurrentTier.getId(), new ArrayList<TournamentStageFragment>());
        }
        return fragmentList.get(mCurrentTier.getId()).size();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page i was built from round i in order, so the round list supplies the titles.
        return mCurrentTier.getTiers().get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public boolean isShowingGroupStages() {
        // Looks only at the first page, so there must be at least one.
        return getItem(0) instanceof TournamentGroupPageFragment;
    }

    /**
     * Applies the factor to every bracket page right away; group pages are skipped.
     */
    public void setItemHeightFactor(int posRounded) {
        mCurrentItemToSetHeightFactorTo = 0;
        mCurrentPosRounded = posRounded;
        setItemHeightsToAll();
    }

    private void setNextItemHeight() {
        int i = mCurrentItemToSetHeightFactorTo;
        if (i+1 <= getCount()) {
            if (getItem(i) instanceof TournamentBracketPageFragment) {
                ((TournamentBracketPageFragment) getItem(i)).setItemHeightFactor(mCurrentPosRounded);
            }
            Log.d(TAG, "setItemHeight: "+i);

            if (mCurrentItemToSetHeightFactorTo+1 < getCount()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentItemToSetHeightFactorTo++;
                        setNextItemHeight();
                    }
                }, 100);
            }
        }
    }

    private void setItemHeightsToAll() {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) instanceof TournamentBracketPageFragment) {
                ((TournamentBracketPageFragment) getItem(i)).setItemHeightFactor(mCurrentPosRounded);
            }
        }
    }

    /**
     * Applies the same scroll offset to every bracket page so that all rounds stay level.
     */
    public void scrollY(int scrollY, int fromPage) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) instanceof TournamentBracketPageFragment) {
                ((TournamentBracketPageFragment) getItem(i)).scrollY(scrollY);
            }
        }
    }

    /**
     * i is the page index and matchIndex the match within that round's page.
     */
    public void goToItem(int i, int matchIndex) {
        if (getItem(i) instanceof TournamentBracketPageFragment) {
            ((TournamentBracketPageFragment)getItem(i)).scrollToAndHighlight(matchIndex);
        }
    }

    /**
     * Takes effect on the next refresh; the current bracket and cached pages are left as they are.
     */
    public void setItems(List<Bracket> items) {
        mTiers = items;
    }
}
