/*
 * Shows the League of Legends overview module on the match screen: tower, baron and dragon counts
 * for each side, plus a net-worth graph. The constructor registers lazy child-view lookups,
 * inflates the layout and then adds a graph that is built in code to the inflated container. The
 * lookups run findViewById only on first access, so no getter may be used before the inflate call.
 * bindOverview is called for each update: with data it fills the counts, using 0 for anything
 * missing, and feeds the graph; with null it hides both objective panels but still updates the
 * graph.
 */
package app.match.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.LoL;

import app.match.views.MatchNetWorthView;

import matchscreen.ModuleView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LolOverviewModuleView extends ModuleView {
    /**
     * Each Lazy wraps a findViewById lookup that runs on the first getValue and is cached after
     * that, so each child is searched for only once.
     */
    private final Lazy homeObjectivesView;
    private final Lazy homeTowersLabel;
    private final Lazy homeBaronsLabel;
    private final Lazy homeDragonsLabel;
    private final Lazy awayObjectivesView;
    private final Lazy awayTowersLabel;
    private final Lazy awayBaronsLabel;
    private final Lazy awayDragonsLabel;
    private final Lazy netWorthContainer;
    /**
     * Built in code rather than inflated, so it is held directly instead of through a lazy lookup.
     */
    private final MatchNetWorthView netWorthGraph;

    public LolOverviewModuleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i, 1);
        // This check runs only after the superclass constructor has already received the context.
        Intrinsics.checkNotNullParameter(context, "context");
        // Creating the Lazy only stores the lambda; no view is searched for until a getter reads
        // it, which happens after the inflate call below.
        this.homeObjectivesView = LazyKt.lazy(new Function0<ConstraintLayout>() {
            @Override
            public final ConstraintLayout invoke() {
                return (ConstraintLayout) LolOverviewModuleView.this.findViewById(2131363158);
            }
        });
        this.homeTowersLabel = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LolOverviewModuleView.this.findViewById(2131363164);
            }
        });
        this.homeBaronsLabel = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LolOverviewModuleView.this.findViewById(2131363160);
            }
        });
        this.homeDragonsLabel = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LolOverviewModuleView.this.findViewById(2131363162);
            }
        });
        this.awayObjectivesView = LazyKt.lazy(new Function0<ConstraintLayout>() {
            @Override
            public final ConstraintLayout invoke() {
                return (ConstraintLayout) LolOverviewModuleView.this.findViewById(2131363151);
            }
        });
        this.awayTowersLabel = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LolOverviewModuleView.this.findViewById(2131363157);
            }
        });
        this.awayBaronsLabel = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LolOverviewModuleView.this.findViewById(2131363153);
            }
        });
        this.awayDragonsLabel = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LolOverviewModuleView.this.findViewById(2131363155);
            }
        });
        this.netWorthContainer = LazyKt.lazy(new Function0<FrameLayout>() {
            @Override
            public final FrameLayout invoke() {
                return (FrameLayout) LolOverviewModuleView.this.findViewById(2131363150);
            }
        });
        // Inflates the layout with this view as its parent. It has to come before the
        // getNetWorthContainer call below, because that call performs the first lookup.
        View.inflate(context, 2131558784, this);
        MatchNetWorthView matchNetWorthView = new MatchNetWorthView(context, null, 0);
        this.netWorthGraph = matchNetWorthView;
        // The first access here resolves the container lookup. If the layout lacks that child, the
        // not-null check in the getter throws instead of returning null.
        getNetWorthContainer().addView(matchNetWorthView);
    }

    // Default-arguments constructor: mask bit 2 drops the attribute set, bit 4 the style attribute.
    public LolOverviewModuleView(Context context, AttributeSet attributeSet, int i, int mask,
            DefaultConstructorMarker marker) {
        // Example: a mask of 6 sets both bits, giving the same result as calling this(context,
        // null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    /**
     * Every getter follows this pattern: it resolves the Lazy, throws if the view was not found
     * and casts to the concrete type.
     */
    private final FrameLayout getNetWorthContainer() {
        Object value = this.netWorthContainer.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewNetWorthGraphContainer>(...)");
        return (FrameLayout) value;
    }

    private final ConstraintLayout getAwayObjectivesView() {
        Object value = this.awayObjectivesView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesAway>(...)");
        return (ConstraintLayout) value;
    }

    private final AppCompatTextView getAwayBaronsLabel() {
        Object value = this.awayBaronsLabel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesAwayBaronsLabel>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getAwayDragonsLabel() {
        Object value = this.awayDragonsLabel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesAwayDragonsLabel>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getAwayTowersLabel() {
        Object value = this.awayTowersLabel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesAwayTowersLabel>(...)");
        return (AppCompatTextView) value;
    }

    private final ConstraintLayout getHomeObjectivesView() {
        Object value = this.homeObjectivesView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesHome>(...)");
        return (ConstraintLayout) value;
    }

    private final AppCompatTextView getHomeBaronsLabel() {
        Object value = this.homeBaronsLabel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesHomeBaronsLabel>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getHomeDragonsLabel() {
        Object value = this.homeDragonsLabel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesHomeDragonsLabel>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getHomeTowersLabel() {
        Object value = this.homeTowersLabel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lolOverviewObjectivesHomeTowersLabel>(...)");
        return (AppCompatTextView) value;
    }

    /**
     * Returns this so calls can be chained. camps and status must be non-null; overview may be
     * null; competitors goes to the graph unchecked.
     */
    public final LolOverviewModuleView bindOverview(LoL.Live.Overview overview, HomeAway<? extends Camp> camps, HomeAway<Competitor> competitors, Status status) {
        Intrinsics.checkNotNullParameter(camps, "camps");
        Intrinsics.checkNotNullParameter(status, "status");
        if (overview != null) {
            // Panels hidden by an earlier null bind show again.
            getHomeObjectivesView().setVisibility(View.VISIBLE);
            getAwayObjectivesView().setVisibility(View.VISIBLE);
            AppCompatTextView homeTowersLabel = getHomeTowersLabel();
            // Each count walks overview, then stats, then the side, then the field, and any null
            // step yields 0. For example, a home side with a null towers value shows "0" rather
            // than blank text.
            LoL.Live.Stats stats = overview.getStats();
            LoL.Live.MapObjectives home = stats != null ? stats.getHome() : null;
            Integer towers = home != null ? home.getTowers() : null;
            homeTowersLabel.setText(String.valueOf(towers != null ? towers : 0));
            AppCompatTextView homeBaronsLabel = getHomeBaronsLabel();
            LoL.Live.Stats stats2 = overview.getStats();
            home = stats2 != null ? stats2.getHome() : null;
            Integer barons = home != null ? home.getBarons() : null;
            homeBaronsLabel.setText(String.valueOf(barons != null ? barons : 0));
            AppCompatTextView homeDragonsLabel = getHomeDragonsLabel();
            LoL.Live.Stats stats3 = overview.getStats();
            home = stats3 != null ? stats3.getHome() : null;
            Integer dragons = home != null ? home.getDragons() : null;
            homeDragonsLabel.setText(String.valueOf(dragons != null ? dragons : 0));
            AppCompatTextView awayTowersLabel = getAwayTowersLabel();
            LoL.Live.Stats stats4 = overview.getStats();
            LoL.Live.MapObjectives away = stats4 != null ? stats4.getAway() : null;
            Integer towers2 = away != null ? away.getTowers() : null;
            awayTowersLabel.setText(String.valueOf(towers2 != null ? towers2 : 0));
            AppCompatTextView awayBaronsLabel = getAwayBaronsLabel();
            LoL.Live.Stats stats5 = overview.getStats();
            away = stats5 != null ? stats5.getAway() : null;
            Integer barons2 = away != null ? away.getBarons() : null;
            awayBaronsLabel.setText(String.valueOf(barons2 != null ? barons2 : 0));
            AppCompatTextView awayDragonsLabel = getAwayDragonsLabel();
            LoL.Live.Stats stats6 = overview.getStats();
            // Same defaulting as above, written as nested checks: dragons2 stays 0 unless every
            // step along the way is non-null.
            int dragons2 = 0;
            if (stats6 != null) {
                LoL.Live.MapObjectives away2 = stats6.getAway();
                if (away2 != null) {
                    Integer dragons3 = away2.getDragons();
                    if (dragons3 != null) {
                        dragons2 = dragons3;
                    }
                }
            }
            awayDragonsLabel.setText(String.valueOf(dragons2));
            // setCamps is called only on this branch, so after a null bind the graph still holds
            // camps from an earlier bind.
            this.netWorthGraph.setCamps(camps);
            this.netWorthGraph.update(overview.getNetWorthGraph(), status, competitors, Invertible.Theme.Light, GameInfo.LeagueOfLegends);
        } else {
            // With GONE, hidden panels take no space.
            getHomeObjectivesView().setVisibility(View.GONE);
            getAwayObjectivesView().setVisibility(View.GONE);
            // The graph is still updated with null data so that it receives the current status and
            // competitors even when there is no overview.
            this.netWorthGraph.update(null, status, competitors, Invertible.Theme.Light, GameInfo.LeagueOfLegends);
        }
        return this;
    }

    @Override
    public String getTitle() {
        // Read from the current context on every call, so the title follows the active
        // configuration.
        String string = getContext().getString(2131952918);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.module_dota_overview)");
        return string;
    }
}
