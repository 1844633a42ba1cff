/*
 * Shows a two-column scoreboard in a RecyclerView where each row pairs one home entity with one
 * away entity. Each game-specific setter converts that game's entries into a new list of
 * HomeAway<ModularEntity> rows, matching home and away entries by position. It then either diffs
 * that list against the current one through updateItems and ScoreboardDiffCallback, or replaces it
 * outright. Camp, sport, click callback and theme are shared by every row and handed to each
 * MatchRowHolder on bind, so changing camp or theme redraws the whole list instead of diffing.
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
import com.elrirel.android.models.match.modules.game.CSGO;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.models.match.modules.game.RocketLeague;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScoreboardAdapter extends RecyclerView.Adapter<BlankViewHolder> {
    /**
     * Null until setCamp or a Rocket League setter supplies one; passed to every row on bind.
     */
    private HomeAway<? extends Camp> camp;
    /**
     * Null until setTheme stores a different value; compared by reference there.
     */
    private Theme theme;
    /**
     * May be null, since the mask constructor can pass null; rows receive it as it is on each
     * bind.
     */
    private ItemClickCallback<ModularEntity> entityProvider;
    private final GameInfo sport;
    /**
     * Always replaced with a freshly built list and never changed in place, so the old list handed
     * to DiffUtil stays intact during the diff.
     */
    private ArrayList<HomeAway<ModularEntity>> items = new ArrayList<>();

    public ScoreboardAdapter(GameInfo gameInfo, ItemClickCallback<ModularEntity> entityProvider) {
        this.sport = gameInfo;
        this.entityProvider = entityProvider;
    }

    /**
     * When mask has bit value 2 set, the callback argument is ignored and null is used; otherwise
     * the raw callback is cast and forwarded. The marker argument is not read.
     */
    public ScoreboardAdapter(GameInfo gameInfo, ItemClickCallback entityProvider, int mask, DefaultConstructorMarker marker) {
        this(gameInfo, (mask & 2) != 0 ? null : (ItemClickCallback<ModularEntity>) entityProvider);
    }

    // Diffs the old rows against the new ones before swapping them in.
    private final void updateItems(ArrayList<HomeAway<ModularEntity>> oldItems, ArrayList<HomeAway<ModularEntity>> newItems) {
        // calculateDiff runs on the calling thread; rows count as the same item when their player
        // ids match, and as unchanged when the HomeAway values are equal.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ScoreboardDiffCallback(oldItems, newItems));
        // items is swapped in before dispatching, so getItemCount and any bind triggered by the
        // dispatched notifications read the new list.
        this.items = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * notify becomes true when mask has bit value 2 set; otherwise the given notify value is used.
     */
    public static void setThemeDefault$default(ScoreboardAdapter scoreboardAdapter, Theme theme, boolean notify, int mask, Object marker) {
        scoreboardAdapter.setTheme(theme, (mask & 2) != 0 ? true : notify);
    }

    @Override
    public void onBindViewHolder(BlankViewHolder blankViewHolder, int position) {
        // onCreateViewHolder only ever creates MatchRowHolder, so this cast holds for every holder
        // this adapter receives.
        MatchRowHolder matchRowHolder = (MatchRowHolder) blankViewHolder;
        HomeAway<ModularEntity> homeAway = this.items.get(position);
        matchRowHolder.bind(homeAway, this.camp, this.sport, this.entityProvider, this.theme);
        // The theme is reapplied on every bind, so a recycled holder shows the current theme even
        // after setTheme(theme, false).
        matchRowHolder.applyTheme(this.theme);
    }

    @Override
    public MatchRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // combined scoreboard row layout
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558588, parent, false);
        return new MatchRowHolder(view);
    }

    /**
     * A null scoreboard or a null side is treated as an empty list; with both sides empty there
     * are zero rows, and the diff removes every existing row.
     */
    public final void setCsgoScoreboard(HomeAway<? extends List<CSGO.ScoreboardEntry>> scoreboard) {
        ArrayList<HomeAway<ModularEntity>> newItems = new ArrayList<>();
        List<CSGO.ScoreboardEntry> home = scoreboard != null ? scoreboard.getHome() : null;
        if (home == null) {
            home = new ArrayList<>();
        }
        List<CSGO.ScoreboardEntry> away = scoreboard != null ? scoreboard.getAway() : null;
        if (away == null) {
            away = new ArrayList<>();
        }
        // The row count is the longer side's size: with 5 home and 4 away entries, 5 rows are
        // built, and the fifth gets a null away entry.
        int count = home.size() > away.size() ? home.size() : away.size();
        // The filler appends one HomeAway row to newItems each time it is invoked with an index,
        // and repeat supplies the indexes up to count.
        NumberUtils.repeat(count, new ScoreboardRowFiller(home, away, newItems));
        this.updateItems(this.items, newItems);
    }

    /**
     * No notification is sent, so the new callback reaches a row only when that row is next bound.
     */
    public final void setEntityProvider(ItemClickCallback<ModularEntity> entityProvider) {
        this.entityProvider = entityProvider;
    }

    public final void setCamp(HomeAway<? extends Camp> homeAway) {
        // Objects.equals treats two nulls as equal; an equal camp leaves the list untouched, while
        // any change rebinds all rows.
        if (!Objects.equals(this.camp, homeAway)) {
            this.camp = homeAway;
            this.notifyDataSetChanged();
        }
    }

    public final void setDotaScoreboard(HomeAway<? extends List<Dota2.Tabs.ScoreboardEntry>> scoreboard) {
        ArrayList<HomeAway<ModularEntity>> newItems = new ArrayList<>();
        List<Dota2.Tabs.ScoreboardEntry> home = scoreboard.getHome();
        List<Dota2.Tabs.ScoreboardEntry> away = scoreboard.getAway();
        // Same padding rule as the CSGO setter: the longer side sets the count.
        int count = home.size() > away.size() ? home.size() : away.size();
        for (int index = 0; index < count; ++index) {
            Dota2.Tabs.ScoreboardEntry homeEntry = CollectionsKt.getOrNull(home, index);
            Dota2.Tabs.ScoreboardEntry awayEntry = CollectionsKt.getOrNull(away, index);
            ModularEntity.Companion companion = ModularEntity.Companion;
            newItems.add(new HomeAway<>(companion.toDotaEntity(homeEntry), companion.toDotaEntity(awayEntry)));
        }
        this.updateItems(this.items, newItems);
    }

    /**
     * Each LoL row carries both sides, so one ScoreboardRow becomes one HomeAway, built by calling
     * toLoLEntity with true for home and false for away; an empty list gives zero rows.
     */
    public final void setLolScoreboard(List<LoL.Live.ScoreboardRow> rows) {
        ArrayList<HomeAway<ModularEntity>> newItems = new ArrayList<>();
        for (LoL.Live.ScoreboardRow row : rows) {
            ModularEntity.Companion companion = ModularEntity.Companion;
            newItems.add(new HomeAway<>(companion.toLoLEntity(true, row), companion.toLoLEntity(false, row)));
        }
        this.updateItems(this.items, newItems);
    }

    public final void setRocketLeagueScoreboard(HomeAway<? extends ArrayList<RocketLeague.Details.ScoreboardEntry>> scoreboard, HomeAway<? extends Camp> camp) {
        // The longer list's size is taken: with 3 home and 4 away entries, count is 4.
        int count = (scoreboard.getHome().size() > scoreboard.getAway().size() ? scoreboard.getHome() : scoreboard.getAway()).size();
        ArrayList<HomeAway<ModularEntity>> newItems = new ArrayList<>();
        for (int index = 0; index < count; ++index) {
            RocketLeague.Details.ScoreboardEntry homeEntry = CollectionsKt.getOrNull(scoreboard.getHome(), index);
            RocketLeague.Details.ScoreboardEntry awayEntry = CollectionsKt.getOrNull(scoreboard.getAway(), index);
            ModularEntity.Companion companion = ModularEntity.Companion;
            newItems.add(new HomeAway<>(companion.toRLEntity(homeEntry), companion.toRLEntity(awayEntry)));
        }
        // The previous camp is kept only to choose between a full refresh and a diff.
        HomeAway<? extends Camp> previousCamp = this.camp;
        this.camp = camp;
        // A camp change rebinds every row, so the rows are replaced without diffing.
        if (!Objects.equals(previousCamp, camp)) {
            this.notifyDataSetChanged();
            this.items = newItems;
            return;
        }
        // Same camp: the rows go through the usual diff.
        this.updateItems(this.items, newItems);
    }

    /**
     * Works like setRocketLeagueScoreboard but accepts any List per side; each side is first
     * copied into a new ArrayList before rows are built.
     */
    public final void setRocketLeagueEntries(HomeAway<? extends List<RocketLeague.Details.ScoreboardEntry>> scoreboard, HomeAway<? extends Camp> camp) {
        ArrayList<HomeAway<ModularEntity>> newItems = new ArrayList<>();
        ArrayList<RocketLeague.Details.ScoreboardEntry> homeEntries = new ArrayList<>();
        ArrayList<RocketLeague.Details.ScoreboardEntry> awayEntries = new ArrayList<>();
        for (RocketLeague.Details.ScoreboardEntry entry : scoreboard.getHome()) {
            homeEntries.add(entry);
        }
        for (RocketLeague.Details.ScoreboardEntry entry : scoreboard.getAway()) {
            awayEntries.add(entry);
        }
        int count = homeEntries.size() < awayEntries.size() ? awayEntries.size() : homeEntries.size();
        for (int index = 0; index < count; ++index) {
            ModularEntity.Companion companion = ModularEntity.Companion;
            ModularEntity homeEntity = companion.toRLEntity(CollectionsKt.getOrNull(homeEntries, index));
            ModularEntity awayEntity = companion.toRLEntity(CollectionsKt.getOrNull(awayEntries, index));
            newItems.add(new HomeAway<>(homeEntity, awayEntity));
        }
        HomeAway<? extends Camp> previousCamp = this.camp;
        this.camp = camp;
        // Same camp check as setRocketLeagueScoreboard: a changed camp refreshes everything, an
        // equal one diffs.
        if (!Objects.equals(previousCamp, camp)) {
            this.notifyDataSetChanged();
            this.items = newItems;
            return;
        }
        this.updateItems(this.items, newItems);
    }

    /**
     * With notify false the new theme is only stored and shows up as rows are next bound; passing
     * the same theme object again does nothing.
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
