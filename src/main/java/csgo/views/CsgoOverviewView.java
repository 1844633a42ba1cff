/*
 * Shows a CS:GO match overview: a column of diamond graphs (one per diamond, in reverse of the
 * overview's order), a lineup, and current-round and last-round labels. Each graph sits in its own
 * row, tagged "graph_" plus a key. Later binds find rows by that tag and update them in place
 * instead of rebuilding them. All graphs share stateCallback, so a selection change in one is
 * applied to every graph. graphCallback routes indicator events to the RippleView whose tag
 * matches. bind reads the camps stored by setCamps for the last-round colours, so setCamps must
 * run before bind for those colours to apply.
 */
package csgo.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.match.views2.DiamondGraphView;
import app.match.views2.RippleView;

import app.util.AppUtils;
import app.util.Logger;

import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchLineupView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Outcome;
import com.elrirel.android.enums.Side;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.CSGO;

import matchscreen.ModuleView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import callbacks.Callback;

public final class CsgoOverviewView extends ModuleView {

    /**
     * Each lazy delegate resolves its child by id on first getValue. That first access happens
     * after the constructor has inflated the layout, so the lookups find the inflated children.
     */
    private final Lazy contentView$delegate;
    private final Lazy currentRound$delegate;
    private final Lazy lineupView$delegate;
    private final Lazy lastRound$delegate;
    private final Lazy graphHolder$delegate;
    private final Lazy emptyView$delegate;
    /**
     * Height, in dp, of a regulation graph row before conversion with NumberUtils.toDp.
     */
    private final float radarSize;
    /**
     * Height, in dp, used instead of radarSize for rows whose diamond is overtime.
     */
    private final float overtimeSize;
    /**
     * Null until setCamps runs. bind reads it only in non-Light themes, to colour the last-round
     * text.
     */
    private HomeAway<? extends Camp> camps;
    /**
     * One instance is handed to every graph, so a state reported by any graph is fanned out to all
     * graphs in the holder.
     */
    private final Callback<Boolean> stateCallback;
    /**
     * Graphs call this with their radar tag; each method looks the tag up under the graph holder
     * and does nothing if no RippleView carries it.
     */
    private final DiamondGraphView.GraphListener graphCallback;

    public CsgoOverviewView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, 1);
        this.contentView$delegate = LazyKt.lazy(() -> (LinearLayout) findViewById(2131362386));
        this.currentRound$delegate = LazyKt.lazy(() -> (InvertibleTextView) findViewById(2131362406));
        this.lineupView$delegate = LazyKt.lazy(() -> (MatchLineupView) findViewById(2131363129));
        this.lastRound$delegate = LazyKt.lazy(() -> (InvertibleTextView) findViewById(2131363096));
        this.graphHolder$delegate = LazyKt.lazy(() -> (LinearLayout) findViewById(2131362831));
        this.emptyView$delegate = LazyKt.lazy(() -> (ListEmptyView) findViewById(2131362507));
        this.radarSize = 300.0f;
        this.overtimeSize = 80.0f;
        // Inflation attaches the layout's children directly to this view, which is what the lazy
        // findViewById lookups rely on.
        View.inflate(context, R.layout.view_module_csgo_overview, this);
        this.stateCallback = state -> applySelectionState(this, state);
        this.graphCallback = new DiamondGraphView.GraphListener() {
            @Override
            public void addIndicator(String tag, DiamondGraphView.Indicator indicator) {
                RippleView rippleView = (RippleView) graphHolderOf(CsgoOverviewView.this).findViewWithTag(tag);
                if (rippleView != null) {
                    rippleView.startPulse(indicator);
                }
            }

            @Override
            public void removeIndicator(String tag) {
                RippleView rippleView = (RippleView) graphHolderOf(CsgoOverviewView.this).findViewWithTag(tag);
                if (rippleView != null) {
                    rippleView.reset();
                }
            }

            @Override
            public void updateIndicator(String tag, DiamondGraphView.Indicator indicator) {
                RippleView rippleView = (RippleView) graphHolderOf(CsgoOverviewView.this).findViewWithTag(tag);
                if (rippleView != null) {
                    rippleView.startPulse(indicator);
                }
            }
        };
    }

    /**
     * Static accessor that lets the anonymous graph listener reach the holder of its enclosing
     * view.
     */
    public static final LinearLayout graphHolderOf(CsgoOverviewView csgoOverviewView) {
        return csgoOverviewView.getGraphHolder();
    }

    // Passes the selection state to every graph in the holder, including those wrapped in a RelativeLayout
    private static final void applySelectionState(CsgoOverviewView csgoOverviewView, Boolean state) {
        int childCount = csgoOverviewView.getGraphHolder().getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = csgoOverviewView.getGraphHolder().getChildAt(i);
            // Rows built by bind are RelativeLayouts holding a graph and possibly a RippleView;
            // other children, such as the empty-state view, go straight to setGraphState, which
            // ignores them.
            if (child instanceof RelativeLayout) {
                ViewGroup group = (RelativeLayout) child;
                int grandChildCount = group.getChildCount();
                for (int j = 0; j < grandChildCount; j++) {
                    View grandChild = group.getChildAt(j);
                    setGraphState(state, grandChild);
                }
            } else {
                setGraphState(state, child);
            }
        }
    }

    /**
     * Views that are not DiamondGraphView, including RippleView, are left untouched.
     */
    private static final void setGraphState(Boolean state, View view) {
        if (view instanceof DiamondGraphView) {
            ((DiamondGraphView) view).setSelectedState(state);
        }
    }

    private final LinearLayout getContentView() {
        return (LinearLayout) this.contentView$delegate.getValue();
    }

    private final InvertibleTextView getCurrentRound() {
        return (InvertibleTextView) this.currentRound$delegate.getValue();
    }

    private final ListEmptyView getEmptyView() {
        return (ListEmptyView) this.emptyView$delegate.getValue();
    }

    private final LinearLayout getGraphHolder() {
        return (LinearLayout) this.graphHolder$delegate.getValue();
    }

    private final InvertibleTextView getLastRound() {
        return (InvertibleTextView) this.lastRound$delegate.getValue();
    }

    private final MatchLineupView getLineupView() {
        return (MatchLineupView) this.lineupView$delegate.getValue();
    }

    /**
     * Returns this so calls can be chained; graphs are created on the first bind and reused by tag
     * on later binds.
     */
    public final CsgoOverviewView bind(CSGO.Overview overview, Status status, Invertible.Theme theme) {
        LinearLayout contentView = getContentView();
        ListEmptyView emptyView = getEmptyView();
        ArrayList<CSGO.Diamond> diamonds;
        int diamondCount;
        // A null overview or a null diamond list counts as zero diamonds, and the empty view's
        // visibility decision for that count is mirrored onto the content view.
        if (overview != null && (diamonds = overview.getDiamonds()) != null) {
            diamondCount = diamonds.size();
        } else {
            diamondCount = 0;
        }
        contentView.setVisibility(emptyView.applyVisibility(diamondCount));
        ArrayList<CSGO.Diamond> overviewDiamonds;
        List<CSGO.Diamond> diamondList;
        // The diamonds are reversed, so index 0 is the last diamond of the overview; a null
        // overview or null list gives an empty list.
        if (overview == null || (overviewDiamonds = overview.getDiamonds()) == null || (diamondList = CollectionsKt.reversed(overviewDiamonds)) == null) {
            diamondList = new ArrayList<>();
        }
        // Sample diamonds; the resulting list is not used
        CSGO.Diamond[] sampleDiamonds = new CSGO.Diamond[3];
        Camp terrorists = Camp.T;
        Camp counterTerrorists = Camp.CT;
        CSGO.Round.Winner sampleWinner = CSGO.Round.Winner.CT;
        Outcome sampleOutcome = Outcome.BombDefused;
        sampleDiamonds[0] = new CSGO.Diamond(
                new HomeAway<>(new CSGO.HalfSide(terrorists, 1), new CSGO.HalfSide(counterTerrorists, 0)),
                new HomeAway<>(new CSGO.HalfSide(counterTerrorists, 1), new CSGO.HalfSide(terrorists, 0)),
                2,
                CollectionsKt.arrayListOf(new int[][]{{0, 0}, {1, 1}, {2, 2}}),
                CollectionsKt.arrayListOf(new CSGO.Round[]{new CSGO.Round(1, sampleWinner, sampleOutcome)}),
                true);
        sampleDiamonds[1] = new CSGO.Diamond(
                new HomeAway<>(new CSGO.HalfSide(terrorists, 1), new CSGO.HalfSide(counterTerrorists, 0)),
                new HomeAway<>(new CSGO.HalfSide(counterTerrorists, 0), new CSGO.HalfSide(terrorists, 1)),
                2,
                CollectionsKt.arrayListOf(new int[][]{{0, 0}, {1, 1}, {2, 0}}),
                CollectionsKt.arrayListOf(new CSGO.Round[]{new CSGO.Round(1, sampleWinner, sampleOutcome)}),
                true);
        sampleDiamonds[2] = new CSGO.Diamond(
                new HomeAway<>(new CSGO.HalfSide(terrorists, 5), new CSGO.HalfSide(counterTerrorists, 7)),
                new HomeAway<>(new CSGO.HalfSide(counterTerrorists, 7), new CSGO.HalfSide(terrorists, 5)),
                24,
                CollectionsKt.arrayListOf(new int[][]{{0, 0}, {1, 1}, {2, 2}, {3, 3}, {4, 4}, {5, 5}, {6, 6}, {7, 7}, {8, 6},
                        {9, 5}, {10, 4}, {11, 3}, {12, 2}, {13, 1}, {14, 0}, {15, -1}, {16, -2}, {17, -3}, {18, -4}, {19, -5},
                        {20, -4}, {21, -3}, {22, -2}, {23, -1}, {24, 0}}),
                CollectionsKt.arrayListOf(new CSGO.Round[]{new CSGO.Round(1, sampleWinner, sampleOutcome)}),
                false);
        CollectionsKt.listOf(sampleDiamonds);
        // Equals diamondList.size(), and the list is not changed afterwards.
        int size = diamondList.size();
        Integer paddingDp = Integer.valueOf(8);
        Context context = getContext();
        // An 8 dp padding converted through NumberUtils.toDp, applied only at the outer ends of
        // the graph column.
        float edgePadding = NumberUtils.toFloat(NumberUtils.toDp(paddingDp, context));
        // With no diamonds, or when the first graph has at most one point (for example [[0,0]]),
        // and the match is not live, every holder child is replaced by a "graph not available"
        // view and bind returns early. The lineup and round labels then keep their previous
        // values, and cached graphs are gone, so the next bind rebuilds them.
        if (size == 0 || diamondList.get(0).getGraph().size() <= 1) {
            if (status != Status.Live) {
                getGraphHolder().removeAllViews();
                ListEmptyView listEmptyView = new ListEmptyView(getContext(), false);
                listEmptyView.setIconResource(R.drawable.ic_empty_graph);
                listEmptyView.setTexts(getContext().getString(R.string.match_graph_not_available), (String) null);
                getGraphHolder().addView(listEmptyView);
                return this;
            }
        }
        Logger.logNotice("Graph", "Status " + status);
        // Walks backwards so that removing a child does not shift children not yet visited; this
        // clears an empty-state view left by an earlier bind.
        for (int i = getGraphHolder().getChildCount() - 1; i >= 0; i--) {
            if (getGraphHolder().getChildAt(i) instanceof ListEmptyView) {
                getGraphHolder().removeViewAt(i);
            }
        }
        int index = 0;
        for (CSGO.Diamond diamond : diamondList) {
            // Manual index tracking with an overflow guard, matching a Kotlin indexed loop.
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            boolean hasPrevious = index > 0;
            boolean graphEmpty = diamond.getGraph().isEmpty();
            CSGO.Diamond beforePrevious = CollectionsKt.getOrNull(diamondList, index - 2);
            CSGO.Diamond previous = CollectionsKt.getOrNull(diamondList, index - 1);
            CSGO.Diamond following = CollectionsKt.getOrNull(diamondList, nextIndex);
            if ((beforePrevious != null ? beforePrevious.getOvertime() : false) && previous != null) {
                previous.getOvertime();
            }
            ArrayList<CSGO.Round> followingRounds;
            CSGO.Round round;
            // The round shown as a point is the second round (position 1) of the following
            // diamond; fewer than two rounds, or no following diamond, gives null.
            if (following != null && (followingRounds = following.getRounds()) != null) {
                round = CollectionsKt.getOrNull(followingRounds, 1);
            } else {
                round = null;
            }
            Integer totalRounds = following != null ? Integer.valueOf(following.getTotalRounds()) : null;
            ArrayList<int[]> followingGraph = following != null ? following.getGraph() : null;
            int[] firstPoint = followingGraph != null ? (int[]) CollectionsKt.firstOrNull(followingGraph) : null;
            int[] secondPoint = followingGraph != null ? CollectionsKt.getOrNull(followingGraph, 1) : null;
            // Missing points count as 0. For example, a following graph [[0,0],[1,1]] gives
            // firstScore 0 and secondScore 1.
            int firstScore = firstPoint != null ? firstPoint[1] : 0;
            int secondScore = secondPoint != null ? secondPoint[1] : 0;
            Integer roundIndex = round != null ? Integer.valueOf(round.getIndex()) : null;
            HomeAway<CSGO.HalfSide> secondHalf;
            CSGO.HalfSide secondHalfHome;
            Camp homeCamp;
            // Home and away camps come from the following diamond's second half; either may end up
            // null.
            if (following != null && (secondHalf = following.getSecondHalf()) != null
                    && (secondHalfHome = secondHalf.getHome()) != null) {
                homeCamp = secondHalfHome.getCamp();
            } else {
                homeCamp = null;
            }
            HomeAway<CSGO.HalfSide> secondHalfOfFollowing;
            CSGO.HalfSide secondHalfAway;
            Camp awayCamp;
            if (following != null && (secondHalfOfFollowing = following.getSecondHalf()) != null
                    && (secondHalfAway = secondHalfOfFollowing.getAway()) != null) {
                awayCamp = secondHalfAway.getCamp();
            } else {
                awayCamp = null;
            }
            HomeAway homeAway = new HomeAway(homeCamp, awayCamp);
            Side side = null;
            // areEqual treats two nulls as equal. For the last diamond there is no following one,
            // so both values are null, both scores are 0, and side becomes Home. With round index
            // 24, total 24, firstScore 3 and secondScore 1, side is Away.
            if (Intrinsics.areEqual(roundIndex, totalRounds)) {
                side = firstScore > secondScore ? Side.Away : Side.Home;
            }
            // A point at (0,0) carrying the round and the following diamond's camps; with no round
            // the graph gets null.
            DiamondGraphView.CSGOPoint csgoPoint = round != null ? new DiamondGraphView.CSGOPoint(0, 0, round, homeAway) : null;
            // Only the first row gets start padding.
            float startPadding = index == 0 ? edgePadding : 0.0f;
            // Because size equals the list size, the second test is always true, so only the last
            // row gets end padding.
            float endPadding = index != diamondList.size() - 1 && size != diamondList.size() - 1 ? 0.0f : edgePadding;
            String prefix = diamond.getOvertime() ? "overtime_" : "regulation_";
            // Gives keys such as "regulation_0" or "overtime_2". Tags depend on position and
            // overtime flag, so on a later bind a cached row is reused for whichever diamond now
            // sits at that index.
            String key = prefix.concat(String.valueOf(index));
            float radarDp = this.radarSize;
            float radarHeight = NumberUtils.toFloat(NumberUtils.toDp(Float.valueOf(radarDp), getContext()));
            float halfRadarDp = this.radarSize / 2.0f;
            float halfRadarHeight = NumberUtils.toFloat(NumberUtils.toDp(Float.valueOf(halfRadarDp), getContext()));
            float overtimeDp = this.overtimeSize;
            float overtimeHeight = NumberUtils.toFloat(NumberUtils.toDp(Float.valueOf(overtimeDp), getContext()));
            String radarTag = "radar_" + key;
            String graphTag = "graph_" + key;
            // A missing graph tag means the row is new and must be built; otherwise the existing
            // views are updated.
            RippleView rippleView = (RippleView) getGraphHolder().findViewWithTag(radarTag);
            DiamondGraphView graphView = (DiamondGraphView) getGraphHolder().findViewWithTag(graphTag);
            if (graphView == null) {
                DiamondGraphView newGraphView = new DiamondGraphView(getContext(), startPadding, endPadding, 0.0f, false);
                newGraphView.updateGame(diamond, status, csgoPoint, side, hasPrevious);
                newGraphView.setTheme(theme);
                // Fully transparent, so the row's background shows through the graph.
                newGraphView.setBackgroundColor(Color.parseColor("#00000000"));
                newGraphView.setCallback(this.stateCallback);
                newGraphView.setListener(this.graphCallback, radarTag);
                newGraphView.setTag(graphTag);
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                RippleView newRippleView = new RippleView(getContext());
                newRippleView.setTheme(theme);
                newRippleView.setTag(radarTag);
                // Overtime rows use the 80 dp height instead of 300 dp.
                if (diamond.getOvertime()) {
                    radarHeight = overtimeHeight;
                }
                // The row fills the holder's width, and its height is the converted dp value
                // rounded to whole pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, kotlin.math.MathKt.roundToInt(radarHeight));
                RelativeLayout.LayoutParams fillParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayout.addView(newGraphView, fillParams);
                // A RippleView is attached only to the first row, or to the second row when the
                // previous diamond's graph is empty. In other rows graphCallback finds no view for
                // the radar tag, so indicator events do nothing.
                if (index != 0) {
                    ArrayList<int[]> previousGraph;
                    if (index == 1 && previous != null && (previousGraph = previous.getGraph()) != null && previousGraph.isEmpty()) {
                        relativeLayout.addView(newRippleView, fillParams);
                    }
                } else {
                    relativeLayout.addView(newRippleView, fillParams);
                }
                // New rows are appended, so on a first bind their order follows diamondList.
                getGraphHolder().addView(relativeLayout, layoutParams);
            } else {
                if (rippleView != null) {
                    rippleView.setTheme(theme);
                }
                graphView.setTheme(theme);
                // The update path re-applies the theme, data and both callbacks to the cached
                // graph.
                boolean changed = graphView.updateGame(diamond, status, csgoPoint, side, hasPrevious);
                graphView.setCallback(this.stateCallback);
                graphView.setListener(this.graphCallback, radarTag);
                // The pulse is reset when updateGame reports a change, or when a row after the
                // first has an empty graph.
                if ((changed || (index != 0 && graphEmpty)) && rippleView != null) {
                    rippleView.reset();
                }
            }
            index = nextIndex;
        }
        HomeAway lineup;
        // A missing lineup becomes two empty lists, and the lineup view is always shown.
        if (overview == null || (lineup = overview.getLineup()) == null) {
            lineup = new HomeAway(new ArrayList(), new ArrayList());
        }
        getLineupView().setLineup(lineup);
        getLineupView().setVisibility(View.VISIBLE);
        HomeAway<? extends Camp> currentCamps = this.camps;
        // In Light theme, the round shown is the total graph points across all diamonds minus
        // one. For example, graphs of 13 and 12 points show 24. A null overview or no diamonds
        // shows 0. The last-round label is cleared and set to GONE.
        if (theme == Invertible.Theme.Light) {
            int pointCount = 1;
            ArrayList<CSGO.Diamond> countedDiamonds;
            if (!(overview == null || (countedDiamonds = overview.getDiamonds()) == null || countedDiamonds.isEmpty())) {
                pointCount = 0;
                for (CSGO.Diamond counted : countedDiamonds) {
                    pointCount += counted.getGraph().size();
                }
            }
            String formatNumber = AppUtils.formatNumber(pointCount - 1);
            getCurrentRound().setText(getContext().getString(R.string.module_match_current_round, new Object[]{formatNumber}));
            getLastRound().setText("");
            getCurrentRound().setVisibility(View.VISIBLE);
            getLastRound().setVisibility(View.GONE);
        } else {
            // Outside Light theme both labels are shown.
            getCurrentRound().setVisibility(View.VISIBLE);
            getLastRound().setVisibility(View.VISIBLE);
            // currentRound may be an Integer or a String, and both are formatted the same way. Any
            // other value, or null, leaves the previous text in place.
            Object currentRound = overview != null ? overview.getCurrentRound() : null;
            if (currentRound instanceof Integer) {
                getCurrentRound().setText(getContext().getString(R.string.module_match_round, new Object[]{currentRound}));
            } else if (currentRound instanceof String) {
                getCurrentRound().setText(getContext().getString(R.string.module_match_round, new Object[]{currentRound}));
            }
            // Background colours of the stored home and away camps as hex strings; null camps pass
            // null to toHexColor.
            Camp home = currentCamps != null ? (Camp) currentCamps.getHome() : null;
            Integer homeColor = home != null ? home.bgColor(getContext()) : null;
            String homeHex = AppUtils.toHexColor(homeColor);
            Camp away = currentCamps != null ? (Camp) currentCamps.getAway() : null;
            Integer awayColor = away != null ? away.bgColor(getContext()) : null;
            String awayHex = AppUtils.toHexColor(awayColor);
            CSGO.Round lastRound = overview != null ? overview.getLastRound() : null;
            if (lastRound != null) {
                // The outcome picks the text colour from the round winner and the stored camps,
                // using the two hex colours.
                String colorFromCamps = lastRound.getOutcome().getColorFromCamps(lastRound.getWinner(), currentCamps, homeHex, awayHex);
                TextView lastRoundView = getLastRound();
                Context textContext = getContext();
                Object[] formatArgs = new Object[1];
                Outcome outcome = lastRound.getOutcome();
                // The outcome text is placed inside a font tag with the chosen colour, and the
                // whole string is rendered as HTML by fromHtmlCompat.
                formatArgs[0] = "<font color=\"" + colorFromCamps + "\">" + outcome.getText(getContext());
                lastRoundView.setText(AppUtils.fromHtmlCompat(textContext.getString(R.string.module_match_last_round, formatArgs)));
            } else {
                // With no last round the label is blanked but stays visible.
                getLastRound().setText("");
            }
        }
        return this;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.module_csgo_overview);
    }

    /**
     * The lineup receives the camps immediately; the stored copy is only used by the next bind.
     */
    public final void setCamps(HomeAway<? extends Camp> homeAway) {
        getLineupView().setCamps(homeAway);
        this.camps = homeAway;
    }

    /**
     * Bit 2 of mask replaces attributeSet with null, and bit 4 replaces defStyleAttr with 0. For
     * example, mask 6 gives (context, null, 0).
     */
    public /* synthetic */ CsgoOverviewView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
