/*
 * Shows one live CS:GO map as a module with two tabbed pages, an overview and a scoreboard, in a
 * pager inside the item view. The constructor links the tab layout and pager to an inner adapter
 * that hands out two page views created once per holder. bind stores the game data, camps, status,
 * theme and callback in fields, styles the wrapper, and rebinds both pages; the adapter reads
 * those same fields when it instantiates a page, so bind must run before the pager creates pages
 * or data is still null. bindOverview and bindScoreboard refresh one page using the status, theme
 * and callback kept from the last bind.
 */
package com.obsalor.android.ui.match.viewholders.games.csgo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchInnerTabLayout;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.WrapContentViewPager;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.CSGO;

import app.extensions.ViewExtensionsKt;
import csgo.views.CsgoOverviewView;
import csgo.views.CsgoScoreboardView;
import matchscreen.ModuleView;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import callbacks.ItemClickCallback;

import java.util.ArrayList;

public final class GameCSGOLiveViewHolder extends RecyclerView.ViewHolder {
  public static final Companion Companion = new Companion();
  /** For Kotlin callers (MatchModuleAdapter), which cannot reach the field Companion named like the nested class. */
  public static GameCSGOLiveViewHolder create(ViewGroup vg) {
    return Companion.create(vg);
  }

  /**
   * Shared with the inner adapter, which rebinds pages from these fields whenever it instantiates
   * one.
   */
  private CSGO.Live data;
  private HomeAway<? extends Camp> camps;
  private Status status;
  private Invertible.Theme theme;
  private ItemClickCallback<ModularEntity> callback;
  
  /**
   * Built once with the item view's context and reused by the adapter for every instantiation of
   * its page.
   */
  private final CsgoOverviewView overviewView = new CsgoOverviewView(
    itemView.getContext(), null, 0, 6, null);
  private final CsgoScoreboardView scoreboardView = new CsgoScoreboardView(
    itemView.getContext(), null, 0, 6, null);
  private final CsgoPagerAdapter adapter = new CsgoPagerAdapter();

  /**
   * Declaration order sets each page's pager position and its tab title, and the constant count is
   * the adapter's page count.
   */
  public enum Pages {

    Overview(R.string.match_page_modules_csgo_overview_title),
    Scoreboard(R.string.match_page_modules_csgo_scoreboard_title);

    private final int titleRes;

    Pages(int titleRes) {
      this.titleRes = titleRes;
    }

    public final int getTitleRes() {
      return titleRes;
    }

  }
  
  public GameCSGOLiveViewHolder(final View view) {
    super(view);

    // The two page views in the same order as the Pages constants, given to the tab layout with
    // the pager.
    ArrayList views = CollectionsKt.arrayListOf(
      new ModuleView[] {this.overviewView, this.scoreboardView});

    View tabs = itemView.findViewById(R.id.tabLayout);

    MatchInnerTabLayout tabLayout = (MatchInnerTabLayout) tabs;
        View pager = itemView.findViewById(R.id.viewPager);

    WrapContentViewPager viewPager = (WrapContentViewPager) pager;
    tabLayout.setupWithViewPager(viewPager, views);
    viewPager.setAdapter(this.adapter);
    viewPager.setFollowPageIndex(0);
  }

  public final void bind( 
    CSGO.Live data,
    Invertible.Theme theme,
    ItemClickCallback<ModularEntity> callback) {

    Context ctx = itemView.getContext();

    this.data = data;
    this.camps = data.getGame().getCurrentCamps();
    this.status = data.getStatus();
    this.theme = theme;
    this.callback = callback;

    View wrapper = itemView.findViewById(R.id.wrapperView);

    MatchPageModuleWrapperView wrapperView = (MatchPageModuleWrapperView) wrapper;
    // The top line and diamond appear only after the first item; an unbound holder reports
    // position -1 and is treated like the first.
    wrapperView.setTopLineVisibility(this.getAdapterPosition() > 0, true);
    wrapperView.setShowDiamond(this.getAdapterPosition() > 0);
    wrapperView.setBottomLineVisibility(true, true);
    wrapperView.setTopDividerVisibility(false);
    wrapperView.setBottomDividerVisibility(false);

    ModularNameUrlEntity map = data.getMap();

    // A missing map leaves the subtitle null.
    String mapName = map != null ? map.getName() : null;

    // The title number is one-based, so index 0 shows as map 1.
    String title = ctx.getString(R.string.match_page_modules_counter_strike_map_title,
      String.valueOf(data.getIndex() + 1));
    
    wrapperView.setTitle(title);
    wrapperView.setSubTitle(mapName);
    wrapperView.setTheme(theme);
    // This second call overrides the earlier bottom-line setting, leaving it visible only for the
    // Dark theme.
    wrapperView.setBottomLineVisibility(theme == Invertible.Theme.Dark, true);
    // Pages already in the pager are not instantiated again, so both views are rebound directly
    // here.
    this.overviewView.setCamps(this.camps);
    this.overviewView.bind(data.getGame().getOverview(), this.status, theme);
    this.scoreboardView.setCamps(this.camps);
    this.scoreboardView.bind(data.getGame().getScoreboard(), theme, callback);
  }
  
  /**
   * Updates only the two views; the camps field from bind is not changed, and the adapter
   * reapplies that field if it instantiates a page later.
   */
  public final void setCamps(HomeAway<? extends Camp> camps) {
    (this.overviewView).setCamps(camps);
    (this.scoreboardView).setCamps(camps);
  }
  
  /**
   * Relies on status and theme kept by the last bind.
   */
  public final void bindOverview(CSGO.Overview data) {
    this.overviewView.bind(data, this.status, this.theme);
  }
  
  public final void bindScoreboard(CSGO.Scoreboard data) {
    this.scoreboardView.bind(data, this.theme, this.callback);
  }
  
  public static final class Companion {

    private Companion() {}

    public final GameCSGOLiveViewHolder create(ViewGroup vg) {
      // Inflates the live-map layout into the parent without a field on the holder, then wraps it.
      View view = ViewExtensionsKt.inflateView(vg, R.layout.match_page_game_counter_strike_live);
      return new GameCSGOLiveViewHolder(view);
    }
  }
  public final class CsgoPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return Pages.values().length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
      // Each page's key object is its view, so a view matches only itself.
      return view == obj;
    }
    @Override
    public CharSequence getPageTitle(int position) {
      Context ctx = itemView.getContext();
      // The position picks the Pages constant whose title string is shown.
      return ctx.getString(Pages.values()[position].getTitleRes());
    }
    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
      ModuleView page;
      switch (Pages.values()[position]) {
        case Overview:
            // Camps are set before bind so the page draws with the current sides.
            overviewView.setCamps(camps);
          page = overviewView
            .bind(data
            .getGame().getOverview(), status, theme);
          break;
        case Scoreboard:
          scoreboardView.setCamps(camps);
          page = scoreboardView
            .bind(data
            .getGame().getScoreboard(), theme, callback);
          break;
        default:
          // Raised only for a Pages constant this switch does not handle.
          throw new NoWhenBranchMatchedException();
      }
      // The same long-lived view is added back each time its page is instantiated.
      collection.addView(page);
      return page;
    }
    @Override
    public void destroyItem(ViewGroup collection, int position, Object object) {
      // Only detaches the view; the holder keeps it for the next instantiation.
      collection.removeView((View)object);
    }
  }
}
