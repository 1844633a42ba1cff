/*
 * Shows a lineup module as a list inside a match page row. The Factory inflates the row layout and
 * builds the holder with a listener. The constructor wires a LineupAdapter into the row's
 * RecyclerView once, and bind only hands new lineup data to that same adapter. A tap on any lineup
 * entry travels from the adapter through onItemClick to the listener's onResult with the tapped
 * Competitor.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.LineupData;

import ui.adapters.LineupAdapter;
import ui.decoration2.DividerDecoration;

import callbacks.ItemClickCallback;

public final class LineupModuleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared, stateless factory; the null argument only selects the synthetic constructor.
     */
    public static final Factory FACTORY = new Factory(null);
    private final MatchPageModuleWrapperView.Listener<Competitor> callback;
    private final ItemClickCallback<Competitor> itemClickListener;
    private final LineupAdapter adapter;

    public LineupModuleViewHolder(View view, MatchPageModuleWrapperView.Listener<Competitor> listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "callback");
        this.callback = listener;
        // Built before the adapter because the adapter receives this callback in its constructor.
        this.itemClickListener = (competitor, views) -> onItemClick(this, competitor, views);
        this.adapter = new LineupAdapter(this.itemClickListener);
        Context context = this.itemView.getContext();
        // 8 dp converted to pixels, used below as left and right padding of the list.
        int padding = AppUtils.getCachedDpPixels(context, 8.0f);
        View findViewById = this.itemView.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.recyclerView)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(DividerDecoration.create(context));
        recyclerView.setAdapter(this.adapter);
        // Nested scrolling is turned off, so this list does not dispatch nested scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setPadding(padding, 0, padding, 0);
    }

    /**
     * The views passed by the adapter are dropped; the listener only gets the competitor, which
     * must be non-null or the check throws.
     */
    private static final void onItemClick(LineupModuleViewHolder lineupModuleViewHolder, Competitor competitor, View... viewArr) {
        Intrinsics.checkNotNullParameter(lineupModuleViewHolder, "this$0");
        MatchPageModuleWrapperView.Listener<Competitor> listener = lineupModuleViewHolder.callback;
        Intrinsics.checkNotNullExpressionValue(competitor, "item");
        listener.onResult(competitor);
    }

    public final void bind(LineupData lineupData) {
        Intrinsics.checkNotNullParameter(lineupData, "data");
        // The competitor type is reset to Player on every bind, before the home and away lineups
        // are wrapped in a HomeAway and submitted to the adapter.
        this.adapter.setCompetitorType(Competitor.Type.Player);
        this.adapter.submitLineup(new HomeAway<>(lineupData.getHome(), lineupData.getAway()));
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LineupModuleViewHolder create(ViewGroup viewGroup, MatchPageModuleWrapperView.Listener<Competitor> listener) {
            Intrinsics.checkNotNullParameter(viewGroup, "vg");
            Intrinsics.checkNotNullParameter(listener, "callback");
            // Inflates the module layout into the given parent and passes the listener straight
            // through to the holder.
            return new LineupModuleViewHolder(ViewExtensionsKt.inflateView(viewGroup, 2131558762), listener);
        }
    }
}
