/*
 * Shows the picks and bans module as a list. The list is a RecyclerView backed by one
 * PickBanAdapter2 owned by this view. The constructor inflates the layout and then wires the
 * adapter and a vertical layout manager into the inflated list. bindPickBans pushes the theme,
 * teams and entries into the adapter, and then shows either the list or the empty view depending
 * on the adapter's item count.
 */
package app.match.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.PickBanAdapter2;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.LoL;

import matchscreen.ModuleView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickBansModuleView extends ModuleView {
    /**
     * One adapter for the view's lifetime; every bind replaces its contents instead of creating a
     * new adapter.
     */
    private final PickBanAdapter2 pickBanAdapter = new PickBanAdapter2();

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

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * both Lazy objects exist by the time the body calls the getters.
     */
    private final Lazy emptyView = LazyKt.lazy(new Function0<ListEmptyView>() {
        @Override
        public final ListEmptyView invoke() {
            return (ListEmptyView) PickBansModuleView.this.findViewById(2131362507);
        }
    });
    private final Lazy recyclerView = LazyKt.lazy(new Function0<RecyclerView>() {
        @Override
        public final RecyclerView invoke() {
            return (RecyclerView) PickBansModuleView.this.findViewById(2131363586);
        }
    });

    public PickBansModuleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i, 3);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must come before the getRecyclerView calls, because their lookup searches the inflated
        // children.
        View.inflate(context, 2131558779, this);
        getRecyclerView().setAdapter(this.pickBanAdapter);
        getRecyclerView().setLayoutManager(new SpanningLinearLayoutManager(context, LinearLayoutManager.VERTICAL));
        // The list does not take part in nested scrolling with a scrolling parent.
        getRecyclerView().setNestedScrollingEnabled(false);
    }

    // Default-arguments constructor: mask bit 2 drops the attribute set, bit 4 the style attribute.
    public PickBansModuleView(Context context, AttributeSet attributeSet, int i, int mask,
            DefaultConstructorMarker marker) {
        // Example: a mask of 4 keeps the attribute set and replaces the style attribute with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public String getTitle() {
        String string = getContext().getString(2131953001);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.module_picks_bans)");
        return string;
    }

    /**
     * Returns this for chaining. list may be null and is passed to setEntries unchanged; status is
     * checked but not used afterwards.
     */
    public final PickBansModuleView bindPickBans(List<LoL.Live.PickBanEntry> list, Status status, Invertible.Theme theme, HomeAway<? extends Camp> camps) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.pickBanAdapter.setTheme(theme, true);
        this.pickBanAdapter.setTeams(camps, true);
        this.pickBanAdapter.setEntries(list);
        // The count is read after setEntries, so it reflects the new entries. The empty view
        // decides from that count and returns the visibility that the list then gets.
        getRecyclerView().setVisibility(getEmptyView().applyVisibility(this.pickBanAdapter.getItemCount()));
        return this;
    }
}
