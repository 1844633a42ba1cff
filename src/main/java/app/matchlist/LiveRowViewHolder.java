/*
 * Shows a horizontal, snapping carousel of matches inside one list row. The first bind sets up
 * spacing, a snap helper, a layout manager and a MatchAdapter on the nested RecyclerView. Every
 * bind then submits the row's matches and scrolls back to the start. Rows that are not LiveRowItem
 * are ignored.
 */
package app.matchlist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.obsalor.android.R;
import com.obsalor.android.ui.draneren.matches.viewholders.ProminentLayoutManager;
import com.elrirel.android.models.gametab.Match;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewHolder;
import app.matches2.MatchAdapter;
import app.tournament.LiveRowItem;
import app.tournament.DraneRenRow;
import app.util2.NumberUtils;
import ui.decoration.SpacingItemDecoration;

public final class LiveRowViewHolder extends BaseViewHolder<DraneRenRow> {
    private final Function1<Match, Unit> clickListener;
    private final Lazy liveRowRecyclerView;
    /**
     * Starts true and flips once the spacing decoration is added, so rebinding a reused holder
     * does not stack another decoration.
     */
    private boolean needsDecoration;
    private MatchAdapter adapter;

    public LiveRowViewHolder(ViewGroup parent, int layoutResId, Function1<? super Match, Unit> clickListener) {
        super(parent, layoutResId, null, 4, null);

        this.clickListener = (Function1<Match, Unit>) clickListener;

        this.liveRowRecyclerView = LazyKt.lazy(new Function0<RecyclerView>() {
            public final RecyclerView invoke() {
                return (RecyclerView) LiveRowViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_row_recyclerview);
            }
        });

        this.needsDecoration = true;
    }

    private final RecyclerView getLiveRowRecyclerView() {
        Object value = this.liveRowRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveRowHorizontalRecyclerView>(...)");
        return (RecyclerView) value;
    }

    @Override
    public void bind(DraneRenRow item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Any other row type returns before touching the views.
        if (!(item instanceof LiveRowItem)) {
            return;
        }

        Context ctx = itemView.getContext();

        if (this.needsDecoration) {
            RecyclerView recyclerView = getLiveRowRecyclerView();
            Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, NumberUtils.toDp(8, ctx), 3, null));
            this.needsDecoration = false;
        }

        if (this.adapter == null) {
            // Clear any existing fling listener before attaching a new one
            if (getLiveRowRecyclerView().getOnFlingListener() != null) {
                getLiveRowRecyclerView().setOnFlingListener(null);
            }

            // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set,
            // which is why that listener is cleared first.
            new PagerSnapHelper().attachToRecyclerView(getLiveRowRecyclerView());
            Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
            ProminentLayoutManager layoutManager = new ProminentLayoutManager(ctx, 0.0f, 0.0f, 6, null);

            Function1<Match, Unit> listener = this.clickListener;
            this.adapter = new MatchAdapter(listener);

            // Side padding of 24 through NumberUtils.toDp, with clipToPadding off, lets items
            // scroll into the padding.
            getLiveRowRecyclerView().setPadding(NumberUtils.toDp(24, ctx), 0, NumberUtils.toDp(24, ctx), 0);
            getLiveRowRecyclerView().setClipToPadding(false);
            getLiveRowRecyclerView().setAdapter(this.adapter);
            getLiveRowRecyclerView().setLayoutManager(layoutManager);
        }

        ListAdapter adapter = this.adapter;

        if (adapter != null) {
            LiveRowItem liveItem = (LiveRowItem) item;
            // A fresh list is submitted because ListAdapter ignores a list instance it already
            // holds.
            adapter.submitList(CollectionsKt.toList(liveItem.getMatches()));
        }

        // Returns the carousel to its first match so a reused holder drops its old scroll offset.
        getLiveRowRecyclerView().scrollToPosition(0);
    }
}
