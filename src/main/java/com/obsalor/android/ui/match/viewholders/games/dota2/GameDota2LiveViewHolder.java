/*
 * Shows one live Dota 2 game as a RecyclerView row made of a titled wrapper, an icon tab strip and
 * a ViewPager with six pages: map overview, net worth graph, net worth list, scoreboard, items and
 * pick/bans. Each page view is built once per holder and reused. bind stores the game's tabs,
 * status, competitors, theme and click callback, and the pager adapter builds pages from those
 * fields. Later, the update methods refresh one page each, using the status and theme kept from
 * the last bind, and setCamp sends the side assignment to the views that take it.
 */
package com.obsalor.android.ui.match.viewholders.games.dota2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.TimeUtils;

import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchInnerIconTabLayout;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import app.match.views.MatchItemsView;
import app.match.views.MatchMapOverviewView;
import app.match.views.MatchNetWorthListView;
import app.match.views.MatchNetWorthView;
import app.match.views.PickBanView;
import app.match.views.ScoreboardView;

import matchscreen.BaseListView;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.Objects;

import callbacks.ItemClickCallback;

import kotlin.collections.CollectionsKt;

public final class GameDota2LiveViewHolder extends RecyclerView.ViewHolder {

    public final static Factory factory = new Factory();
    /**
     * Not final because each bind replaces it; the scoreboard page receives it when it is built or
     * updated.
     */
    private ItemClickCallback<ModularEntity> callback;
    private final ItemClickCallback<Dota2.Tabs.NetWorthEntry> netWorthCallback;
    private final PagesAdapter pagesAdapter;
    private final MatchMapOverviewView mapOverviewView;
    private final ScoreboardView scoreboardView;
    private final MatchNetWorthView netWorthGraphView;
    private final MatchNetWorthListView netWorthListView;
    private final PickBanView pickBansView;
    private final MatchItemsView itemsView;
    private final MatchInnerIconTabLayout tabLayout;
    private final ViewPager viewPager;
    /**
     * The fields from here down are written by bind or setCamp and read by PagesAdapter and the
     * update methods, so the values they pass are null until bind has run.
     */
    private HomeAway<? extends Camp> camp;
    private HomeAway<Competitor> competitors;
    private Status status;
    private Dota2.Tabs tabs;
    private Invertible.Theme theme;

    public GameDota2LiveViewHolder(View view, ItemClickCallback<Dota2.Tabs.NetWorthEntry> netWorthCallback) {
        super(view);
        this.netWorthCallback = netWorthCallback;
        this.pagesAdapter = new PagesAdapter();
        Context ctx = this.itemView.getContext();
        this.mapOverviewView = new MatchMapOverviewView(ctx, null, 0);
        this.scoreboardView = new ScoreboardView(ctx, null, 0, 6, null);
        MatchNetWorthView netWorthGraphView = new MatchNetWorthView(ctx, null, 0);
        this.netWorthGraphView = netWorthGraphView;
        MatchNetWorthListView netWorthListView = new MatchNetWorthListView(ctx, null, 0);
        this.netWorthListView = netWorthListView;
        PickBanView pickBansView = new PickBanView(ctx, null, 0, 6, null);
        this.pickBansView = pickBansView;
        MatchItemsView itemsView = new MatchItemsView(ctx, null, 0);
        this.itemsView = itemsView;
        View tabLayoutView = this.itemView.findViewById(R.id.tabLayout);
        this.tabLayout = (MatchInnerIconTabLayout) tabLayoutView;
        View viewPagerView = this.itemView.findViewById(R.id.viewPager);
        this.viewPager = (ViewPager) viewPagerView;
        // The array order must match the Pages enum order, because tab positions and Pages
        // ordinals are used as the same index when bind selects a page.
        BaseListView[] pageViews = {this.mapOverviewView, netWorthGraphView, netWorthListView, this.scoreboardView, itemsView, pickBansView};
        this.tabLayout.setViewPager(this.viewPager, CollectionsKt.listOf(pageViews));
        this.viewPager.setAdapter(this.pagesAdapter);
        ViewExtensionsKt.updateOffscreenPageLimit(this.viewPager);
    }

    public final void bind(final Dota2.Live data, HomeAway<Competitor> competitors, Invertible.Theme theme, ItemClickCallback<ModularEntity> callback) {
        this.tabs = data.getTabs();
        this.status = data.getStatus();
        // A missing competitor pair is replaced by a pair of two nulls, so the net worth graph
        // always gets a HomeAway object rather than null.
        if (competitors == null) {
            competitors = new HomeAway<>(null, null);
        }

        this.competitors = competitors;
        this.callback = callback;
        this.theme = theme;
        // Called after the new tabs, status and theme are stored, so any page the pager creates
        // from here on reads this game's data.
        this.pagesAdapter.notifyDataSetChanged();
        View wrapper = this.itemView.findViewById(R.id.wrapperView);
        MatchPageModuleWrapperView wrapperView = (MatchPageModuleWrapperView) wrapper;
        // The diamond and the top line appear only when the row sits below position 0. The first
        // row, and a holder whose position is unknown (NO_POSITION), shows neither.
        wrapperView.setShowDiamond(this.getAdapterPosition() > 0);
        wrapperView.setTopLineVisibility(this.getAdapterPosition() > 0, true);
        wrapperView.setBottomLineVisibility(true, true);
        wrapperView.setTopDividerVisibility(false);
        wrapperView.setBottomDividerVisibility(false);
        Dota2.Tabs tabs = this.tabs;
        Dota2.Tabs.NetWorthGraph netWorthGraph = tabs.getNetWorthGraph();

        // No net worth data yet but pick/bans are known: jump to the last page
        boolean selectPickBans = false;
        // The pick/bans page is chosen only when all three hold: the graph object or its inner
        // graph is null, the net worth list is null, and pick/ban data exists. If any test fails,
        // the currently selected page stays as it was.
        if ((netWorthGraph != null ? netWorthGraph.getGraph() : null) == null) {
            if (tabs.getNetWorth() == null) {
                if (tabs.getPickBan() != null) {
                    selectPickBans = true;
                }
            }
        }

        // Both the tab strip and the pager are moved, to Pages.PickBans.ordinal() (5), so the
        // highlighted tab matches the visible page.
        if (selectPickBans) {
            this.tabLayout.setSelected(Pages.PickBans.ordinal());
            this.viewPager.setCurrentItem(Pages.PickBans.ordinal());
        }

        Context c = this.itemView.getContext();
        // The game index is zero-based and shown one-based. For example, getIndex() of 2 passes
        // "3" as the format argument of the title string.
        String title = c.getString(2131953018, String.valueOf(data.getIndex() + 1));
        wrapperView.setTitle(title);
        String subTitle = TimeUtils.formatDurationFromEpoch(data.duration());
        wrapperView.setSubTitle(subTitle);
        wrapperView.setBottomLineVisibility(theme == Invertible.Theme.Dark, true);
        wrapperView.setTheme(theme);
        this.tabLayout.setTheme(theme);
        // Themes all six page views directly, including pages the pager has not instantiated, so
        // they are correct whenever they are added.
        this.pagesAdapter.applyTheme(theme);
    }

    public final void setCamp(HomeAway<? extends Camp> camp) {
        // Objects.equals also covers null, so passing the same or an equal camp twice does
        // nothing. The map overview is left out here and gets camp only through its update call.
        if (!Objects.equals(this.camp, camp)) {
            this.camp = camp;
            this.netWorthGraphView.setCamps(camp);
            this.netWorthListView.setCamps(camp);
            this.scoreboardView.setAway(camp);
            this.itemsView.setCamps(camp);
            this.pickBansView.setAway(camp);
        }
    }

    /**
     * Each update method sends one tab's fresh data to its already built view, together with the
     * status and theme cached by the last bind. No page is recreated.
     */
    public final void updateItems(HomeAway<? extends List<Dota2.Tabs.ItemEntry.Item>> items) {
        this.itemsView.update(items, this.status, this.theme);
    }

    public final void updateNetWorthList(List<Dota2.Tabs.NetWorthEntry> netWorth) {
        // The net worth list gets the callback given at construction, not the ModularEntity
        // callback passed to bind.
        this.netWorthListView.update(netWorth, this.status, this.theme, this.netWorthCallback);
    }

    public final void updateNetWorthGraph(Dota2.Tabs.NetWorthGraph graph) {
        this.netWorthGraphView.update(graph, this.status, this.competitors, this.theme, GameInfo.Dota2);
    }

    public final void updateMapOverview(Dota2.Tabs.MapOverview overview) {
        this.mapOverviewView.update(overview, this.camp, this.status, this.theme);
    }

    public final void updatePickBans(List<Dota2.Tabs.PickBanEntry> pickBans) {
        this.pickBansView.setEntries(pickBans, this.theme);
    }

    public final void updateScoreboard(HomeAway<? extends List<Dota2.Tabs.ScoreboardEntry>> scoreboard) {
        // The scoreboard is the only page that gets the per-bind ModularEntity callback.
        this.scoreboardView.setData(scoreboard, this.status, this.theme, this.callback);
    }

    public final ItemClickCallback<Dota2.Tabs.NetWorthEntry> getNetWorthCallback() {
        return this.netWorthCallback;
    }

    /**
     * Constant order sets tab positions 0 to 5. Each constant carries the string resource used as
     * its page title.
     */
    public static enum Pages {
        Overview(2131952918),
        NetWorth(2131952908),
        NetWorthList(2131952913),
        Scoreboard(2131952927),
        Items(2131952907),
        PickBans(2131952919);
        private final int titleRes;

        private Pages(int titleRes) {
            this.titleRes = titleRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }
    }

    public final class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Always six, one page per Pages constant.
            return Pages.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any page view works as the context source, because every page was created with the
            // holder's context.
            String title = itemsView.getContext().getString(Pages.values()[position].getTitleRes());
            return title;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the page view itself as the key object, so a plain identity
            // check is enough.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Each case sets the side assignment on the view before updating it. It then takes the
            // view returned by the update call as the page. All six constants are handled, so the
            // default branch is never reached with the current enum.
            Pages which = Pages.values()[position];
            BaseListView page;
            switch (which) {
                case Overview:
                    Dota2.Tabs.MapOverview mapOverview = tabs.getMapOverview();
                    page = mapOverviewView.update(mapOverview, camp, status, theme);
                    break;
                case NetWorth:
                    netWorthGraphView.setCamps(camp);
                    Dota2.Tabs.NetWorthGraph netWorthGraph = tabs.getNetWorthGraph();
                    page = netWorthGraphView.update(netWorthGraph, status, competitors, theme, GameInfo.Dota2);
                    break;
                case NetWorthList:
                    netWorthListView.setCamps(camp);
                    List<Dota2.Tabs.NetWorthEntry> netWorth = tabs.getNetWorth();
                    page = netWorthListView.update(netWorth, status, theme, GameDota2LiveViewHolder.this.getNetWorthCallback());
                    break;
                case Scoreboard:
                    scoreboardView.setAway(camp);
                    HomeAway<List<Dota2.Tabs.ScoreboardEntry>> scoreboard = tabs.getScoreboard();
                    page = scoreboardView.setData(scoreboard, status, theme, callback);
                    break;
                case Items:
                    itemsView.setCamps(camp);
                    HomeAway<List<Dota2.Tabs.ItemEntry.Item>> items = tabs.getItems();
                    page = itemsView.update(items, status, theme);
                    break;
                case PickBans:
                    pickBansView.setAway(camp);
                    List<Dota2.Tabs.PickBanEntry> pickBan = tabs.getPickBan();
                    page = pickBansView.setEntries(pickBan, theme);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The views are single instances reused across instantiations. Android refuses to add
            // a view that already has a parent, so this relies on destroyItem having removed the
            // page from the container first.
            collection.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Detaches the page but keeps the view object, which the holder holds for later reuse.
            collection.removeView((View) view);
        }

        /**
         * Sets the theme on every page view, whether or not it is currently in the pager.
         */
        public final void applyTheme(Invertible.Theme theme) {
            mapOverviewView.setTheme(theme);
            netWorthGraphView.setTheme(theme);
            netWorthListView.setTheme(theme);
            itemsView.setTheme(theme);
            scoreboardView.setTheme(theme);
            pickBansView.setTheme(theme);
        }
    }

    public static final class Factory {
        /**
         * The constructor is private, so the static factory field is the only instance.
         */
        private Factory() {
        }

        public final GameDota2LiveViewHolder create(ViewGroup vg, ItemClickCallback<Dota2.Tabs.NetWorthEntry> netWorthCallback) {
            // Inflates the row layout against vg so that it gets the parent's layout parameters;
            // the new holder then looks up the tab strip, pager and wrapper inside this view.
            final View view = ViewExtensionsKt.inflateView(vg, 2131558775);
            return new GameDota2LiveViewHolder(view, netWorthCallback);
        }
    }
}
