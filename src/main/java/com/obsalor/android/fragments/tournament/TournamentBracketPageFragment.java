/*
 * Builds one page of a tournament bracket as a vertical column of BracketMatchView rows inside a
 * scroll view, one row per entry in the match list given to create. The host
 * TournamentBracketsActivity drives the page. It decides which page is current, and through
 * setItemHeightFactor each page switches its rows between minimized, collapsed and expanded states
 * and resizes its container to fit. Scrolling on the current page is reported through Callback.
 * Touches on a page that is not current go to the activity instead, and onScrollTouched lets an
 * event from elsewhere move this page's scroll view. The setters called by create must run before
 * onCreateView, which reads the stored matches, height and scale.
 */
package com.obsalor.android.fragments.tournament;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.activities.TournamentBracketsActivity;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.BracketMatchView;
import com.obsalor.android.views.ForceHeightLinearLayout;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.BracketMatch;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

public class TournamentBracketPageFragment extends TournamentStageFragment {

    private Callback            mCallback;

    private int                 mItemHeight;
    private float               mScaleFactor;
    private Bracket.Type        mType;

    private boolean             mLastPage;
    private int                 mScroll;

    /**
     * Last vertical offset requested through scrollY, kept so onCreateView can restore it if the
     * scroll view did not exist yet.
     */
    private int                 mScrollY;
    /**
     * Zero-based page index, truncated from the float given to setPageNumber (2.0 and 2.9 both
     * become 2), and compared with the activity's current page throughout.
     */
    private int                 mThisPage;

    private List<BracketMatchView>      mBracketViews;
    private List<BracketMatch>          mMatches;

    private ForceHeightLinearLayout     mContainer;
    private View                        mEmptyView;
    private NestedScrollView            mScrollView;

    /**
     * Once setForceResizing sets this, it stays true, and every later changeViewStates call tells
     * each row to force a resize.
     */
    private boolean             mForceResizing = false;

    /**
     * Only stores its arguments; nothing is laid out until onCreateView runs.
     */
    public static TournamentBracketPageFragment create(float number, Bracket.Type type, List<BracketMatch> data, int height, float scaleFactor, boolean lastPage, Callback callback) {
        TournamentBracketPageFragment fr = new TournamentBracketPageFragment();
        fr.setPageNumber(number);
        fr.setType(type);
        fr.setLastPage(lastPage);
        fr.setMatches(data);
        fr.setItemHeight(height);
        fr.setScrollCallback(callback);
        fr.setScaleFactor(scaleFactor);

        return fr;
    }

    private void setType(Bracket.Type type) {
        mType = type;
    }

    private void setScaleFactor(float scaleFactor) {
        mScaleFactor = scaleFactor;
    }

    public void setMatches(List<BracketMatch> data) {
        mMatches = data;
    }

    public void setScrollCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        /**
         * Receives the current offset, the maximum offset, a page value and the previous offset;
         * the scroll listener below passes 0 as page.
         */
        void onScroll(float scrollUp, float scrollDown, int page, int pos);
    }

    public TournamentBracketPageFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_brackets_page, container, false);
        mContainer = (ForceHeightLinearLayout)view.findViewById(R.id.container);
        mEmptyView = view.findViewById(R.id.empty);

        mScrollView = (NestedScrollView)view.findViewById(R.id.scroll);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reports only while this page is the activity's current page, so scrolling on
                // other pages never reaches the callback.
                if(getBracketActivity() != null) {
                    if(getBracketActivity().getCurrentPage() == mThisPage) {
                        // Maximum scroll offset is content height minus viewport height, e.g. 2000
                        // px of rows in an 800 px viewport gives 1200.
                        float scrollDown = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                        mCallback.onScroll(scrollY, scrollDown, 0, oldScrollY);
                    }
                }
            }
        });
        // Restores any offset stored by scrollY before the view existed.
        mScrollView.scrollTo(0, mScrollY);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the visible page handles its own touches; others forward them to the activity
                boolean intercept = true;
                // With no activity attached the event is still consumed, because intercept stays
                // true.
                if(getBracketActivity() != null) {
                    if(getBracketActivity().getCurrentPage() != mThisPage)
                        getBracketActivity().onScrollTouched(motionEvent);
                    else
                        intercept = false;
                }
                return intercept;
            }
        });

        addMatchViews();
        refreshEmptyState();
        return view;
    }

    private void addMatchViews() {
        mBracketViews = new ArrayList<>();
        int height = 0;
        boolean isEmptyMatch;

        for(int i = 0; i < mMatches.size(); i++) {
            int page = mThisPage;
            // Without dynamic sizing every row uses a fixed scale of 2.0, overwriting the factor
            // passed to create.
            if(!shouldHaveDynamicSize()) {
                mScaleFactor = 2.0f;
            }

            // Null entries and EmptyMatch placeholders still get a row, only flagged as empty.
            isEmptyMatch = (mMatches.get(i) == null || (mMatches.get(i) instanceof BracketMatch.EmptyMatch));

            BracketMatchView view = new BracketMatchView(getContext(),
                    mType, page, mLastPage, i, true, mItemHeight, mScaleFactor, isEmptyMatch);
            view.setFromOtherBracket(getHasSameAmountAsLastPage());
            view.setMinimizable(!getHasSameAmountAsNextPage());
            // Initial state matches what changeViewStates gives when page 0 is current: page 0
            // collapsed, every later page expanded.
            view.setState(mThisPage == 0 ? BracketMatchView.State.Collapsed : BracketMatchView.State.Expanded);
            view.setCallback(mMatchClickCallback);
            view.setMatch(mMatches.get(i), (mThisPage != 0), !mLastPage);
            // Only the last row's target height survives the loop; the container height assumes
            // every row shares it.
            height = view.getTargetItemHeight();

            mBracketViews.add(view);
            mContainer.addView(view);
        }

        // Forced height is row height times match count, e.g. 3 rows of 120 px give 360; an empty
        // list gives 0.
        mContainer.setForcedHeight(height * (amountOfMatches()), mThisPage);
    }

    private boolean shouldHaveDynamicSize() {
        return getBracketActivity().shouldHaveDynamicSize();
    }

    private boolean getHasSameAmountAsPageWithIndex(int offset, int amount) {
        return getBracketActivity().getSameAmountOnPages((mThisPage + offset), amount);
    }

    private boolean getHasSameAmountAsLastPage() {
        // Asks the activity to compare this page with the previous one; the result marks each row
        // as coming from another bracket.
        return getBracketActivity().getSameAmountOnPages(mThisPage, (mThisPage - 1));
    }

    private boolean getHasSameAmountAsNextPage() {
        // Compared with the next page; rows are minimizable only when the activity reports the
        // counts differ.
        return getBracketActivity().getSameAmountOnPages(mThisPage, (mThisPage + 1));
    }

    public TournamentBracketsActivity getBracketActivity() {
        // The page helpers call this directly, so they must only run while the fragment is
        // attached to a TournamentBracketsActivity.
        return (TournamentBracketsActivity)getActivity();
    }

    public void scrollY(int y) {
        // Stored first so the offset survives until onCreateView when the scroll view is not built
        // yet; otherwise it applies at once.
        mScrollY = y;

        if(mScrollView != null)
            mScrollView.scrollTo(0, y);
    }

    public void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
    }

    public void setItemHeightFactor(int current) {
        // Does nothing before onCreateView has built the container.
        if(mContainer != null) {
            Log.d(getTag(), "Do stuff: " + mContainer.getChildCount() + " matches on page " + mThisPage + " while being on page " + current);

            changeViewStates(current);
        }
    }

    private void changeViewStates(int current) {
        int height = 0;
        for(BracketMatchView v : mBracketViews) {
            if(mForceResizing) v.setForceResizing();

            // Pages left of the current page minimize, the current page collapses and pages to its
            // right expand, e.g. with current 2, page 1 minimizes, page 2 collapses and page 3
            // expands.
            if(current > mThisPage) {
                v.setState(BracketMatchView.State.CollapsedMinimized);
            }
            else if(current == mThisPage) {
                v.setState(BracketMatchView.State.Collapsed);
            }
            else {
                v.setState(BracketMatchView.State.Expanded);
            }

            height = v.getTargetItemHeight();
        }
        height *= amountOfMatches();
        mContainer.setForcedHeight(height, mThisPage);
    }

    public void setPageNumber(float number) {
        mThisPage = (int)number;
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }

    public void setForceResizing() {
        mForceResizing = true;
    }

    public BracketMatchView.Callback        mMatchClickCallback = new BracketMatchView.Callback() {
        @Override
        public void onMatchPressed(BracketMatch match) {
            LinkUtil.openMatch(getActivity(), match);
        }
    };

    @Override
    public void onScrollTouched(MotionEvent event) {
        // Replays a touch received on another page into this scroll view, so the event scrolls
        // this page too.
        mScrollView.onTouchEvent(event);

        Log.d(getTag(), "Touched from somewhere else");
    }

    @Override
    public void scrollToAndHighlight(int position) {
        // Positions at or beyond the row count are ignored; a valid one only sets the highlight
        // flag on that row.
        if(position < mBracketViews.size()) {
            BracketMatchView v = mBracketViews.get(position);
            if(v != null) {
                v.setHighlighted(true);
            }
        }
    }

    public int amountOfMatches() {
        return (mMatches != null ? mMatches.size() : 0);
    }

    private void refreshEmptyState() {
        // Row count equals the match count, null entries included, so only an empty list shows the
        // empty view; INVISIBLE keeps the scroll view's layout space.
        if (mBracketViews.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.INVISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
            mScrollView.setVisibility(View.VISIBLE);
        }
    }
}
