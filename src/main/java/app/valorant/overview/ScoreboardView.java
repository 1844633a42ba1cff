/*
 * A match-screen module that shows a Valorant scoreboard in a RecyclerView, or an empty view when
 * there are no rows. The constructor inflates the layout into this view, then sets up the recycler
 * view with a spanning linear layout manager and one adapter. setCamps and bind feed that adapter,
 * and bind also chooses which of the two views is shown and applies the theme.
 */
package app.valorant.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.ValorantScoreboardAdapter;

import callbacks.ItemClickCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Valorant;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import matchscreen.ModuleView;

public final class ScoreboardView extends ModuleView {
    private final ValorantScoreboardAdapter adapter;

    private final Lazy emptyView;

    private final Lazy recyclerView;

    public ScoreboardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both lookups resolve on first access, so they only find views after the inflate below
        // has run.
        this.emptyView = LazyKt.lazy(new Function0<ListEmptyView>() {
            @Override
            public final ListEmptyView invoke() {
                return (ListEmptyView) findViewById(R.id.empty_view_scoreboard);
            }
        });
        this.recyclerView = LazyKt.lazy(new Function0<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) findViewById(R.id.recycler_view_scoreboard);
            }
        });
        this.adapter = new ValorantScoreboardAdapter(GameInfo.Valorant, null, 2, null);
        // The layout must be inflated before getRecyclerView is called just below; otherwise
        // findViewById returns null and the getter throws.
        View.inflate(context, R.layout.valorant_scoreboard, this);
        SpanningLinearLayoutManager spanningLinearLayoutManager = new SpanningLinearLayoutManager(context);
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(spanningLinearLayoutManager);
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Each mask bit replaces an argument with its default: bit 2 sets attributeSet to null and bit
     * 4 sets defStyleAttr to 0. For example, mask 6 yields (context, null, 0).
     */
    public /* synthetic */ ScoreboardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final ListEmptyView getEmptyView() {
        Object value = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    @Override
    public String getTitle() {
        String string = getContext().getString(R.string.module_csgo_scoreboard);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.module_csgo_scoreboard)");
        return string;
    }

    /**
     * Forwards the home and away camps to the adapter, which owns how they are used.
     */
    public final void setCamps(HomeAway<? extends Camp> camps) {
        this.adapter.setCamp(camps);
    }

    /**
     * Null data counts as 0 rows, and the empty view's applyVisibility returns the visibility
     * given to the recycler view. The callback is set before the scoreboard data, and the method
     * returns this so calls can be chained.
     */
    public final ScoreboardView bind(Valorant.Scoreboard data, Invertible.Theme theme, ItemClickCallback<ModularEntity> callback) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(callback, "callback");
        getRecyclerView().setVisibility(getEmptyView().applyVisibility(data != null ? data.getCount() : 0));
        this.adapter.setEntityProvider(callback);
        this.adapter.setValorantScoreboard(data != null ? data.toScoreboardArray() : null);
        getEmptyView().applyTheme(theme);
        ValorantScoreboardAdapter.setThemeDefault$default(this.adapter, theme, false, 2, null);
        return this;
    }
}
