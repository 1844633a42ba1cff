/*
 * Custom list view that shows Dota 2 pick and ban entries in a vertical RecyclerView, with a
 * ListEmptyView for when there is nothing to show. The constructor inflates its own layout into
 * itself and attaches a PickBanAdapter. Callers then push data with setEntries, the side mapping
 * with setAway and styling with setTheme, and each is forwarded to the adapter. Every theme call
 * goes to both the empty view and the adapter, so the two stay consistent.
 */
package app.match.views;

import com.obsalor.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.PickBanAdapter;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import matchscreen.BaseListView;

public final class PickBanView extends BaseListView {
    private final PickBanAdapter adapter;
    /**
     * Both use LazyKt.lazy, so findViewById runs once, on first access, and its result is cached.
     */
    private final Lazy emptyView$delegate;
    private final Lazy recyclerView$delegate;

    @Override
    public int getIcon() {
        return 2131231292;
    }

    // Default-argument constructor: bit 2 of the mask defaults attrs, bit 4 defaults defStyleAttr.
    public PickBanView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defConstructorMarker) {
        // For example, a mask of 6 drops both and calls this(context, null, 0), while a mask of 2
        // keeps defStyleAttr.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PickBanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 5);
        Intrinsics.checkNotNullParameter(context, "context");
        this.emptyView$delegate = LazyKt.lazy(new EmptyViewLambda());
        this.recyclerView$delegate = LazyKt.lazy(new RecyclerViewLambda());
        this.adapter = new PickBanAdapter();
        // Must run before the first getRecyclerView call; otherwise the lazy lookup would cache a
        // null from findViewById.
        View.inflate(context, 2131558779, this);
        getRecyclerView().setLayoutManager(new SpanningLinearLayoutManager(context, LinearLayoutManager.VERTICAL));
        getRecyclerView().setAdapter(this.adapter);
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
     * A null list becomes an empty ArrayList, so the adapter always gets a list. The recycler view
     * takes the visibility that applyVisibility returns for the adapter's item count, so the empty
     * view decides its own state and the list's. Returns this for chaining.
     */
    public final PickBanView setEntries(List<Dota2.Tabs.PickBanEntry> entries, Invertible.Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        getEmptyView().applyTheme(theme);
        this.adapter.setTheme(theme, false);
        PickBanAdapter pickBanAdapter = this.adapter;
        if (entries == null) {
            entries = new ArrayList();
        }
        pickBanAdapter.setEntries(entries);
        getRecyclerView().setVisibility(getEmptyView().applyVisibility(this.adapter.getItemCount()));
        return this;
    }

    /**
     * Forwards the side mapping to the adapter without touching visibility or theme.
     */
    public final void setAway(HomeAway<? extends Camp> homeAway) {
        this.adapter.setCamps(homeAway);
    }

    /**
     * Restyles without changing entries, using the same two theme calls that setEntries makes.
     */
    public final void setTheme(Invertible.Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        getEmptyView().applyTheme(theme);
        this.adapter.setTheme(theme, false);
    }
}
