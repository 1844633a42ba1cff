/*
 * Builds one column of a tournament bracket as a fragment: a scrollable vertical list of match
 * views whose container height is forced to item height times match count. The static factory only
 * stores settings in fields. onCreateView inflates the layout, wires scroll and touch handling,
 * then builds the match views and shows or hides the empty placeholder. A parent BracketFragment,
 * when present, supplies the current page and neighbour match-count checks, receives touches while
 * this page isn't current, and calls onPageChanged to restate every match view relative to the
 * current page.
 */
package app.bracket;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.base2.TabFragment;
import app.util.Logger;
import com.obsalor.android.R;
import com.obsalor.android.ui.event.views.BracketMatchView;
import com.obsalor.android.ui.event.views.ForceHeightLinearLayout;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.BracketMatch;
import matchscreen.MatchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * handleMotionEvent overrides a superclass method, so touches received elsewhere can be fed into
 * this page's scroll view.
 */
public class BracketPageFragment extends MotionAwareFragment {

    private boolean flipped;
    /**
     * Compared against the host's current page and used for neighbour lookups at pageIndex - 1 and
     * + 1.
     */
    private int pageIndex;
    private boolean hasBackground;
    private List<BracketMatch> matches;
    private ForceHeightLinearLayout matchContainer;
    /**
     * Passed to each match view, but replaced by 2 in populateMatches when there is no generic
     * bracket host.
     */
    private float itemWeight;

    private List<BracketMatchView> matchViews;
    private boolean animating = false;

    private NestedScrollView scrollView;
    private ScrollListener scrollListener;

    private int columnCount;
    private Bracket.Type bracketType;
    /**
     * Kept so an offset set before the view exists can be applied in onCreateView.
     */
    private int scrollY;
    private boolean suppressEmptyView;
    private View emptyView;

    /**
     * Nothing is built here; views are created later in onCreateView from these fields. The float
     * page index is truncated, e.g. 2.7 becomes page 2.
     */
    public static BracketPageFragment newInstance(boolean hasBackground, float pageIndex, Bracket.Type type,
                                                  List<BracketMatch> matches, int columnCount,
                                                  float itemWeight, boolean flipped, ScrollListener scrollListener,
                                                  boolean suppressEmptyView){
        BracketPageFragment pageFragment = new BracketPageFragment();
        pageFragment.setPageIndex(pageIndex);
        pageFragment.setHasBackground(hasBackground);

        pageFragment.setBracketType(type);
        pageFragment.setFlipped(flipped);
        pageFragment.setMatches(matches);
        pageFragment.setColumnCount(columnCount);
        pageFragment.setScrollListener(scrollListener);
        pageFragment.setItemWeight(itemWeight);
        pageFragment.setSuppressEmptyView(suppressEmptyView);
        return pageFragment;
    }

    /**
     * page is the host's current page: columns before it become CollapsedMinimized, the current
     * one Collapsed, later ones Expanded. The forced height uses the last view's target height,
     * e.g. 8 matches at 120 gives 960, and is 0 when there are no views.
     */
    private void updateStates(int page){
        int height = 0;
        for (BracketMatchView bmv : matchViews){

            if(animating){
                bmv.markDirty();
            }

            if(page > pageIndex){
                bmv.setState(BracketMatchView.State.CollapsedMinimized);
            } else if (page == pageIndex){
                bmv.setState(BracketMatchView.State.Collapsed);
            } else {
                bmv.setState(BracketMatchView.State.Expanded);
            }
            height = bmv.getTargetItemHeight();
        }

        int forcedHeight = height * getMatchCount();
        matchContainer.setForcedSize(forcedHeight, pageIndex);

    }

    /**
     * True only when a host exists and reports equal match counts for this page and the previous
     * one; without a host both neighbour checks are false.
     */
    private boolean canMovePrevious(){


        if(getBracketHost() != null && getBracketHost().hasEqualMatchCounts(pageIndex, pageIndex -1)){
            return true;
        }

        return false;
    }

    private boolean canMoveNext(){

        if(getBracketHost() != null && getBracketHost().hasEqualMatchCounts(pageIndex, pageIndex +1)){
            return true;
        }

        return false;
    }

    /**
     * One bound method reference shared by every match view of this page.
     */
    public BracketMatchView.MatchClickListener matchCallback = this::onMatchClicked;

    /**
     * Opens the match screen in the nearest parent tab; nothing happens when findParentTab returns
     * null.
     */
    private void onMatchClicked(BracketMatch match){
        TabFragment parentTab = findParentTab();

        if(parentTab != null){
            match.getId();
            match.getName();
            MatchFragment fragment = MatchFragment.FACTORY.newInstanceById(match.getId());
            parentTab.showFragment(fragment);
        }


    }

    // Touches on a page other than the current one are forwarded to the host.
    private boolean onTouch(View v, MotionEvent event){
        // host is used without a null check; this listener is only attached when getBracketHost
        // returned a parent.
        BracketFragment host = getBracketHost();
        if(host.getCurrentPage() == pageIndex){
            // Returning false lets the scroll view scroll normally on the current page.
            return false;
        }
        host.dispatchTouchEvent(event);
        // Consuming the event stops this non-current page from scrolling on its own.
        return true;
    }

    /**
     * Reads matchViews, so it must run after populateMatches. With suppressEmptyView set and no
     * matches, both views end up hidden.
     */
    private void updateEmptyState(){
        if(matchViews.size() == 0){

            if(!suppressEmptyView){
                emptyView.setVisibility(View.VISIBLE);
            }
            scrollView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }

    }

    private void setItemWeight(float itemWeight) {
        this.itemWeight = itemWeight;
    }

    private void setBracketType(Bracket.Type type){
        this.bracketType = type;
    }

    /**
     * Only a BracketFragment parent that is also a generic bracket counts.
     */
    private boolean hasHost(){
        return getBracketHost() != null && getBracketHost().isGenericBracket();
    }

    /**
     * Creates one view per entry, including null entries and EmptyMatch entries, which are flagged
     * empty and still passed to bind as they are.
     */
    private void populateMatches(){

        matchViews = new ArrayList<>();

        int maxHeight = 0;

        if(matches != null){
            for(int i = 0; i < matches.size(); i++){
                Bracket.Type type = bracketType;
                BracketMatch match = matches.get(i);


                // Overwrites the field itself, so the factory's weight is lost for this fragment.
                if(!hasHost()){
                    this.itemWeight = 2;


                }


                boolean empty = (match == null || match instanceof BracketMatch.EmptyMatch);
                BracketMatchView bmv = new BracketMatchView(getContext(),
                        type,
                        pageIndex,
                        flipped,
                        i,
                        true,
                        columnCount,
                        itemWeight,
                        empty);

                bmv.setFromOtherBracket(canMovePrevious());
                bmv.setMinimizable(!canMoveNext());
                // Starting states are provisional; onPageChanged replaces them with states
                // relative to the current page.
                if(pageIndex == 0){
                    bmv.setState(BracketMatchView.State.Collapsed);
                } else {
                    bmv.setState(BracketMatchView.State.Expanded);
                }

                List<BracketMatch> bms = matches;
                bmv.setCallback(matchCallback);
                // The first column binds without animation.
                boolean animate = pageIndex != 0;
                bmv.bind(bms.get(i), animate, !flipped);

                maxHeight = bmv.getTargetItemHeight();

                matchViews.add(bmv);
                matchContainer.addView(bmv);

            }
        }

        // Assumes all views share one height, e.g. 4 matches at 150 gives 600; a null match list
        // gives 0.
        int forcedHeight = maxHeight * getMatchCount();
        matchContainer.setForcedSize(forcedHeight, this.pageIndex);
    }

    public int getMatchCount(){
        return matches != null ? matches.size() : 0;
    }

    /**
     * Returns null when there is no parent or it is another type, which is why callers check
     * before use.
     */
    public BracketFragment getBracketHost(){

        Fragment parent = getParentFragment();

        if(parent != null && parent instanceof BracketFragment){
            return (BracketFragment) parent;
        }


        return null;
    }

    /**
     * Safe before the view exists: the value is stored and applied by the post in onCreateView.
     */
    public void setScrollY(int scrollY){


        this.scrollY = scrollY;

        if(scrollView!=null){
            scrollView.scrollTo(0, scrollY);
        }

    }

    public void setHasBackground(boolean hasBackground) {
        this.hasBackground = hasBackground;
    }

    public void setSuppressEmptyView(boolean suppressEmptyView){
        this.suppressEmptyView = suppressEmptyView;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }


    /**
     * Ignored until onCreateView has set matchContainer.
     */
    public void onPageChanged(int position){

        if(matchContainer != null){
            Logger.logDebug(getTag(), "Do stuff: " + matchContainer.getChildCount() + " matches on page " + pageIndex + " while being on page " + position  );
            updateStates(position);
        }



        }


    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public void setMatches(List<BracketMatch> matches){
        this.matches = matches;
    }

    public void setPageIndex(float pageIndex){
        this.pageIndex = (int) pageIndex;
    }

    public void setScrollListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_container, container, false);
        matchContainer = view.findViewById(R.id.forceHeightLinearLayout);

        emptyView = view.findViewById(R.id.emptyView);

        scrollView = view.findViewById(R.id.pageScrollView);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Only the current page reports, so offsets applied to other pages via setScrollY
                // aren't reported. range is the scrollable distance, e.g. content 1600 in a 1000
                // viewport gives 600.
                if(getBracketHost() != null && getBracketHost().getCurrentPage() == pageIndex){
                    float range = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                    scrollListener.onScrolled(scrollY, range, 0, oldScrollY);
                }
            }
        });

        // Restores the stored offset once the matches have been added and laid out.
        scrollView.post(() -> scrollView.scrollTo(0, scrollY));
        // Touch forwarding is only needed when a bracket host exists to receive it.
        if(getBracketHost() != null){
            scrollView.setOnTouchListener(this::onTouch);
        }

        if(hasBackground){
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.eerieBlack));
        }

        // Views must exist before updateEmptyState checks their count.
        populateMatches();
        updateEmptyState();

        return view;
    }

    @Override
    public void handleMotionEvent(MotionEvent event) {

        // Feeds the event straight into this page's scroll view so it scrolls along with touches
        // handled elsewhere.
        if(getBracketHost() != null){
            scrollView.onTouchEvent(event);
            Logger.logDebug(getTag(), "Touched from somewhere else");
        }
    }

    /**
     * This class always passes 0 as orientation and the previous offset as currentYOffset.
     */
    public interface ScrollListener {
        void onScrolled(float position, float range, int orientation, int currentYOffset);
    }

}
