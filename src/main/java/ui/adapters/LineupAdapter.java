/*
 * Shows a match lineup as rows that pair one home player with one away player. submitLineup zips
 * the home and away lists into HomeAway rows and submits them to the ListAdapter, which diffs them
 * against the current rows. Binding turns each side's SmallPlayer into a Competitor and passes it
 * to LineupPairViewHolder with the current theme, the click callback and the camp pair. Changing
 * the theme redraws all rows, whereas the camp pair and competitor type are read only at the next
 * bind or view-type query.
 */
package ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.match.holder2.LineupPairViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.match.SmallPlayer;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import callbacks.ItemClickCallback;

public final class LineupAdapter extends ListAdapter<HomeAway<? extends SmallPlayer>, LineupPairViewHolder> {
    /**
     * Both the identity check and the content check compare whole rows with equals, so a row whose
     * players change counts as a removed row plus a new one rather than an update.
     */
    private static final DiffUtil.ItemCallback<HomeAway<? extends SmallPlayer>> DIFF_CALLBACK;
    /**
     * Companion has no members here; it is only an empty holder object.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * This camp pair is passed to every holder at bind time; setting it does not redraw rows
     * already shown.
     */
    private HomeAway<? extends Camp> homeAway;
    private final ItemClickCallback<Competitor> clickListener;
    private Competitor.Type competitorType;
    private Invertible.Theme theme;

    public LineupAdapter(ItemClickCallback<Competitor> clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
        this.competitorType = Competitor.Type.Player;
        this.theme = Invertible.Theme.Light;
    }

    static {
        DiffUtil.ItemCallback<HomeAway<? extends SmallPlayer>> diffCallback = new DiffUtil.ItemCallback<HomeAway<? extends SmallPlayer>>() {
            @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
            public boolean areItemsTheSame(HomeAway<? extends SmallPlayer> oldItem, HomeAway<? extends SmallPlayer> newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
            public boolean areContentsTheSame(HomeAway<? extends SmallPlayer> oldItem, HomeAway<? extends SmallPlayer> newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        };
        DIFF_CALLBACK = diffCallback;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the home or away player at the given row, or null when the row is missing or when
     * that side has no player because the other team's list is longer.
     */
    private final SmallPlayer getPlayer(boolean isHome, int position) {
        List<HomeAway<? extends SmallPlayer>> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        HomeAway<? extends SmallPlayer> homeAway = (HomeAway) CollectionsKt.getOrNull(currentList, position);
        return homeAway == null ? null : isHome ? homeAway.getHome() : homeAway.getAway();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LineupPairViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SmallPlayer homePlayer = getPlayer(true, position);
        Competitor awayCompetitor = null;
        // Both sides are built as Player competitors from the id, name and image; competitorType
        // does not affect this. A missing player gives a null competitor for that side.
        Competitor homeCompetitor = homePlayer == null ? null : new Competitor(homePlayer.getId(), homePlayer.getName(), null, null, homePlayer.getImage(), null, Competitor.Type.Player);
        SmallPlayer awayPlayer = getPlayer(false, position);
        if (awayPlayer != null) {
            awayCompetitor = new Competitor(awayPlayer.getId(), awayPlayer.getName(), null, null, awayPlayer.getImage(), null, Competitor.Type.Player);
        }
        holder.bind(this.theme, homeCompetitor, awayCompetitor, this.clickListener, this.homeAway);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LineupPairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new LineupPairViewHolder(LineupPairViewHolder.FACTORY.inflate(parent));
    }

    public final void setHomeAway(HomeAway<? extends Camp> homeAway) {
        this.homeAway = homeAway;
    }

    public final void submitLineup(HomeAway<? extends List<SmallPlayer>> lineup) {
        Intrinsics.checkNotNullParameter(lineup, "lineup");
        List<SmallPlayer> home = lineup.getHome();
        List<SmallPlayer> away = lineup.getAway();
        ArrayList rows = new ArrayList();
        // The row count is the longer of the two lists. Example: 11 home and 9 away players give
        // 11 rows, and rows 9 and 10 have a null away player.
        int rowCount = away.size() > home.size() ? away.size() : home.size();
        for (int row = 0; row < rowCount; row++) {
            // getOrNull pads the shorter side with null instead of throwing when the index runs
            // past its end.
            rows.add(new HomeAway(CollectionsKt.getOrNull(home, row), CollectionsKt.getOrNull(away, row)));
        }
        submitList(rows);
    }

    public final void setCompetitorType(Competitor.Type type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.competitorType = type;
    }

    public final void setTheme(Invertible.Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Redraws every row only when the theme actually changes, because the theme is not part of
        // the diffed rows.
        if (this.theme != theme) {
            this.theme = theme;
            notifyDataSetChanged();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Team maps to view type 1 and Player to view type 2; onCreateViewHolder ignores the type
        // and inflates the same holder for both.
        switch (this.competitorType) {
            case Team:
                return 1;
            case Player:
                return 2;
            default:
                // Reached only if competitorType holds a value other than the two handled
                // constants.
                throw new NoWhenBranchMatchedException();
        }
    }
}
