/*
 * Custom list view for a Dota 2 scoreboard of home and away entry lists, with a ListEmptyView
 * shown in place of the list when there is nothing to display. The constructor inflates its layout
 * into itself, then attaches a ScoreboardAdapter created with GameInfo.Dota2 to a RecyclerView
 * that is found lazily. setData is the main entry point: on every call it applies the theme and
 * click callback, then either hands the home and away lists to the adapter or takes the empty
 * path. setAway and setTheme change the side mapping and the styling separately.
 */
package app.match.views;

import com.obsalor.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.ScoreboardAdapter;

import callbacks.ItemClickCallback;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import java.util.List;

import matchscreen.BaseListView;

public final class ScoreboardView extends BaseListView {
    private final ScoreboardAdapter adapter;
    /**
     * Both use LazyKt.lazy, so findViewById runs once, on first access, which comes only after the
     * constructor has inflated the layout.
     */
    private final Lazy emptyView$delegate;
    private final Lazy recyclerView$delegate;

    @Override
    public int getIcon() {
        return 2131231299;
    }

    // Default-argument constructor: bit 2 of the mask defaults attrs, bit 4 defaults defStyleAttr.
    public ScoreboardView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defConstructorMarker) {
        // For example, a mask of 6 calls this(context, null, 0), while a mask of 4 keeps attrs and
        // sets defStyleAttr to 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        this.emptyView$delegate = LazyKt.lazy(new EmptyViewLambda());
        this.recyclerView$delegate = LazyKt.lazy(new RecyclerViewLambda());
        this.adapter = new ScoreboardAdapter(GameInfo.Dota2, null, 2, null);
        // Must run before the first getRecyclerView call; otherwise the lazy lookup would cache a
        // null from findViewById.
        View.inflate(context, 2131558774, this);
        getRecyclerView().setAdapter(this.adapter);
        getRecyclerView().setLayoutManager(new SpanningLinearLayoutManager(context));
        // Turns off nested scrolling, so an enclosing scrolling parent does the scrolling.
        getRecyclerView().setNestedScrollingEnabled(false);
    }

    final class EmptyViewLambda extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
        EmptyViewLambda() {
            super(0);
        }

        @Override
        public final ListEmptyView invoke() {
            return (ListEmptyView) findViewById(R.id.empty_view);
        }
    }

    private final ListEmptyView getEmptyView() {
        return (ListEmptyView) this.emptyView$delegate.getValue();
    }

    final class RecyclerViewLambda extends Lambda<RecyclerView> implements Function0<RecyclerView> {
        RecyclerViewLambda() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            return (RecyclerView) findViewById(R.id.recyclerView);
        }
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue();
    }

    /**
     * True only when isAnyNull reports false for the pair.
     */
    private final boolean hasData(HomeAway<? extends List<Dota2.Tabs.ScoreboardEntry>> data) {
        return !data.isAnyNull();
    }

    /**
     * The theme and the entity callback are applied before the data check, so they take effect
     * even when no scoreboard is shown. Returns this for chaining.
     */
    public final ScoreboardView setData(HomeAway<? extends List<Dota2.Tabs.ScoreboardEntry>> dotaData, Status status, Invertible.Theme theme, ItemClickCallback<ModularEntity> callback2) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.adapter.setTheme(theme, false);
        getEmptyView().applyTheme(theme);
        this.adapter.setEntityProvider(callback2);
        // When dotaData is null or hasData fails, the adapter gets no new entries and visibility
        // is computed from a count of 0. Otherwise the count is the adapter's item count after
        // setDotaScoreboard.
        if (dotaData == null || !hasData(dotaData)) {
            getRecyclerView().setVisibility(getEmptyView().applyVisibility(0));
        } else {
            this.adapter.setDotaScoreboard(dotaData);
            getRecyclerView().setVisibility(getEmptyView().applyVisibility(this.adapter.getItemCount()));
        }
        return this;
    }

    /**
     * Forwards the side mapping to the adapter; it does not redo visibility.
     */
    public final void setAway(HomeAway<? extends Camp> homeAway) {
        this.adapter.setCamp(homeAway);
    }

    /**
     * Restyles without touching data, with the same two theme calls that setData makes.
     */
    public final void setTheme(Invertible.Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.adapter.setTheme(theme, false);
        getEmptyView().applyTheme(theme);
    }
}
