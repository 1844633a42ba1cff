/*
 * Lays out one round of a bracket as a vertical list in which every match is wrapped by an empty
 * spacer row before and after it. setMatches builds that padded list. getItemViewType alternates
 * between two match-view variants and gives gaps a spacer type. setState recomputes the heights
 * for the current state and rebinds all rows so each match view takes the new state.
 * getTotalHeight sums those heights into the column's height.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.views.BracketMatchView;
import com.elrirel.android.models.BracketMatch;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class BracketMatchAdapter extends RecyclerView.Adapter<BracketMatchAdapter.ParentViewHolder> {

    private final Context mContext;
    private final String TAG = "TournamentsBRAdapter";
    private final boolean mShowLeftLines, mShowRightLines;

    private int mOriginalInnerSpacerHeight,
            mInnerSpacerHeight,
            mInnerHeight,
            mOriginalInnerHeight,
            mSpacerHeight,
            mOriginalMatchHeight;

    private List<BracketMatch> mItems = new ArrayList<>();

    /**
     * Starts null so that the setState call in the constructor always applies the first state.
     */
    private BracketMatchView.State mState = null;
    private boolean mShouldAnimate = false;

    public BracketMatchAdapter(Context context, BracketMatchView.State eState, boolean showLeftLines, boolean showRightLines, int itemHeight) {
        mContext = context;
        mShowLeftLines = showLeftLines;
        mShowRightLines = showRightLines;
        mOriginalMatchHeight = itemHeight;
        mOriginalInnerSpacerHeight = Utils.dip(context, 24);
        mInnerSpacerHeight = mOriginalInnerSpacerHeight;
        mOriginalInnerHeight = Utils.dip(context, 94+3);
        mInnerHeight = mOriginalInnerHeight;

        setState(eState);

        Log.d(TAG, "State: " +eState);
    }

    @Override
    public int getItemViewType(int position) {
         // Null entries are spacers of type 1337. With the padding from setMatches, the first
         // match sits at position 1, where isOdd is false, giving type 1. The second match sits at
         // 4, where isOdd is true, giving type 0.
         return mItems.get(position) != null? (isOdd(position)? 0 : 1) : 1337;
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ParentViewHolder viewHolder;

        // Types 0 and 1 differ only in the third BracketMatchView constructor flag. Any other type
        // gets a bare View as a spacer.
        switch (viewType) {
            case 0:
                viewHolder = new MatchViewHolder(new BracketMatchView(mContext, null, false, true));
                break;
            case 1:
                viewHolder = new MatchViewHolder(new BracketMatchView(mContext, null, true, true));
                break;
            default:
                View v = new View(mContext);
                viewHolder = new SpacerViewHolder(v);
                break;
        }

        return viewHolder;
    }

    /**
     * Returns true when val divides by 2, e.g. 4 gives true and 1 gives false.
     */
    public static boolean isOdd(int val) {
        return (val % 2 == 0);
    }

    public BracketMatch getItem(int pos) {
        return mItems.get(pos);
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {

        if (holder instanceof SpacerViewHolder) {
            SpacerViewHolder h = (SpacerViewHolder) holder;

        } else if (holder instanceof MatchViewHolder) {
            BracketMatch item = getItem(position);
            MatchViewHolder h = (MatchViewHolder) holder;
            h.matchView.setMatch(item, mShowLeftLines, mShowRightLines);
            h.matchView.setHeight(mOriginalMatchHeight);
            h.setSize();
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * A null list throws on size(). Example: two matches give [null, m0, null, null, m1, null], so
     * the item count is three times the match count. mItems is rebuilt in place, and no notify
     * call is made here.
     */
    public void setMatches(List<BracketMatch> matches) {
        mItems.clear();
        //each match is surrounded by an empty space before and after it
        for(int i = 0; i < matches.size(); i++) {
            mItems.add(null);
            mItems.add(matches.get(i));
            mItems.add(null);

            Log.d(TAG, "Adapter: Adding space (" + (mItems.size() - 3) + "), item (" + (mItems.size()- 2) + "), space (" + (mItems.size() - 1) + ")");

        }
    }

    /**
     * Runs only on an actual change. The heights are recomputed after mState is set because the
     * three getters read it. notifyDataSetChanged then rebinds each match so setSize pushes the
     * new state into its view. The Handler needs a Looper on the calling thread.
     */
    public void setState(BracketMatchView.State eState) {
        if(mState != eState) {
            mState = eState;
            mInnerHeight = getInnerItemHeightForState();
            mInnerSpacerHeight = getInnerItemSpacerForState();
            mSpacerHeight = getSpaceHeightForState();
            mShouldAnimate = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mShouldAnimate = false;
                }
            }, 225);
            notifyDataSetChanged();
        }
    }

    /**
     * Spacer height is half the match height when Expanded and zero in any other state.
     */
    private int getSpaceHeightForState() {
        int i;

        switch (mState) {
            case Expanded:
                i = mOriginalMatchHeight/2;
                break;
            default:
                i = 0;
        }

        return i;
    }

    public int getInnerItemHeightForState() {
        int i;
        switch (mState) {
            case CollapsedMinimized:
                i = mOriginalInnerHeight/2;
                break;
            default:
                i = mOriginalInnerHeight;
        }

        return i;
    }

    public int getInnerItemSpacerForState() {
        int i;
        switch (mState) {
            case CollapsedMinimized:
                i = mOriginalInnerSpacerHeight/2;
                break;
            default:
                i = mOriginalInnerSpacerHeight;
        }

        return i;
    }

    /**
     * Example with two matches: there are 6 items, so both products use 3. With mSpacerHeight 50,
     * mInnerSpacerHeight 24 and mInnerHeight 97, the result is 3*50 + 3*(48+97) = 585. The math is
     * done in integers and returned as a float.
     */
    public float getTotalHeight() {
        int half = (getItemCount()/2) * (mSpacerHeight);
        int hal2 = (getItemCount()/2) * ((mInnerSpacerHeight*2) + mInnerHeight);
        return half + hal2;
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {

        public ParentViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class MatchViewHolder extends ParentViewHolder {

        BracketMatchView matchView;

        public MatchViewHolder(View itemView) {
            super(itemView);
            matchView = (BracketMatchView) itemView;
        }

        public void setSize() {
            matchView.setState(mState);
        }
    }

    public class SpacerViewHolder extends ParentViewHolder {

        public SpacerViewHolder(View itemView) {
            super(itemView);
        }

    }

}
