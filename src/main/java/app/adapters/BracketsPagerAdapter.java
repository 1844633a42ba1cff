/*
 * Pages through the tiers of one selected bracket, with one page fragment per tier, for a
 * fragment-state pager. Callers first hand over the bracket list and type with setBrackets.
 * selectBracket then builds the tier pages for the chosen bracket once and keeps them in pageCache
 * under that bracket's id, so returning to a bracket reuses its fragments. getCount, getItem and
 * getPageTitle all read through selectedBracket, so the page index equals the tier index. Sort
 * mode and scroll changes are pushed to every cached BracketPageFragment of the current bracket.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.bracket.BracketFragment;
import app.bracket.BracketPageFragment;
import app.bracket.GroupEntriesFragment;
import app.bracket.MotionAwareFragment;
import app.util.Logger;

import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.Tier;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

public class BracketsPagerAdapter extends FragmentStatePagerAdapter {
    private final String TAG = "BracketsPagerAdapter";
    /**
     * Holds the built page fragments for each bracket id. Once an entry is present, even an empty
     * one, selectBracket never rebuilds it.
     */
    private final HashMap<String, List<MotionAwareFragment>> pageCache = new HashMap<>();
    private List<Bracket> brackets;
    private Bracket selectedBracket;
    private Bracket.Type bracketType;
    private int tierCount = 0;
    private final BracketPageFragment.ScrollListener listener;
    private int sortMode = 0;

    public BracketsPagerAdapter(FragmentManager fragmentManager, BracketPageFragment.ScrollListener listener) {
        super(fragmentManager);
        this.listener = listener;
    }

    /**
     * Calls getItem for each page, so it acts only on fragments already cached for the selected
     * bracket. Pages that are not BracketPageFragment are skipped.
     */
    private void refreshFragments() {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) instanceof BracketPageFragment)
                ((BracketPageFragment) getItem(i)).onPageChanged(sortMode);
        }
    }

    /**
     * Sets every BracketPageFragment of the selected bracket to the same vertical offset,
     * playerPos, so all tier pages show the same scroll position.
     */
    public void notifyPlayerChanged(int playerPos, int aligned) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) instanceof BracketPageFragment)
                ((BracketPageFragment) getItem(i)).setScrollY(playerPos);
        }
    }

    /**
     * Needs a non-null type before selectBracket runs. Otherwise selectBracket skips page
     * generation, and the notifyDataSetChanged that follows makes getCount cache an empty list for
     * that bracket, which later selections then keep.
     */
    public void setBrackets(List<Bracket> brackets, Bracket.Type bracketType) {
        this.bracketType = bracketType;
        this.brackets = brackets;
    }

    /**
     * Stores the new mode and passes it to every cached page through refreshFragments.
     */
    public void setSortMode(int position) {
        tierCount = 0;
        this.sortMode = position;
        refreshFragments();
    }

    @Override
    public int getCount() {
        // Lazily adds an empty cache entry so that getItem and later lookups for the selected
        // bracket never meet a null list.
        if (selectedBracket != null) {
            if (pageCache.get(selectedBracket.getId()) == null) {
                pageCache.put(selectedBracket.getId(), new ArrayList<>());
            }
            return pageCache.get(selectedBracket.getId()).size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // this makes sure that fragments are rebuilt after switching brackets
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (selectedBracket != null) {
            List<Tier> tiers = selectedBracket.getTiers();
            // The tier index doubles as the page index because selectBracket adds one page per
            // tier, in order.
            if (tiers != null) return tiers.get(position).getName();
            else return null;
        } else {
            return null;
        }
    }

    @Override
    public MotionAwareFragment getItem(int position) {
        if (selectedBracket != null) {
            return pageCache.get(selectedBracket.getId()).get(position);
        }
        return null;
    }

    public List<Bracket> getBrackets() {
        return brackets;
    }

    public boolean hasGroupItems() {
        // Gives false when no bracket is selected, because getItem then returns null.
        return this.getItem(0) instanceof GroupEntriesFragment;
    }

    /**
     * Sets the adapter with the correct bracket page fragments
     *
     * @param position selected bracket position
     */
    public void selectBracket(Context context, int position) {
        List<MotionAwareFragment> cachedBracketFragments;
        Tier currentTier;
        int previousTier = 0;
        int listSize;
        float pageWidth = BracketFragment.Companion.getItemWidth(context);

        // When position is outside the list, the previous selection stays and only the refresh at
        // the end runs.
        if (brackets.size() > position) {
            selectedBracket = brackets.get(position);
            cachedBracketFragments = pageCache.get(selectedBracket.getId());
            // if there is no cache data, then generate pages
            // and add fragments to the cache
            if (selectedBracket != null
                    && cachedBracketFragments == null
                    && bracketType != null) {
                // Registered before the loop so that each new fragment can be appended through
                // pageCache.get.
                pageCache.put(selectedBracket.getId(), new ArrayList<>());
                List<Tier> tiers = selectedBracket.getTiers();
                int tierPosition;

                float tierWeight = 0;
                int maxTier = 0;
                for (tierPosition = 0; tierPosition < tiers.size(); tierPosition++) {
                    boolean isWide = false;
                    listSize = 1;

                    // Only Generic, Lower and Upper produce pages. Any other type leaves the
                    // cached list empty, so the pager shows no pages for that bracket.
                    switch (bracketType) {
                        case Generic:
                        case Lower:
                        case Upper:
                            Logger.logDebug(TAG, "Adding tier");
                            currentTier = tiers.get(tierPosition);
                            // Only the final tier is marked wide.
                            isWide = tierPosition == tiers.size() - 1;
                            listSize = currentTier.getMatches().size();

                            // update max tier size for the current shrink value
                            if (maxTier < listSize) {
                                maxTier = listSize;
                            }

                            // determine if the tier width must shrink
                            if (maxTier > 0 && listSize > 0) {
                                // The weight is how many times the largest tier seen so far
                                // exceeds this tier, using integer division. It is recomputed only
                                // when the match count differs from the previous tier's; equal
                                // consecutive counts keep the previous weight. For example, with
                                // 8, 4, 2 and 1 matches the weights are 8/8=1, 8/4=2 and 8/2=4,
                                // and the last would be 8/1=8. With 8 and then 3 matches the
                                // weight is 2, not 2.67.
                                tierWeight = previousTier != listSize // if previous is not equal to current, shrink
                                        ? maxTier / listSize
                                        : tierWeight;
                            } else {
                                // A tier with no matches gets weight 1.
                                tierWeight = 1;
                            }

                            // A last tier with one match that directly follows a two-match tier is
                            // set to weight 2, so in the 8, 4, 2, 1 example the final tier gets 2
                            // instead of 8.
                            if (isWide && listSize == 1 && previousTier == 2) {
                                tierWeight = 2;
                            }

                            // The float page width is truncated to an int. Each page gets its
                            // tier's match list, weight and wide flag.
                            pageCache.get(selectedBracket.getId()).add(BracketPageFragment
                                    .newInstance(
                                            true,
                                            tierPosition,
                                            bracketType,
                                            currentTier.getMatches(),
                                            (int) pageWidth,
                                            tierWeight,
                                            isWide,
                                            listener,
                                            false));

                            // set lastly for next cycle
                            previousTier = listSize; // shrink calculation
                            break;
                    }
                }
            }
        }
        // Runs even when the position was out of range or the bracket was already cached, so the
        // pager always rebuilds its pages from the cache.
        notifyDataSetChanged();
    }
}
