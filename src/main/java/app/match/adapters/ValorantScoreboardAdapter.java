/*
 * Shows a Valorant scoreboard as rows that pair home and away entities. setValorantScoreboard
 * pairs the two sides' entries by position through ValorantRowFiller. The new rows are swapped in
 * with a ValorantDiffCallback diff. Camp, sport, click callback and theme are shared by every row
 * and passed to each MatchRowHolder on bind, so changing camp or theme redraws the whole list.
 */
package app.match.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemClickCallback;
import app.match.holder2.BlankViewHolder;
import app.match.holder2.MatchRowHolder;
import app.util2.NumberUtils;

import com.obsalor.android.ui.match.views.Invertible.Theme;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Valorant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValorantScoreboardAdapter extends RecyclerView.Adapter<BlankViewHolder> {
    private HomeAway<? extends Camp> camp;
    private Theme theme;
    private ItemClickCallback<ModularEntity> entityProvider;
    private final GameInfo sport;
    /**
     * Replaced with a new list on each update and never changed in place, so the old list stays
     * intact for the diff.
     */
    private ArrayList<HomeAway<ModularEntity>> items = new ArrayList<>();

    public ValorantScoreboardAdapter(GameInfo gameInfo, ItemClickCallback<ModularEntity> entityProvider) {
        this.sport = gameInfo;
        this.entityProvider = entityProvider;
    }

    /**
     * When mask has bit value 2 set, null replaces the given callback; the marker is not read.
     */
    public ValorantScoreboardAdapter(GameInfo gameInfo, ItemClickCallback entityProvider, int mask, DefaultConstructorMarker marker) {
        this(gameInfo, (mask & 2) != 0 ? null : (ItemClickCallback<ModularEntity>) entityProvider);
    }

    // Diffs the old rows against the new ones before swapping them in.
    private final void updateItems(ArrayList<HomeAway<ModularEntity>> oldItems, ArrayList<HomeAway<ModularEntity>> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ValorantDiffCallback(oldItems, newItems));
        // Swapped in before dispatching, so any count or bind calls caused by the notifications
        // see the new rows.
        this.items = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * notify becomes true when mask has bit value 2 set; otherwise the given value is used.
     */
    public static void setThemeDefault$default(ValorantScoreboardAdapter valorantScoreboardAdapter, Theme theme, boolean notify, int mask, Object marker) {
        valorantScoreboardAdapter.setTheme(theme, (mask & 2) != 0 ? true : notify);
    }

    @Override
    public void onBindViewHolder(BlankViewHolder blankViewHolder, int position) {
        // onCreateViewHolder only creates MatchRowHolder, so this cast holds.
        MatchRowHolder matchRowHolder = (MatchRowHolder) blankViewHolder;
        HomeAway<ModularEntity> homeAway = this.items.get(position);
        matchRowHolder.bind(homeAway, this.camp, this.sport, this.entityProvider, this.theme);
        matchRowHolder.applyTheme(this.theme);
    }

    @Override
    public MatchRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // combined scoreboard row layout
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558588, parent, false);
        return new MatchRowHolder(view);
    }

    public final void setValorantScoreboard(HomeAway<? extends List<Valorant.ScoreboardEntry>> scoreboard) {
        ArrayList<HomeAway<ModularEntity>> newItems = new ArrayList<>();
        // A null scoreboard or a null side counts as empty; null input gives zero rows and the
        // diff clears the list.
        List<Valorant.ScoreboardEntry> home = scoreboard != null ? scoreboard.getHome() : null;
        if (home == null) {
            home = new ArrayList<>();
        }
        List<Valorant.ScoreboardEntry> away = scoreboard != null ? scoreboard.getAway() : null;
        if (away == null) {
            away = new ArrayList<>();
        }
        // The longer side sets the count: 5 home and 3 away entries give 5 rows, and the last two
        // have a null away entry.
        int count = home.size() > away.size() ? home.size() : away.size();
        NumberUtils.repeat(count, new ValorantRowFiller(home, away, newItems));
        this.updateItems(this.items, newItems);
    }

    /**
     * Nothing is redrawn; rows pick up the new callback only when they are next bound.
     */
    public final void setEntityProvider(ItemClickCallback<ModularEntity> entityProvider) {
        this.entityProvider = entityProvider;
    }

    public final void setCamp(HomeAway<? extends Camp> homeAway) {
        // Two nulls compare equal, so only a real change rebinds every row.
        if (!Objects.equals(this.camp, homeAway)) {
            this.camp = homeAway;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Compared by reference; with notify false the theme reaches rows only as they are rebound.
     */
    public final void setTheme(Theme theme, boolean notify) {
        if (this.theme != theme) {
            this.theme = theme;
            if (notify) {
                this.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
