/*
 * Shows the League of Legends scoreboard module as a list. The list is a RecyclerView driven by
 * one ScoreboardAdapter created for that game. The constructor registers lazy child lookups,
 * builds the adapter, inflates the layout and then attaches the adapter and layout manager.
 * bindScoreboard applies the theme, entity callback, camps and rows, and then chooses between the
 * list and the empty view based on the resulting item count.
 */
package app.match.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.ScoreboardAdapter;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.LoL;

import matchscreen.ModuleView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import callbacks.ItemClickCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreboardModuleView extends ModuleView {
    private final Lazy emptyView;
    private final Lazy recyclerView;
    private final ScoreboardAdapter scoreboardAdapter;

    public ScoreboardModuleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        // The Lazy objects are assigned before inflation but resolve only on first use, which here
        // is after the inflate call.
        this.emptyView = LazyKt.lazy(new Function0<ListEmptyView>() {
            @Override
            public final ListEmptyView invoke() {
                return (ListEmptyView) ScoreboardModuleView.this.findViewById(2131362507);
            }
        });
        this.recyclerView = LazyKt.lazy(new Function0<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) ScoreboardModuleView.this.findViewById(2131363586);
            }
        });
        // The adapter is built through its default-arguments constructor; mask 2 lets the second
        // parameter take its default instead of the null passed here.
        this.scoreboardAdapter = new ScoreboardAdapter(GameInfo.LeagueOfLegends, null, 2, null);
        // Inflation has to precede the getRecyclerView calls below, because those perform the
        // first lookup.
        View.inflate(context, 2131558774, this);
        getRecyclerView().setAdapter(this.scoreboardAdapter);
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setLayoutManager(new SpanningLinearLayoutManager(context));
    }

    // Default-arguments constructor: mask bit 2 drops the attribute set, bit 4 the style attribute.
    public ScoreboardModuleView(Context context, AttributeSet attributeSet, int i, int mask,
            DefaultConstructorMarker marker) {
        // Example: a mask of 2 discards the given attribute set and keeps i.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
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
        String string = getContext().getString(2131953028);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.module_scoreboard)");
        return string;
    }

    public final ScoreboardModuleView bindScoreboard(List<LoL.Live.ScoreboardRow> list, Status status, Invertible.Theme theme, HomeAway<? extends Camp> camps, ItemClickCallback<ModularEntity> callback) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The mask of 2 makes the second argument take its default, so the false passed here is
        // ignored.
        ScoreboardAdapter.setThemeDefault$default(this.scoreboardAdapter, theme, false, 2, null);
        // The empty view is themed as well, so the empty state matches the list's theme.
        getEmptyView().applyTheme(theme);
        this.scoreboardAdapter.setEntityProvider(callback);
        this.scoreboardAdapter.setCamp(camps);
        ScoreboardAdapter scoreboardAdapter = this.scoreboardAdapter;
        // A null list becomes an empty one, so the adapter always receives a list and the count
        // read below is 0.
        if (list == null) {
            list = new ArrayList<>();
        }
        scoreboardAdapter.setLolScoreboard(list);
        // The count is read after setLolScoreboard, so it reflects this bind. The empty view picks
        // the visibility that the list receives.
        getRecyclerView().setVisibility(getEmptyView().applyVisibility(this.scoreboardAdapter.getItemCount()));
        return this;
    }
}
