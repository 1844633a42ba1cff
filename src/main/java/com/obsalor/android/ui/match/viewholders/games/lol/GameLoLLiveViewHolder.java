/*
 * Builds the three page views once per holder and hands those same instances to a ViewPager, so
 * binding writes straight into the views whether or not their page is on screen. bind stores the
 * competitors, theme, status and camps, fills each page whose tab data is present, then sets the
 * card header. The single-page bind methods reuse the stored status, theme and camps, so they show
 * the values from the last bind call.
 */
package com.obsalor.android.ui.match.viewholders.games.lol;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.extensions.ViewExtensionsKt;
import app.match.modules.LolOverviewModuleView;
import app.match.modules.PickBansModuleView;
import app.match.modules.ScoreboardModuleView;
import callbacks.ItemClickCallback;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.LoL;

import java.util.List;

/**
 * Live League of Legends game card of the match page: the League counterpart of
 * GameDota2LiveViewHolder (same card layout), with three pages — overview, scoreboard and
 * picks/bans. bind fills all pages; the bindScoreboard/bindPickBans/bindOverview calls refresh a
 * single page from a partial update.
 */
public final class GameLoLLiveViewHolder extends RecyclerView.ViewHolder {

    /** Page order of the pager. */
    public enum Pages {
        /**
         * Each entry holds its page title's string resource; the declaration order is the page
         * order used by getCount, getPageTitle and instantiateItem.
         */
        Overview(2131952918),
        Scoreboard(2131952927),
        PickBans(2131952919);
        private final int titleRes;

        Pages(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    /**
     * Receives the entity of a tapped scoreboard row; may be null, in which case taps do nothing.
     */
    private final ItemClickCallback<ModularEntity> entityProvider;
    private final LolOverviewModuleView overviewView;
    private final ScoreboardModuleView scoreboardView;
    private final PickBansModuleView pickBansView;
    private final ViewPager viewPager;

    /**
     * Empty pairs and the Live/Light defaults stand until the first bind. bind swaps a null value
     * for an empty pair, so the page binds never receive null camps or competitors.
     */
    private HomeAway<? extends Camp> camps = new HomeAway<>(null, null);
    private HomeAway<Competitor> competitors = new HomeAway<>(null, null);
    private Status status = Status.Live;
    private Invertible.Theme theme = Invertible.Theme.Light;

    public static GameLoLLiveViewHolder create(ViewGroup parent, ItemClickCallback<ModularEntity> entityProvider) {
        // Same card layout as the Dota 2 live card: tabLayout, viewPager and wrapperView.
        View view = ViewExtensionsKt.inflateView(parent, 2131558775);
        return new GameLoLLiveViewHolder(view, entityProvider);
    }

    public GameLoLLiveViewHolder(View view, ItemClickCallback<ModularEntity> entityProvider) {
        super(view);
        this.entityProvider = entityProvider;
        Context ctx = view.getContext();
        this.overviewView = new LolOverviewModuleView(ctx, null, 0);
        this.scoreboardView = new ScoreboardModuleView(ctx, null, 0);
        this.pickBansView = new PickBansModuleView(ctx, null, 0);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        this.viewPager.setAdapter(new PagesAdapter());
        // A limit equal to the page count keeps every page attached, so the pager never removes
        // and re-adds the pre-built views while paging.
        this.viewPager.setOffscreenPageLimit(Pages.values().length);
    }

    public void bind(LoL.Live data, HomeAway<Competitor> competitors, Invertible.Theme theme) {
        this.competitors = competitors != null ? competitors : new HomeAway<>(null, null);
        this.theme = theme;
        // Status, camps and theme are stored before the pages are bound, because the page binds
        // read these fields.
        this.status = data.getStatus();
        LoL.Live.Game game = data.getGame();
        HomeAway<Camp> gameCamps = game.getCamps();
        this.camps = gameCamps != null ? gameCamps : new HomeAway<>(null, null);
        LoL.Live.Tabs tabs = game.getTabs();
        // A missing tabs object or tab entry leaves the matching page showing whatever it showed
        // before.
        if (tabs != null) {
            if (tabs.getOverview() != null) {
                bindOverview(tabs.getOverview());
            }
            if (tabs.getScoreboard() != null) {
                bindScoreboard(tabs.getScoreboard());
            }
            if (tabs.getPickBan() != null) {
                bindPickBans(tabs.getPickBan());
            }
        }

        MatchPageModuleWrapperView wrapperView = (MatchPageModuleWrapperView) itemView.findViewById(R.id.wrapperView);
        if (wrapperView != null) {
            // The index is zero-based, so index 0 is shown as game 1.
            wrapperView.setTitle(itemView.getContext().getString(2131953018, String.valueOf(data.getIndex() + 1)));
            // Only cards after the first in the adapter get the diamond and the visible top line.
            // At position 0, or when the holder is bound to no position (-1), both stay off.
            wrapperView.setShowDiamond(getAdapterPosition() > 0);
            wrapperView.setTopLineVisibility(getAdapterPosition() > 0, true);
            wrapperView.setTheme(theme);
        }
    }

    @SuppressWarnings("unchecked")
    public void bindScoreboard(List<?> scoreboard) {
        // The cast is unchecked, so the list must hold ScoreboardRow entries; the click lambda
        // ignores the shared views and forwards only the item.
        scoreboardView.bindScoreboard((List<LoL.Live.ScoreboardRow>) scoreboard, status, theme, camps,
                (item, sharedViews) -> {
                    if (entityProvider != null) {
                        entityProvider.onItemClick(item);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void bindPickBans(List<?> pickBans) {
        // Unchecked cast here as well: the list must hold PickBanEntry entries.
        pickBansView.bindPickBans((List<LoL.Live.PickBanEntry>) pickBans, status, theme, camps);
    }

    public void bindOverview(LoL.Live.Overview overview) {
        overviewView.bindOverview(overview, camps, competitors, status);
    }

    /** Hands the three pre-built page views to the pager. */
    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return Pages.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return itemView.getContext().getString(Pages.values()[position].getTitleRes());
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page is its view itself, so a view matches its key only by identity.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            View page;
            switch (Pages.values()[position]) {
                case Overview:
                    page = overviewView;
                    break;
                case Scoreboard:
                    page = scoreboardView;
                    break;
                default:
                    // PickBans is reached through the default branch.
                    page = pickBansView;
                    break;
            }
            collection.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Detaches the shared view without discarding it, so instantiateItem can add the same
            // instance back.
            collection.removeView((View) view);
        }
    }
}
