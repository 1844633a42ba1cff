/*
 * Shows a net worth step graph and a headline naming the leading team and its margin, or the empty
 * view when the graph has no points. Camps given through setCamps are kept in a field and also
 * passed to the graph; update later reads that field to color the leader's name and margin. The
 * headline is built as HTML with font color tags and parsed with AppUtils.fromHtmlCompat. It uses
 * one string while the match is live and another once it is not, and one sport value has its own
 * pair of strings.
 */
package app.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.VerticalStepGraph;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import matchscreen.BaseListView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MatchNetWorthView extends BaseListView {
    /**
     * Each view is looked up on first use and cached, so the getters must only run after inflate
     * in the constructor.
     */
    private final Lazy emptyView = LazyKt.lazy(() -> (ListEmptyView) findViewById(R.id.emptyView));
    private final Lazy innerView = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.innerView));
    private final Lazy netWorthTitleView = LazyKt.lazy(() -> (InvertibleTextView) findViewById(R.id.netWorthTitleView));
    private final Lazy stepGraph = LazyKt.lazy(() -> (VerticalStepGraph) findViewById(R.id.stepGraph));
    /**
     * Set only by setCamps and read by update. A setCamps call after update changes the graph at
     * once but the headline only at the next update.
     */
    private HomeAway<? extends Camp> camps;

    /**
     * Wraps text in a font tag with the given color. The message and color are inserted as they
     * are, for the HTML parsing in update.
     */
    private static String wrapInFontColor(String message, String hex) {
        return "<font color=\"" + hex + "\">" + message + "</font>";
    }

    @Override public int getIcon() {
        return 2131231297;
    }

    private ListEmptyView getEmptyView() {
        return (ListEmptyView) emptyView.getValue();
    }

    private LinearLayout getInnerView() {
        return (LinearLayout) innerView.getValue();
    }

    private InvertibleTextView getNetWorthTitleView() {
        return (InvertibleTextView) netWorthTitleView.getValue();
    }

    private VerticalStepGraph getStepGraph() {
        return (VerticalStepGraph) stepGraph.getValue();
    }

    public MatchNetWorthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 4);
        inflate(context, 2131558778, this);
    }

    @CheckResult public MatchNetWorthView update(
            @Nullable Dota2.Tabs.NetWorthGraph graph,
            @NonNull Status status,
            @Nullable HomeAway<Competitor> teams,
            @NonNull Invertible.Theme theme,
            @NonNull GameInfo sport
    ) {
        getEmptyView().applyTheme(theme);
        getStepGraph().setTheme(theme);
        getNetWorthTitleView().setTheme(theme);

        // A null graph, a null point list and an empty point list all count as empty. INVISIBLE
        // rather than GONE keeps the hidden view's space in the layout.
        boolean isEmpty = graph == null || graph.getGraph() == null || graph.getGraph().isEmpty();

        if (isEmpty) {
            getEmptyView().setVisibility(View.VISIBLE);
            getInnerView().setVisibility(View.INVISIBLE);
        } else {
            getEmptyView().setVisibility(View.INVISIBLE);
            getInnerView().setVisibility(View.VISIBLE);
            getStepGraph().setData(graph.getGraph());

            // The two overview values are read separately. If either is missing, the fallback text
            // at the end of this branch is used.
            Integer graphHome = graph.getOverview() != null
                    ? graph.getOverview().getHome()
                    : null;
            Integer graphAway = graph.getOverview() != null
                    ? graph.getOverview().getAway()
                    : null;

            if (graphHome != null && graphAway != null) {
                Competitor c = null;
                Camp camp = null;
                int value = 0;

                // Picks the leader's team and camp, and takes the margin as a positive difference.
                // For example, home 12500 and away 9000 gives the home team and 3500. Equal values
                // match neither branch, so c stays null.
                if (graphHome > graphAway) {
                    c = teams != null ? teams.getHome() : null;
                    camp = this.camps != null ? this.camps.getHome() : null;
                    value = graphHome - graphAway;
                } else if (graphHome < graphAway) {
                    c = teams != null ? teams.getAway() : null;
                    camp = this.camps != null ? this.camps.getAway() : null;
                    value = graphAway - graphHome;
                }

                // c is also null when teams is null or has no team on the leading side, and that
                // case takes the same fallback text as equal values.
                if (c != null) {
                    String k = AppUtils.abbreviateNumber(value, true);
                    // The margin and the name share one color taken from the leader's camp
                    // background. Without a camp, toHexColor receives null.
                    String colorAsHex = AppUtils.toHexColor(camp != null
                            ? camp.bgColor(getContext())
                            : null);

                    k = wrapInFontColor(k, colorAsHex);
                    String name = wrapInFontColor(c.getName(), colorAsHex);

                    int resource;

                    // Only one listed sport value has its own resource; every other value falls to
                    // default. The same choice is made for the text used once the match is no
                    // longer live.
                    switch (sport) {
                        case LeagueOfLegends:
                            resource = 2131952958;
                            break;
                        default:
                            resource = 2131952915;
                            break;
                    }

                    int postResource;

                    switch (sport) {
                        case LeagueOfLegends:
                            postResource = 2131952959;
                            break;
                        default:
                            postResource = 2131952917;
                            break;
                    }

                    // Logs the colored margin string along with the stored camps and the chosen
                    // camp.
                    Logger.logNotice("Dota2", "Networth diff: " + k + " " + this.camps + " " + camp);

                    // Both branches pass the name and then the margin to the format string, and
                    // wrap the result in html tags before parsing.
                    if (status.isLive()) {
                        getNetWorthTitleView().setText(AppUtils.fromHtmlCompat(
                                "<html>" + getContext().getString(resource, name, k) + "</html>"
                        ));
                    } else {
                        getNetWorthTitleView().setText(AppUtils.fromHtmlCompat(
                                "<html>" + getContext().getString(postResource, name, k) + "</html>"
                        ));
                    }
                } else {
                    getNetWorthTitleView().setText(getContext().getString(2131952916));
                }
            } else {
                getNetWorthTitleView().setText(getContext().getString(2131952909));
            }
        }

        return this;
    }

    /**
     * Stores the camps for the headline colors and passes them to the graph immediately.
     */
    public void setCamps(HomeAway<? extends Camp> camps) {
        this.camps = camps;
        getStepGraph().setCamps(camps);
    }

    /**
     * Restyles without recomputing the headline or graph data.
     */
    public void setTheme(@NonNull Invertible.Theme theme) {
        getEmptyView().applyTheme(theme);
        getStepGraph().setTheme(theme);
        getNetWorthTitleView().setTheme(theme);
    }
}
