/*
 * Shows a CS:GO scoreboard as a RecyclerView list, with an empty view shown when there is nothing
 * to list. A single ScoreboardAdapter is built and attached in the constructor and reused by every
 * bind. bind switches between the list and the empty view by entry count, then hands the adapter
 * its click callback, data and theme. setCamps forwards camps straight to the adapter.
 */
package csgo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.ScoreboardAdapter;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.CSGO;

import matchscreen.ModuleView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import callbacks.ItemClickCallback;

public final class CsgoScoreboardView extends ModuleView {

    private final Lazy emptyView$delegate;
    private final Lazy recyclerView$delegate;
    /**
     * Created once with no click callback; bind supplies the callback each time.
     */
    private final ScoreboardAdapter adapter;

    public CsgoScoreboardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, 2);
        this.emptyView$delegate = LazyKt.lazy(() -> (ListEmptyView) findViewById(2131362507));
        this.recyclerView$delegate = LazyKt.lazy(() -> (RecyclerView) findViewById(2131363586));
        this.adapter = new ScoreboardAdapter(GameInfo.CSGO, (ItemClickCallback<ModularEntity>) null, 2, (DefaultConstructorMarker) null);
        View.inflate(context, R.layout.view_module_csgo_scoreboard, this);
        SpanningLinearLayoutManager spanningLinearLayoutManager = new SpanningLinearLayoutManager(context);
        getRecyclerView().setLayoutManager(spanningLinearLayoutManager);
        // Turns off nested scrolling for the list, so it does not take part in its parent's nested
        // scroll handling.
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setAdapter(this.adapter);
    }

    private final ListEmptyView getEmptyView() {
        return (ListEmptyView) this.emptyView$delegate.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue();
    }

    public final CsgoScoreboardView bind(CSGO.Scoreboard scoreboard, Invertible.Theme theme, ItemClickCallback<ModularEntity> callback) {
        // A null scoreboard counts as 0 entries, and the empty view's decision for that count is
        // mirrored onto the list.
        getRecyclerView().setVisibility(getEmptyView().applyVisibility(scoreboard != null ? scoreboard.getCount() : 0));
        this.adapter.setEntityProvider(callback);
        ScoreboardAdapter scoreboardAdapter = this.adapter;
        // A null scoreboard passes null data to the adapter.
        scoreboardAdapter.setCsgoScoreboard(scoreboard != null ? scoreboard.toScoreboardArray() : null);
        ListEmptyView emptyView = getEmptyView();
        emptyView.applyTheme(theme);
        // Applies the theme to the adapter, leaving the second parameter at its default value.
        ScoreboardAdapter.setThemeDefault$default(scoreboardAdapter, theme, false, 2, (Object) null);
        return this;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.module_csgo_scoreboard);
    }

    public final void setCamps(HomeAway<? extends Camp> homeAway) {
        this.adapter.setCamp(homeAway);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null, and bit 4 replaces defStyleAttr with 0.
     */
    public /* synthetic */ CsgoScoreboardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
