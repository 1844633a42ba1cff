package com.obsalor.android.ui.match.viewholders.games.csgo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.obsalor.android.R;
import matchscreen.ModuleView;
import com.obsalor.android.features.match.modules.game.valorant.live.OverviewView;
import app.valorant.overview.ScoreboardView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchInnerTabLayout;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.WrapContentViewPager;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Valorant;
import app.extensions.ViewExtensionsKt;
import callbacks.ItemClickCallback;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * View holder for a Valorant game in live mode, showing the pages listed in {@link Pages}.
 */
public final class GameValorantLiveViewHolder extends RecyclerView.ViewHolder {

    /**
     * Internal pages of our Match Screen/Page
     */
    public enum Pages {
        /**
         * The argument is a string resource id, resolved against itemView's context in
         * getPageTitle.
         */
        Overview(R.string.valorant_tab_overview),
        Scoreboard(R.string.valorant_tab_scoreboard);

        private final int titleRes;

        Pages(int titleRes) {
            this.titleRes = titleRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }
    }

    public final class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count and positions follow the declaration order of Pages, so reordering
            // the constants reorders the tabs.
            return Pages.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == obj;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must lie in 0..getCount()-1 or the array index throws.
            int resId = Pages.values()[position].getTitleRes();

            View view = GameValorantLiveViewHolder.this.itemView;

            return view.getContext().getString(resId);
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            ModuleView page;

            Pages sub = Pages.values()[position];

            switch (sub) {
                case Overview: {
                    // Each page is one view instance created in the constructor and reused every
                    // time the pager instantiates it. It is rebound from the stored fields, so
                    // bind must have set data, away, status and theme before any page is created.
                    overviewView.setCamps(away);
                    page = overviewView;
                    overviewView.bindOverview(data.getGame().getOverview(), GameValorantLiveViewHolder.this.status, GameValorantLiveViewHolder.this.theme);
                    break;
                }

                case Scoreboard: {
                    scoreboardView.setCamps(away);
                    page = scoreboardView;
                    scoreboardView.bind(data.getGame().getScoreboard(), GameValorantLiveViewHolder.this.theme, GameValorantLiveViewHolder.this.callback);
                    break;
                }

                default:
                    // Only reached if a Pages constant is added without a matching case here.
                    throw new NoWhenBranchMatchedException();
            }

            // A view can have only one parent. Because the same instance comes back here,
            // destroyItem has to remove it before the pager adds it again.
            collection.addView(page);

            return page;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removing the view lets the reused page instance be added again by a later
            // instantiateItem.
            collection.removeView((View) view);
        }

    }

    private Status status;
    private Invertible.Theme theme;
    private Valorant.Live data;
    private HomeAway<? extends Camp> away;
    private ItemClickCallback<ModularEntity> callback;
    private final ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
    private final OverviewView overviewView;
    private final ScoreboardView scoreboardView;

    /**
     * Binds the given match data to the view.
     * @param data live game data.
     * @param theme the style currently to use for drawing our holder
     * @param callback callback function for the module subviews
     */
    public final void bind(Valorant.Live data, Invertible.Theme theme, ItemClickCallback<ModularEntity> callback) {
        View view = this.itemView;
        Context ctx = view.getContext();

        this.data = data;
        // These are stored so a page the pager creates later is bound with the same camps, status,
        // theme and callback as this bind.
        this.away = data.getGame().getCurrentCamps();
        this.status = data.getStatus();
        this.theme = theme;
        this.callback = callback;

        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setTopLineVisibility(this.getAdapterPosition() > 0, true);
        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setShowDiamond(this.getAdapterPosition() > 0);
        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setBottomLineVisibility(true, true);

        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setTopDividerVisibility(false);
        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setBottomDividerVisibility(false);

        String titleRaw;

        ModularNameUrlEntity mapMeta = data.getMap();

        // Without map metadata the subtitle is set to null.
        if (mapMeta != null) {
            titleRaw = mapMeta.getName();
        } else {
            titleRaw = null;
        }

        // title with the one-based game index
        String title = ctx.getString(R.string.valorant_round_title, String.valueOf(data.getIndex() + 1));

        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setTitle(title);
        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setSubTitle(titleRaw);

        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setTheme(theme);
        ((MatchPageModuleWrapperView)this.itemView.findViewById(R.id.wrapperView)).setBottomLineVisibility(theme == Invertible.Theme.Dark, true);

        // these calls inject our data into module subviews
        this.overviewView.setCamps(away);
        // Pages that are already attached are not instantiated again, so they get the new data
        // pushed to them directly here.
        this.overviewView.bindOverview(data.getGame().getOverview(), this.status, theme);
        this.scoreboardView.setCamps(away);
        this.scoreboardView.bind(data.getGame().getScoreboard(), theme, callback);
    }

    /**
     * Updates this view holder with the data from the given overview.
     * @param overview Valorant.Overview match data packet.
     */
    public final void updateOverview(Valorant.Overview overview) {
        // The status and theme come from the last bind. Only the overview data changes.
        this.overviewView.bindOverview(overview, this.status, this.theme);
    }

    /**
     *  Updates this view holder with the data from the given scoreboard.
     * @param scoreboard Valorant.Scoreboard match data packet.
     */
    public final void updateScoreboard(Valorant.Scoreboard scoreboard) {
        this.scoreboardView.bind(scoreboard, this.theme, this.callback);
    }

    /**
     * Update current camp data.
     *
     * @param away the current camps
     */
    public final void updateCamps(HomeAway<? extends Camp> away) {
        // this.away stays unchanged, so a page re-instantiated later gets the camps from the last
        // bind instead.
        this.overviewView.setCamps(away);
        this.scoreboardView.setCamps(away);
    }

    /**
     * Companion object, for calling without instances, via "GameValorantLiveViewHolder"
     */
    public static final GameValorantLiveViewHolder.Companion Companion = new GameValorantLiveViewHolder.Companion();

    /** For Kotlin callers (MatchModuleAdapter), which cannot reach the field Companion named like the nested class. */
    public static GameValorantLiveViewHolder create(ViewGroup vg) {
        return Companion.create(vg);
    }

    /**
     * Factory for new holders.
     */
    public static final class Companion {

        /**
         * Inflates the holder's layout into the given parent.
          * @param vg the parent view group
         * @return the new holder.
         */
        public final GameValorantLiveViewHolder create(ViewGroup vg) {
            // The layout is inflated with vg as its parent. The holder is expected to find
            // wrapperView, tabLayout and viewPager in it.
            View view = ViewExtensionsKt.inflateView(vg, 2131558766);

            return new GameValorantLiveViewHolder(view);
        }

        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

    }

    /**
     * Creates the page views and wires them to the tab layout and the view pager.
     */
    public GameValorantLiveViewHolder(View view) {
        super(view);

        View view2 = this.itemView;
        Context ctx = view2.getContext();

        this.overviewView = new OverviewView(ctx);
        this.scoreboardView = new ScoreboardView(ctx, null, 0);
        // Both page views are handed to the tab layout as camp receivers.
        ArrayList receiver = CollectionsKt.arrayListOf(new ModuleView[]{this.overviewView, this.scoreboardView});

        MatchInnerTabLayout tabLayout = (MatchInnerTabLayout)this.itemView.findViewById(R.id.tabLayout);
        WrapContentViewPager viewPager = (WrapContentViewPager)this.itemView.findViewById(R.id.viewPager);
        tabLayout.setupWithViewPager(viewPager, receiver);
        ((WrapContentViewPager) this.itemView.findViewById(R.id.viewPager)).setAdapter(this.pagerAdapter);
        ((WrapContentViewPager)this.itemView.findViewById(R.id.viewPager)).setFollowPageIndex(0);
    }
}
