/*
 * Shows a map overview and a roshan status line for a match, or leaves the empty view in place
 * when no overview is given. The constructor only inflates the layout. When update receives an
 * overview, it shows the inner layout, feeds the overview, camps and heroes to MapOverviewView,
 * and picks one of four status strings. Theming of the status text, empty view and divider runs on
 * every update, whether or not an overview arrived. setTheme repeats that theming and also sets
 * the map variant from the theme.
 */
package app.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.TimeUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.match.views.MapOverviewView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import matchscreen.BaseListView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MatchMapOverviewView extends BaseListView {
    /**
     * Each view is looked up on first use and the result is cached, so no getter may run before
     * inflate in the constructor.
     */
    private final Lazy emptyView = LazyKt.lazy(() -> (ListEmptyView) findViewById(R.id.emptyView));
    private final Lazy innerView = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.innerView));
    private final Lazy roshanStatusView = LazyKt.lazy(() -> (InvertibleTextView) findViewById(R.id.roshanStatusView));
    private final Lazy mapOverviewView = LazyKt.lazy(() -> (MapOverviewView) findViewById(R.id.mapOverviewView));
    private final Lazy divider3 = LazyKt.lazy(() -> (InvertibleView) findViewById(R.id.divider3));

    @Override public int getIcon() {
        return 2131231296;
    }

    private ListEmptyView getEmptyView() {
        return (ListEmptyView) emptyView.getValue();
    }

    private LinearLayout getInnerView() {
        return (LinearLayout) innerView.getValue();
    }

    private InvertibleTextView getRoshanStatusView() {
        return (InvertibleTextView) roshanStatusView.getValue();
    }

    private MapOverviewView getMapOverviewView() {
        return (MapOverviewView) mapOverviewView.getValue();
    }

    private InvertibleView getDivider3() {
        return (InvertibleView) divider3.getValue();
    }

    public MatchMapOverviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 1);
        // Nothing is wired into child views here. The map is only drawn when update receives an
        // overview.
        inflate(context, 2131558776, this);
    }

    @CheckResult public MatchMapOverviewView update(
            @Nullable Dota2.Tabs.MapOverview overview,
            @Nullable HomeAway<? extends Camp> camps,
            @NonNull Status status,
            @NonNull Invertible.Theme theme
    ) {
        // A null overview leaves visibility and text as they were and goes straight to theming.
        if (overview != null) {
            boolean isLive = status.isLive();

            getInnerView().setVisibility(View.VISIBLE);
            // The return value is ignored. A count of one is passed so the empty view treats the
            // panel as having content.
            getEmptyView().applyVisibility(1);
            // The map variant follows the theme: only the Dark theme passes true.
            getMapOverviewView().setDotaMap(theme == Invertible.Theme.Dark);
            getMapOverviewView().update(overview, camps, overview.getHeroes(), isLive);

            Dota2.Tabs.MapOverview.RoshanStatus roshan = overview.getRoshan();

            // There are four cases: roshan alive; dead with a known respawn time; dead with no
            // respawn time; and no roshan data at all.
            if (roshan != null) {
                if (roshan.isAlive()) {
                    getRoshanStatusView().setText(getContext().getString(2131952923));
                } else if (roshan.getRespawnAt() != null) {
                    // respawnsIn is only called once getRespawnAt is non-null, and its result is
                    // formatted by TimeUtils.formatDurationFromEpoch.
                    getRoshanStatusView().setText(getContext().getString(2131952926, TimeUtils.formatDurationFromEpoch(roshan.respawnsIn())));
                } else {
                    getRoshanStatusView().setText(getContext().getString(2131952924));
                }
            } else {
                getRoshanStatusView().setText(getContext().getString(2131952925));
            }
        }

        // These calls also run for a null overview, so a theme change still reaches the status
        // text, empty view and divider.
        getRoshanStatusView().setTheme(theme);
        getEmptyView().applyTheme(theme);
        getDivider3().setTheme(theme);

        return this;
    }

    /**
     * Also sets the map variant, which update only sets when an overview is present.
     */
    public void setTheme(@NonNull Invertible.Theme theme) {
        getRoshanStatusView().setTheme(theme);
        getEmptyView().applyTheme(theme);
        getDivider3().setTheme(theme);
        getMapOverviewView().setDotaMap(theme == Invertible.Theme.Dark);
    }
}
