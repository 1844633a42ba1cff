/*
 * Lists net worth entries in a vertical recycler list, with the empty view deciding the list's
 * visibility from the adapter's count. The constructor inflates the layout and wires a vertical
 * SpanningLinearLayoutManager and a NetWorthAdapter into the list. On every call, update passes
 * the theme, the click callback and the entries to the adapter, null entries included. It then
 * lets the empty view set the list's visibility.
 */
package app.match.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import app.match.adapters.NetWorthAdapter;

import matchscreen.BaseListView;

import java.util.List;

import callbacks.ItemClickCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MatchNetWorthListView extends BaseListView {
    /**
     * Each view is looked up on first use and cached, so the getters must only run after inflate
     * in the constructor.
     */
    private final Lazy emptyView = LazyKt.lazy(() -> (ListEmptyView) findViewById(R.id.emptyView));
    private final Lazy recyclerView = LazyKt.lazy(() -> (RecyclerView) findViewById(R.id.recyclerView));
    private final NetWorthAdapter adapter = new NetWorthAdapter();

    @Override public int getIcon() {
        return 2131231298;
    }

    private ListEmptyView getEmptyView() {
        return (ListEmptyView) emptyView.getValue();
    }

    private RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    public MatchNetWorthListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 3);
        inflate(context, 2131558777, this);

        getRecyclerView().setLayoutManager(new SpanningLinearLayoutManager(context, RecyclerView.VERTICAL));
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setNestedScrollingEnabled(false);
    }

    @CheckResult public MatchNetWorthListView update(
            @Nullable List<Dota2.Tabs.NetWorthEntry> netWorthEntries,
            @NonNull Status status,
            @NonNull Invertible.Theme theme,
            @NonNull ItemClickCallback<Dota2.Tabs.NetWorthEntry> entryCallback
    ) {
        // There is no pre-check on the entries. The adapter receives them as given, and its
        // resulting count alone drives visibility.
        getEmptyView().applyTheme(theme);
        adapter.setTheme(theme, false);
        adapter.setEntryClickListener(entryCallback);
        adapter.setEntries(netWorthEntries);

        // The count is read after setEntries, so it reflects the entries just passed in.
        getRecyclerView().setVisibility(getEmptyView().applyVisibility(adapter.getItemCount()));

        return this;
    }

    /**
     * Forwards camps to the adapter's setHomeIsDire; this view does not keep them.
     */
    public void setCamps(HomeAway<? extends Camp> camps) {
        adapter.setHomeIsDire(camps);
    }

    /**
     * Restyles the adapter and empty view without touching the entries.
     */
    public void setTheme(@NonNull Invertible.Theme theme) {
        adapter.setTheme(theme, false);
        getEmptyView().applyTheme(theme);
    }
}
