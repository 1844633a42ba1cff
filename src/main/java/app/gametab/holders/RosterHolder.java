/*
 * Shows the expected rosters of both sides as one nested list, with each row pairing a home entry
 * with an away entry. The constructor wires a HomeAwayAdapter to the inner RecyclerView with a
 * linear layout manager. bind builds the paired rows and submits them to that adapter.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signup.ResultSource;
import app.challenge.ui.HomeAwayAdapter;
import app.util2.NumberUtils;

import com.elrirel.android.models.gametab.ExpectedRoster;
import com.elrirel.android.models.match.HomeAway;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RosterHolder extends BaseInfoHolder {
    /**
     * One adapter per holder, kept for the holder's life, so each bind only replaces its list.
     */
    private final HomeAwayAdapter adapter = new HomeAwayAdapter();

    public RosterHolder(@NotNull ViewGroup vg) {
        super(vg, 2131558541);
        Intrinsics.checkNotNullParameter(vg, "vg");
        RecyclerView recycler = (RecyclerView)this.itemView.findViewById(2131364243);
        recycler.setAdapter((RecyclerView.Adapter)this.adapter);
        recycler.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.itemView.getContext())));
        // With nested scrolling off, the inner list does not take part in the nested scrolling of
        // the list that contains it.
        recycler.setNestedScrollingEnabled(false);
    }

    public final void bind(@NotNull ExpectedRoster data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List<ResultSource.ResultItem> home = data.getHome();
        List<ResultSource.ResultItem> away = data.getAway();
        List<HomeAway<ResultSource.ResultItem>> entries = new ArrayList<>();

        // Pair both rosters row by row; the shorter side yields nulls
        NumberUtils.repeat(Math.max(home.size(), away.size()), i -> {
            // Example: three home entries and one away entry give a count of three and the rows
            // (h0, a0), (h1, null), (h2, null). getOrNull keeps an index past a list's end from
            // throwing.
            entries.add(new HomeAway<>(CollectionsKt.getOrNull(home, i), CollectionsKt.getOrNull(away, i)));
            return Unit.INSTANCE;
        });

        this.adapter.submitList(entries);
    }
}
