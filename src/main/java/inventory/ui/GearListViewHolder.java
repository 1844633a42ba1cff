/*
 * Module row that shows a three-column grid of gears fed by a LiveData of Resource<GearList>, with
 * a loading indicator and a tappable error text in the same space. onBind starts observing forever
 * and onUnbind removes the same observer, so the two calls must be paired or the holder keeps
 * receiving updates. Each update passes through dispatchResource, which chooses showGears,
 * showError or showLoading by status. Those methods decide which of the three views is visible.
 * Tapping the error text asks the gear view model to refresh.
 */
package inventory.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.GearAdapter;

import app.extensions.ViewExtensionsKt;
import app.gear.GearList;
import app.ui.spacing.GridSpacingItemDecoration;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.views.GearView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;


import kotlin.collections.CollectionsKt;

public final class GearListViewHolder extends CallbackViewHolder {
    private final AppCompatTextView errorView;
    private final StrafeProgressView loadingView;
    private final RecyclerView recyclerView;
    private final GearAdapter adapter;
    private final LiveData<Resource<GearList>> liveData;
    /**
     * Created once in the constructor and reused, so removeObserver in onUnbind matches the
     * instance that onBind added.
     */
    private final Observer<Resource<GearList>> observer;

    @Override
    public void onBind() {
       // observeForever ignores lifecycles. Any current value is delivered at once, and updates
       // keep arriving until onUnbind.
       this.liveData.observeForever(this.observer);
    }

    @Override
    public void onUnbind() {
        this.liveData.removeObserver(this.observer);
    }

    private static final void dispatchResource(GearListViewHolder holder, Resource it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // LOADING_SINGLE is handled like DONE and shows whatever data the resource holds. LOADING
        // only shows the spinner when there is nothing to show. A status not listed leaves the
        // views unchanged.
        switch(it.getStatus()) {
            case LOADING_SINGLE:
            case DONE:
                holder.showGears((GearList) it.getData());
                break;
            case ERROR:
                holder.showError();
                break;
            case LOADING:
                holder.showLoading((GearList) it.getData());
        }

    }

    private final void showLoading(GearList gearList) {
        // Null data or 0 gears shows the spinner and hides the error and the grid. If gears are
        // already present, the current grid stays visible during the reload.
        if (gearList == null || gearList.getGears().size() == 0) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.errorView.setVisibility(View.INVISIBLE);
            this.recyclerView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Sorts the resource's own list in place, so that list keeps the new order. Null or empty data
     * clears the adapter and shows the empty grid.
     */
    private final void showGears(GearList gearList) {
        this.loadingView.setVisibility(View.INVISIBLE);
        this.errorView.setVisibility(View.INVISIBLE);
        if (gearList != null && gearList.getGears() != null && gearList.getGears().size() != 0) {
            // Available gear first, then by id
            CollectionsKt.sortWith(gearList.getGears(), ComparisonsKt.compareBy(UnavailableGearSelector.INSTANCE, GearIdSelector.INSTANCE));
            // The first key maps available gear to false, and false sorts before true. For
            // example, an unavailable gear with id 1 lands after an available one with id 5. The
            // sorted list object itself is what the adapter receives.
            this.adapter.submitList(gearList.getGears());
        } else {
            this.adapter.submitList(null);
        }
        // The grid is shown even when empty, so an empty result does not look like the loading or
        // error state.
        this.recyclerView.setVisibility(View.VISIBLE);

    }

    private final void showError() {
        this.loadingView.setVisibility(View.INVISIBLE);
        this.errorView.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.INVISIBLE);
    }

    public GearListViewHolder(ViewGroup vg, LiveData<Resource<GearList>> liveData, GearView.GearEventListener gearCallback, CallbackViewHolder.Callback callback) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.item_gear_list), callback);
        Intrinsics.checkNotNullParameter(vg, "vg");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(gearCallback, "gearCallback");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.liveData = liveData;
        // The lambda captures this holder. A null resource value reaching it throws in
        // dispatchResource's parameter check.
        this.observer = resource -> GearListViewHolder.dispatchResource(this, resource);
        Context ctx = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
        ConsumableAmountGetter consumableGetter = new ConsumableAmountGetter(callback);
        // The amount lookup reads the first loaded consumable through the callback each time it is
        // invoked, not once here.
        this.adapter = new GearAdapter(ctx, gearCallback, true, consumableGetter, AlwaysTrue.INSTANCE, AlwaysFalse.INSTANCE);
        View found = this.itemView.findViewById(R.id.gearsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.gearsRecyclerView)");
        this.recyclerView = (RecyclerView)found;
        found = this.itemView.findViewById(R.id.errorView);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.errorView)");
        this.errorView = (AppCompatTextView)found;
        found = this.itemView.findViewById(R.id.gearsLoading);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.gearsLoading)");
        this.loadingView = (StrafeProgressView)found;
        // The span count of 3 must match the first argument of the spacing decoration below, or
        // the gaps are computed for the wrong number of columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(ctx , 3));
        // 8 is converted by toDp for this context before it is used as the spacing between cells.
        int gridNineMargin = NumberUtils.toDp(8, ctx);
        boolean includeEdge = false;
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, gridNineMargin, includeEdge));
        // With nested scrolling off, the grid does not take part in nested scrolling with an
        // enclosing scrolling parent.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setAdapter(this.adapter);
        // Tapping the error text calls refreshGear when the activity and its view model are both
        // available.
        ViewExtensionsKt.setOnClick(this.errorView, new RetryClickListener(callback));
    }
}
