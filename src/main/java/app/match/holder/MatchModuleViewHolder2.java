/*
 * Shows one match module as a list row: a map banner, a numbered title with a map or mode
 * subtitle, and an inner list that is either a lineup or a scoreboard, chosen by the module's
 * runtime type. The constructor sets up the inner RecyclerView once. Each bind call keeps the
 * adapter already attached when it is the right kind, and creates one otherwise. bind also sizes
 * the inner list to fit all its rows and makes it screen-wide. Companion.create inflates the row
 * layout and passes in three callbacks. Two feed the adapters' item clicks, and CampsCallback
 * supplies home/away camps for Rocket League live data.
 */
package app.match.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import app.match.adapters.ScoreboardAdapter;
import app.match.ui.MatchUiHelper;

import ui.adapters.LineupAdapter;

import callbacks.ItemClickCallback;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.PromptView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.modules.game.COD;
import com.elrirel.android.models.match.modules.game.Overwatch;
import com.elrirel.android.models.match.modules.game.R6S;
import com.elrirel.android.models.match.modules.game.RocketLeague;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

public final class MatchModuleViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Single shared factory instance; both create entry points go through it.
     */
    public static final Companion Companion = new Companion();

    /** For Kotlin callers (MatchModuleAdapter), which cannot reach the field Companion named like the nested class. */
    public static MatchModuleViewHolder2 create(
            ViewGroup vg, CampsCallback campsCallback,
            ItemClickCallback<Competitor> competitorCallback, ItemClickCallback<ModularEntity> scoreboardCallback) {
        return Companion.create(vg, campsCallback, competitorCallback, scoreboardCallback);
    }
    /**
     * The two click callbacks are handed only to adapters created in bind: competitorCallback to
     * LineupAdapter, scoreboardCallback to ScoreboardAdapter.
     */
    private final ItemClickCallback<Competitor> competitorCallback;
    private final ItemClickCallback<ModularEntity> scoreboardCallback;
    private final CampsCallback campsCallback;
    /**
     * Looked up once and kept across binds, so the adapter set in one bind is still attached at
     * the next and can be reused.
     */
    private final RecyclerView recyclerView;

    public MatchModuleViewHolder2(
            View view, CampsCallback campsCallback,
            ItemClickCallback<Competitor> competitorCallback, ItemClickCallback<ModularEntity> scoreboardCallback) {
        super(view);
        this.campsCallback = campsCallback;
        this.competitorCallback = competitorCallback;
        this.scoreboardCallback = scoreboardCallback;

        recyclerView = itemView.findViewById(R.id.recyclerView);
        // Nested scrolling is off because bind gives the list a height covering every row, so the
        // outer list does all the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // The layout manager is set only here; bind only swaps adapters.
        recyclerView.setLayoutManager(new SpanningLinearLayoutManager(itemView.getContext()));
    }

    public final void bind(ModuleData data) {
        // These views are looked up again on every bind rather than stored in fields.
        MatchPageModuleWrapperView wrapperView = itemView.findViewById(R.id.wrapperView);
        CloudinaryView imageView = itemView.findViewById(R.id.imageView);
        AppCompatTextView imageTextView = itemView.findViewById(R.id.imageTextView);
        LinearLayout listTitleView = itemView.findViewById(R.id.listTitleView);
        PromptView promptView = itemView.findViewById(R.id.promptView);

        wrapperView.setTopDividerVisibility(false);
        // Only rows after the first get the diamond and the top line. For example, position 0 gets
        // neither, and position 1 gets both.
        wrapperView.setShowDiamond(getPosition() > 0);
        wrapperView.setTopLineVisibility(getPosition() > 0, true);
        wrapperView.setBottomLineVisibility(true, true);
        wrapperView.setChevron(false);

        Context ctx = itemView.getContext();
        // When the helper finds no map, a Rocket League Details module falls back to its own map;
        // every other type keeps null.
        ModularNameUrlEntity map = MatchUiHelper.Companion.getModuleMap(data);
        if (map == null && data instanceof RocketLeague.Details) {
            map = ((RocketLeague.Details) data).getMap();
        }
        ModularNameUrlEntity entity = map;
        // With no map entity, a null URL is passed to the image loader.
        ImageExtensionsKt.loadCloudinaryImageDefaults(
                imageView, entity != null ? entity.getUrl() : null,
                CloudinaryPreset.Banner512, null, null, false, 28, null);
        // A null index counts as 0, and the title shows index + 1. For example, index 2 is
        // formatted into the title resource as "3".
        Integer index = MatchUiHelper.Companion.getModuleIndexDefault$default(MatchUiHelper.Companion, data, 0, 2, null);
        String title = ctx.getString(2131953018, String.valueOf((index != null ? index : 0) + 1));
        String mapText;
        String codMode = MatchUiHelper.Companion.getCodMode(data);
        // With a COD mode the subtitle reads "<mode> on <map name>", or the mode alone without a
        // map; without a mode it is the map name alone, which may be null.
        if (codMode != null) {
            mapText = entity != null ? codMode + " on " + entity.getName() : codMode;
        } else {
            mapText = entity != null ? entity.getName() : null;
        }
        wrapperView.setTitle(title);
        wrapperView.setSubTitle(mapText);
        wrapperView.setNoTitle(false);

        // Every branch below applies this same Light theme to the adapter, the wrapper and, where
        // shown, the prompt.
        final Invertible.Theme theme = Invertible.Theme.Light;
        // list height in dp: 56 per lineup row, 82 per scoreboard row
        final int height;
        // The lineup branches reuse an attached LineupAdapter or build one with
        // competitorCallback. Unlike COD and R6S, the Overwatch branch sets no home/away camps.
        if (data instanceof Overwatch.Live) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            LineupAdapter lineupAdapter = adapter instanceof LineupAdapter ? (LineupAdapter) adapter : null;
            if (lineupAdapter == null) {
                lineupAdapter = new LineupAdapter(competitorCallback);
            }
            Overwatch.Live live = (Overwatch.Live) data;
            lineupAdapter.submitLineup(live.getGame().getLineup());
            lineupAdapter.setTheme(theme);
            recyclerView.setAdapter(lineupAdapter);

            imageTextView.setVisibility(View.GONE);
            wrapperView.setTheme(theme);
            listTitleView.setVisibility(View.VISIBLE);
            // The height is 56dp per lineup row, converted to pixels. For example, 5 rows give
            // 280dp.
            height = AppUtils.getCachedDpPixels(ctx, live.lineupCount() * 56.0F);
            promptView.setVisibility(View.GONE);
        } else if (data instanceof COD.Live) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            LineupAdapter lineupAdapter = adapter instanceof LineupAdapter ? (LineupAdapter) adapter : null;
            if (lineupAdapter == null) {
                lineupAdapter = new LineupAdapter(competitorCallback);
            }
            COD.Live live = (COD.Live) data;
            // COD and R6S take the camps from their own game data.
            lineupAdapter.setHomeAway(live.getGame().getCamps());
            lineupAdapter.submitLineup(live.getGame().getOverview().getLineup());
            lineupAdapter.setTheme(theme);
            recyclerView.setAdapter(lineupAdapter);

            imageTextView.setVisibility(View.GONE);
            wrapperView.setTheme(theme);
            listTitleView.setVisibility(View.VISIBLE);
            height = AppUtils.getCachedDpPixels(ctx, live.getGame().lineupCount() * 56.0F);
            promptView.setVisibility(View.GONE);
        } else if (data instanceof R6S.Live) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            LineupAdapter lineupAdapter = adapter instanceof LineupAdapter ? (LineupAdapter) adapter : null;
            if (lineupAdapter == null) {
                lineupAdapter = new LineupAdapter(competitorCallback);
            }
            R6S.Live live = (R6S.Live) data;
            lineupAdapter.setHomeAway(live.getGame().getCamps());
            lineupAdapter.submitLineup(live.getGame().getOverview().getLineup());
            lineupAdapter.setTheme(theme);
            recyclerView.setAdapter(lineupAdapter);

            imageTextView.setVisibility(View.GONE);
            wrapperView.setTheme(theme);
            listTitleView.setVisibility(View.VISIBLE);
            height = AppUtils.getCachedDpPixels(ctx, live.getGame().lineupCount() * 56.0F);
            promptView.setVisibility(View.GONE);
        } else if (data instanceof RocketLeague.Live) {
            // Rocket League live data comes as either a lineup or a scoreboard, and each gets its
            // own adapter and layout.
            RocketLeague.Live.LiveData liveData = ((RocketLeague.Live) data).getData();
            if (liveData instanceof RocketLeague.Live.Lineup) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                LineupAdapter lineupAdapter = adapter instanceof LineupAdapter ? (LineupAdapter) adapter : null;
                if (lineupAdapter == null) {
                    lineupAdapter = new LineupAdapter(competitorCallback);
                }
                // Here the camps come from the hosting screen through campsCallback, not from the
                // module data.
                lineupAdapter.setHomeAway(campsCallback.getCamps3());
                lineupAdapter.submitLineup(((RocketLeague.Live.Lineup) liveData).getLineup());
                lineupAdapter.setTheme(theme);
                recyclerView.setAdapter(lineupAdapter);

                wrapperView.setTheme(theme);
                listTitleView.setVisibility(View.VISIBLE);
                // The image caption picks one of two string resources, depending on the overtime
                // flag.
                imageTextView.setText(ctx.getString(
                        ((RocketLeague.Live.Lineup) liveData).getOvertime()
                        ? 2131953085
                        : 2131953091));
                imageTextView.setVisibility(View.VISIBLE);
                height = AppUtils.getCachedDpPixels(ctx, ((RocketLeague.Live.Lineup) liveData)
                        .lineupSize() * 56.0F);
                // This is the only branch that shows the prompt; every other branch that touches
                // it hides it.
                promptView.setVisibility(View.VISIBLE);
                promptView.showType(PromptView.Type.ScoreboardUpdatedAfterGame, null, null);
                promptView.setTheme(theme);
            } else if (liveData instanceof RocketLeague.Live.Scoreboard) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                ScoreboardAdapter scoreboardAdapter = adapter instanceof ScoreboardAdapter ? (ScoreboardAdapter) adapter : null;
                if (scoreboardAdapter == null) {
                    scoreboardAdapter = new ScoreboardAdapter(GameInfo.RocketLeague, scoreboardCallback);
                }
                scoreboardAdapter.setRocketLeagueEntries(((RocketLeague.Live.Scoreboard) liveData).getScoreboard(), campsCallback.getCamps3());
                // The theme is applied with the second theme argument left at its default.
                ScoreboardAdapter.setThemeDefault$default(scoreboardAdapter, theme, false, 2, null);
                recyclerView.setAdapter(scoreboardAdapter);
                imageTextView.setText(ctx.getString(((RocketLeague.Live.Scoreboard) liveData).getOvertime() ?
                        2131953085 : 2131953091));
                imageTextView.setVisibility(View.VISIBLE);

                wrapperView.setTheme(theme);
                // Scoreboard layouts hide both the list title and the wrapper title, overriding
                // the setNoTitle(false) made earlier in bind.
                listTitleView.setVisibility(View.GONE);
                wrapperView.setNoTitle(true);
                // The height is 82dp per scoreboard row. For example, 3 rows give 246dp.
                height = AppUtils.getCachedDpPixels(ctx, ((RocketLeague.Live.Scoreboard) liveData)
                        .scoreboardSize() * 82.0F);
                promptView.setVisibility(View.GONE);
            } else {
                // For any other live data, only the height changes to wrap content. The adapter,
                // the caption and the prompt keep whatever a previous bind left on this recycled
                // row.
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else if (data instanceof RocketLeague.Details) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            ScoreboardAdapter scoreboardAdapter = adapter instanceof ScoreboardAdapter ? (ScoreboardAdapter) adapter : null;
            if (scoreboardAdapter == null) {
                scoreboardAdapter = new ScoreboardAdapter(GameInfo.RocketLeague, scoreboardCallback);
            }
            RocketLeague.Details details = (RocketLeague.Details) data;
            // Details carries its own camps, unlike the live scoreboard, which takes them from
            // campsCallback.
            scoreboardAdapter.setRocketLeagueScoreboard(details.getScoreboard(), details.getCamps());
            ScoreboardAdapter.setThemeDefault$default(scoreboardAdapter, theme, false, 2, null);
            recyclerView.setAdapter(scoreboardAdapter);
            imageTextView.setText(ctx.getString(details.getOvertime() ? 2131953085 : 2131953091));
            imageTextView.setVisibility(View.VISIBLE);

            wrapperView.setTheme(theme);
            wrapperView.setNoTitle(true);
            listTitleView.setVisibility(View.GONE);
            height = AppUtils.getCachedDpPixels(ctx, details.scoreboardCount() * 82.0F);
            promptView.setVisibility(View.GONE);
        } else {
            // Unmatched module types get the same treatment: wrap-content height, with the adapter
            // and visibilities left as they were.
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Height and width are written into the existing layout params object; setLayoutParams is
        // never called.
        recyclerView.getLayoutParams().height = height;
        recyclerView.getLayoutParams().width = AppUtils.getScreenWidth(ctx);
    }

    /**
     * Supplies home/away camps on demand; bind calls it only for Rocket League live lineups and
     * scoreboards.
     */
    public interface CampsCallback {
        HomeAway<Camp> getCamps3();
    }

    public static final class Companion {
        private Companion() {}

        public final MatchModuleViewHolder2 create(
                ViewGroup vg, CampsCallback campsCallback,
                ItemClickCallback<Competitor> competitorCallback, ItemClickCallback<ModularEntity> scoreboardCallback) {
            // Inflates the row layout into vg's context; the new holder is returned unbound until
            // bind is called.
            View view = ViewExtensionsKt.inflateView(vg, 2131558781);
            return new MatchModuleViewHolder2(view, campsCallback, competitorCallback, scoreboardCallback);
        }
    }
}
