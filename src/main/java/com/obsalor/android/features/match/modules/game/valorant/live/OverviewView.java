/*
 * Builds the overview page of a live Valorant game from a Valorant.Overview. bindOverview fills
 * graphHolder with either one DiamondGraphView2 per diamond or a single "graph not available"
 * placeholder, then fills the lineup and the round labels. Graph views are found again by tag on
 * later binds, so repeated calls rebind existing graphs instead of stacking new ones. setCamps has
 * to run before bindOverview, because the last-round colour is worked out from the stored camps.
 * Every graph shares stateCallback, which copies one graph's selection state to all of them.
 */
package com.obsalor.android.features.match.modules.game.valorant.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.match.views2.DiamondGraphView2;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.ValorantMatchLineupView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Valorant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callbacks.Callback;

import matchscreen.ModuleView;

/**
 * The overview page of a live Valorant game (the Valorant twin of csgo.views.CsgoOverviewView):
 * one round graph per diamond, the lineup, and the current and last round labels.
 */
public final class OverviewView extends ModuleView {

    /**
     * Graph heights in dp, converted by NumberUtils.toDp when a graph is added: regulation
     * diamonds get 300 and overtime diamonds get 80.
     */
    private final float radarSize = 300.0f;
    private final float overtimeSize = 80.0f;
    private final LinearLayout contentView;
    private final InvertibleTextView currentRound;
    private final ValorantMatchLineupView lineupView;
    private final InvertibleTextView lastRound;
    private final LinearLayout graphHolder;
    private final ListEmptyView emptyView;
    /**
     * Set by setCamps and read only when the dark-theme last-round label is built; while it is
     * null, getColorFromValorantCamps receives null camps.
     */
    private HomeAway<? extends Camp> camps;

    /** Passes the selection state of one graph to every graph of the page. */
    private final Callback<Boolean> stateCallback = new Callback<Boolean>() {
        // Walks all children and skips those that are not graphs, such as the placeholder; the
        // graph that raised the state receives it as well.
        @Override
        public void call(Boolean state) {
            for (int i = 0; i < graphHolder.getChildCount(); i++) {
                View child = graphHolder.getChildAt(i);
                if (child instanceof DiamondGraphView2) {
                    ((DiamondGraphView2) child).setSelectedState(state);
                }
            }
        }
    };

    public OverviewView(Context context) {
        super(context, null, 0, 1);
        View.inflate(context, R.layout.fragment_module_match_game_valorant_overview, this);
        contentView = findViewById(R.id.left_container);
        currentRound = findViewById(R.id.first_info_text);
        lineupView = findViewById(R.id.lineup_view);
        lastRound = findViewById(R.id.second_info_text);
        graphHolder = findViewById(R.id.right_container);
        emptyView = findViewById(R.id.empty_view);
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.module_csgo_overview);
    }

    /** Call before bindOverview: the round labels take their colours from the camps. */
    public final void setCamps(HomeAway<? extends Camp> camps) {
        lineupView.setCamps(camps);
        this.camps = camps;
    }

    /** A null overview is treated as no diamonds and an empty lineup. */
    public final OverviewView bindOverview(Valorant.Overview overview, Status status, Invertible.Theme theme) {
        // Works on a copy, so reversing leaves the overview's own list untouched; after the
        // reversal the overview's last diamond is drawn first, at index 0.
        List<Valorant.Diamond> diamonds = new ArrayList<>();
        if (overview != null && overview.getDiamonds() != null) {
            diamonds.addAll(overview.getDiamonds());
            Collections.reverse(diamonds);
        }
        contentView.setVisibility(emptyView.applyVisibility(diamonds.size()));

        // No graph to draw outside a live game: the page says so.
        if ((diamonds.isEmpty() || diamonds.get(0).getGraph().size() <= 1) && status != Status.Live) {
            // Also clears reused graphs, so the next bind with data builds them anew. Example: one
            // diamond with a single point in a finished game lands here, while the same data with
            // status Live goes to the other branch.
            graphHolder.removeAllViews();
            ListEmptyView noGraph = new ListEmptyView(getContext(), false);
            noGraph.setIconResource(R.drawable.ic_empty_graph);
            noGraph.setTexts(getContext().getString(R.string.match_graph_not_available), null);
            graphHolder.addView(noGraph);
        } else {
            // Goes backwards so that removing a child does not shift the indices still to be
            // checked; this drops a placeholder left by an earlier bind and keeps graphs for
            // reuse.
            for (int i = graphHolder.getChildCount() - 1; i >= 0; i--) {
                if (!(graphHolder.getChildAt(i) instanceof DiamondGraphView2)) {
                    graphHolder.removeViewAt(i);
                }
            }
            // 8 dp of padding goes only to the outer edges of the row: the first graph gets it in
            // its first padding argument, the last graph in its second, and a single graph in
            // both.
            float edgePadding = NumberUtils.toFloat(NumberUtils.toDp(8, getContext()));
            for (int index = 0; index < diamonds.size(); index++) {
                Valorant.Diamond diamond = diamonds.get(index);
                // The tag holds the kind and the index, for example graph_regulation_0 or
                // graph_overtime_1, so a view is reused only when the diamond at that index has
                // the same overtime flag as before; otherwise a new view is added.
                String tag = "graph_" + (diamond.getOvertime() ? "overtime_" : "regulation_") + index;
                DiamondGraphView2 graphView = graphHolder.findViewWithTag(tag);
                if (graphView == null) {
                    graphView = new DiamondGraphView2(getContext(), index == 0 ? edgePadding : 0.0f,
                            index == diamonds.size() - 1 ? edgePadding : 0.0f, 0.0f, false);
                    graphView.setTag(tag);
                    graphView.setBackgroundColor(Color.TRANSPARENT);
                    float height = diamond.getOvertime() ? overtimeSize : radarSize;
                    graphHolder.addView(graphView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NumberUtils.toDp(height, getContext())));
                }
                // Theme, callback and data are set on every bind, for new and reused graphs alike;
                // the last setData argument is true for every graph after the first.
                graphView.setTheme(theme);
                graphView.setCallback(stateCallback);
                graphView.setData(diamond, status, null, null, index > 0);
            }
        }

        // A missing lineup becomes two empty lists, so the lineup view is cleared instead of
        // keeping old players.
        HomeAway<? extends ArrayList<Valorant.OverviewPlayer>> lineup = overview != null ? overview.getLineup() : null;
        lineupView.setLineup(lineup != null ? lineup : new HomeAway<>(new ArrayList<>(), new ArrayList<>()));
        lineupView.setVisibility(View.VISIBLE);

        currentRound.setVisibility(View.VISIBLE);
        if (theme == Invertible.Theme.Light) {
            // The rounds played: every graph point but the start.
            int points = 1;
            if (overview != null && overview.getDiamonds() != null && !overview.getDiamonds().isEmpty()) {
                points = 0;
                for (Valorant.Diamond diamond : overview.getDiamonds()) {
                    points += diamond.getGraph().size();
                }
            }
            currentRound.setText(getContext().getString(R.string.module_match_current_round, AppUtils.formatNumber(points - 1)));
            lastRound.setText("");
            lastRound.setVisibility(View.GONE);
        } else {
            lastRound.setVisibility(View.VISIBLE);
            Object round = overview != null ? overview.getCurrentRound() : null;
            // Any other type, null included, leaves the label's previous text in place.
            if (round instanceof Integer || round instanceof String) {
                currentRound.setText(getContext().getString(R.string.module_match_round, round));
            }
            Valorant.Round last = overview != null ? overview.getLastRound() : null;
            if (last != null) {
                Camp home = camps != null ? camps.getHome() : null;
                Camp away = camps != null ? camps.getAway() : null;
                // The camps' background colours as hex strings; the outcome picks the winner's
                // colour from these and the camps.
                String homeHex = AppUtils.toHexColor(home != null ? home.bgColor(getContext()) : null);
                String awayHex = AppUtils.toHexColor(away != null ? away.bgColor(getContext()) : null);
                String color = last.getOutcome().getColorFromValorantCamps(last.getWinner(), camps, homeHex, awayHex);
                TextView view = lastRound;
                // The string is parsed as HTML, so the font tag gives the outcome text the chosen
                // colour.
                view.setText(AppUtils.fromHtmlCompat(getContext().getString(R.string.module_match_last_round,
                        "<font color=\"" + color + "\">" + last.getOutcome().getText(getContext()))));
            } else {
                // Clears the label so no stale last round stays visible.
                lastRound.setText("");
            }
        }
        return this;
    }
}
