/*
 * Shows a row of equal-width icon tabs and keeps one of them highlighted in step with a ViewPager.
 * tabs holds the data (icon id and key). rebuildTabs turns it into TabIconViews in tabViews, index
 * for index, and reapplies the highlight from selectedPosition. Tab clicks come back through
 * onIconTabSelected, which moves the pager; pager page changes arrive through onPageSelected.
 * Changing the tabs, theme or selection, or attaching to a window, rebuilds the views.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import app.util2.NumberUtils;
import kotlin.jvm.internal.Intrinsics;
import matchscreen.BaseListView;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MatchInnerIconTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener, MatchTabItemListener {

    /**
     * Null until setViewPager; until then clicks only change the highlight.
     */
    private ViewPager viewPager;

    /**
     * Currently highlighted view, set back to iconColor when the selection moves.
     */
    private TabIconView selectedView;

    /**
     * Kept across rebuilds so the same index is highlighted again on the new views.
     */
    private int selectedPosition;
    private final ArrayList<TabItem> tabs = new ArrayList<>();

    private final ArrayList<TabIconView> tabViews = new ArrayList<>();

    private int iconColor = -16777216;

    private int selectedIconColor = Color.RED;

    private Invertible.Theme theme = Invertible.Theme.NotSet;

    public static final class TabItem {

        private final int iconRes;

        private final int key;

        public TabItem(int iconRes, int key) {
            this.iconRes = iconRes;
            this.key = key;
        }

        /**
         * Click handler body: passes this tab's view and position to the callback, which is the
         * layout itself when rebuildTabs builds the views.
         */
        private static final void onTabClicked(MatchTabItemListener matchTabItemListener, TabIconView tabIconView, int position, View view) {
            Intrinsics.checkNotNullParameter(matchTabItemListener, "$callback");
            Intrinsics.checkNotNullParameter(tabIconView, "$view");
            matchTabItemListener.onIconTabSelected(tabIconView, position);
        }

        /**
         * Builds one icon view, tinted with color and padded equally on all sides. The click
         * handler captures position, so the views must be rebuilt whenever the tab order changes.
         */
        public final TabIconView createView(Context ctx, final int position, int padding, ImageView.ScaleType scaleType, int color, final MatchTabItemListener matchTabItemListener) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(scaleType, "scaleType");
            Intrinsics.checkNotNullParameter(matchTabItemListener, "callback");
            final TabIconView tabIconView = new TabIconView(ctx);
            tabIconView.setImageResource(this.iconRes);
            tabIconView.setScaleType(scaleType);
            tabIconView.setColorFilter(color);
            tabIconView.setPadding(padding, padding, padding, padding);
            tabIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MatchInnerIconTabLayout.TabItem.onTabClicked(matchTabItemListener, tabIconView, position, view);
                }
            });
            return tabIconView;
        }
    }

    public static class TabIconView extends AppCompatImageView {
        public TabIconView(Context ctx) {
            super(ctx);
            Intrinsics.checkNotNullParameter(ctx, "ctx");
        }
    }

    public MatchInnerIconTabLayout(Context ctx, AttributeSet attributeSet) {
        this(ctx, attributeSet, 0);
    }

    /**
     * Each view gets width 0 and weight 1 against a weight sum equal to the tab count, so four
     * tabs take a quarter of the width each. Padding is 12 dp converted to pixels.
     */
    private final void rebuildTabs() {
        removeAllViews();
        this.tabViews.clear();
        setWeightSum(NumberUtils.toFloat(this.tabs.size()));
        Iterator<TabItem> it = this.tabs.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.emptyList();
            }
            TabIconView createView = ((TabItem) next).createView(getContext(), index, AppUtils.getCachedDpPixels(getContext(), 12.0f), ImageView.ScaleType.FIT_CENTER, this.iconColor, this);
            this.tabViews.add(createView);
            addView(createView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            index = nextIndex;
        }
        // The new views were created in iconColor, so the saved selection has to be coloured
        // again.
        onPageSelected(this.selectedPosition);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The old view is reset first. A position at or past the end of tabViews leaves no
        // highlight and keeps the old selectedView reference.
        this.selectedPosition = position;
        TabIconView tabIconView = this.selectedView;
        if (tabIconView != null) {
            tabIconView.setColorFilter(this.iconColor);
        }
        if (position < this.tabViews.size()) {
            TabIconView tabIconView2 = this.tabViews.get(position);
            Intrinsics.checkNotNullExpressionValue(tabIconView2, "tabViews[position]");
            TabIconView tabIconView3 = tabIconView2;
            tabIconView3.setColorFilter(this.selectedIconColor);
            this.selectedView = tabIconView3;
        }
    }

    @Override
    public void onIconTabSelected(TabIconView tabIconView, int position) {
        Intrinsics.checkNotNullParameter(tabIconView, "view");
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // With this layout registered as the pager's listener, the page change can also call
            // onPageSelected; the second call applies the same colours.
            viewPager.setCurrentItem(position);
        }
        onPageSelected(position);
    }

    /**
     * Stores the position and rebuilds, so the highlight follows even if no views existed yet.
     */
    public final void setSelected(int position) {
        this.selectedPosition = position;
        rebuildTabs();
        onPageSelected(position);
    }

    public final void setTheme(Invertible.Theme newTheme) {
        Intrinsics.checkNotNullParameter(newTheme, "theme");
        // Setting the same theme again returns without rebuilding. NotSet keeps the current
        // colours, though switching to it still rebuilds.
        if (this.theme == newTheme) {
            return;
        }
        this.theme = newTheme;
        switch (newTheme) {
            case Dark:
                this.iconColor = Color.parseColor("#404040");
                this.selectedIconColor = -1;
                break;
            case Light:
                this.iconColor = -3355444;
                this.selectedIconColor = Color.parseColor("#303030");
                break;
            default:
                break;
        }
        rebuildTabs();
    }

    /**
     * Tabs are replaced only when their count differs from the number of views. Otherwise only the
     * pager is stored.
     */
    public final void setViewPager(ViewPager viewPager, List<BaseListView> views) {
        Intrinsics.checkNotNullParameter(views, "views");
        this.viewPager = viewPager;
        // A later call with a different pager but the same count stores the pager without adding
        // this layout as its listener.
        if (this.tabs.size() != views.size()) {
            ViewPager viewPager2 = this.viewPager;
            if (viewPager2 != null) {
                viewPager2.addOnPageChangeListener(this);
            }
            this.tabs.clear();
            for (BaseListView baseListView : views) {
                // Each tab takes its icon and key from the matching list view, in list order.
                this.tabs.add(new TabItem(baseListView.getIcon(), baseListView.getKey()));
            }
            rebuildTabs();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds on attach so tabs set earlier get views with the current colours.
        rebuildTabs();
    }

    /**
     * Each integer is an icon resource, and each tab's key is its position, starting at 0.
     */
    public final void setTabs(ArrayList<Integer> tabs) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs.clear();
        Iterator<Integer> it = tabs.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.emptyList();
            }
            this.tabs.add(new TabItem(((Number) next).intValue(), index));
            index = nextIndex;
        }
        rebuildTabs();
    }

    public MatchInnerIconTabLayout(Context ctx, AttributeSet attributeSet, int defStyle) {
        super(ctx, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // isInEditMode is true only in the layout editor, where four placeholder tabs give the
        // preview something to show.
        if (isInEditMode()) {
            this.tabs.add(new TabItem(2131231296, 0));
            this.tabs.add(new TabItem(2131231292, 1));
            this.tabs.add(new TabItem(2131231295, 2));
            this.tabs.add(new TabItem(2131231297, 3));
        }
    }
}
