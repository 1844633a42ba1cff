/*
 * Lists Dota 2 net worth entries and scales every row against the largest net worth in the current
 * list. setEntries copies the input, finds that maximum, diffs against the old rows and dispatches
 * the changes. The home/Dire flag, theme and click listener are stored and handed to each row when
 * it is bound.
 */
package app.match.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.diff2.NetWorthDiffCallback;
import callbacks.ItemClickCallback;
import app.match.holder2.NetWorthViewHolder;

import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class NetWorthAdapter extends RecyclerView.Adapter<NetWorthViewHolder> {
    private List<Dota2.Tabs.NetWorthEntry> entries = new ArrayList<>();
    private int maxNetWorth;
    private boolean homeIsDire;
    public final Dota2.Tabs.NetWorthEntry getEntry(int index) {
        return this.entries.get(index);
    }

    @Override public void onBindViewHolder(@NonNull NetWorthViewHolder vh, int position) {
        vh.bind(getEntry(position), maxNetWorth, homeIsDire, theme, entryClickListener);
    }

    @Override public NetWorthViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new NetWorthViewHolder(parent);
    }

    private ItemClickCallback<Dota2.Tabs.NetWorthEntry> entryClickListener;
    public final void setEntryClickListener(ItemClickCallback<Dota2.Tabs.NetWorthEntry> listener) {
        this.entryClickListener = listener;
    }

    /**
     * Null camps count as home not being Dire. No rows are refreshed here, so the value shows on
     * the next bind.
     */
    public final void setHomeIsDire(HomeAway<? extends Camp> camps) {
        homeIsDire = camps != null && (Camp.Dire == camps.getHome());
    }

    public final void setEntries(@Nullable List<Dota2.Tabs.NetWorthEntry> input) {
        // A null list leaves the current rows and the maximum unchanged.
        if(input == null) return;
        int oldMax = maxNetWorth;
        // The maximum restarts at 0, so an empty list gives 0. For worths 1200, 3400 and 2100 it
        // ends at 3400.
        maxNetWorth = 0;
        var newEntries = new ArrayList<Dota2.Tabs.NetWorthEntry>();
        input.forEach(entry -> {
            if(entry.getNetWorth() > maxNetWorth)maxNetWorth = entry.getNetWorth();
            newEntries.add(entry);
        });

        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new NetWorthDiffCallback(this.entries, newEntries));
        // The entries are swapped before dispatch so the adapter reports the new count while the
        // updates are applied.
        this.entries = newEntries;
        diff.dispatchUpdatesTo(this);
        // The diff sees only the entries: when the maximum moved, every row needs the new scale.
        if(maxNetWorth != oldMax) notifyItemRangeChanged(0, newEntries.size());
    }


    private Invertible.Theme theme = Invertible.Theme.Light;
    public final void setTheme(Invertible.Theme theme, boolean animate) {
        // Without animate only the field changes, and rows pick up the theme when they are next
        // bound.
        this.theme = theme;
        if(animate) notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return entries.size();
    }

}
