/*
 * Screen fragment that hosts a two-page ViewPager with tabs and a toolbar ad view. onViewCreated
 * observes the main activity's video ad and binds each received ad to the toolbar view, asks for
 * the ad to load, then builds a pager adapter on the child fragment manager and calls setupTabs.
 * setupTabs fills that adapter with two child fragments, attaches it to the pager, links the tabs
 * to the pager and sends an analytics screen event on each page change. The toolbar, tab layout
 * and pager views are resolved lazily through requireView, so they may be read only while the
 * fragment's view exists. propagateVisibility moves back to the first page and forwards visibility
 * to that page's fragment.
 */
package app.tournament;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import calrivan.LinkUtils;
import app.ads2.AdViewModel;
import app.ads2.AdWrapper;
import app.auth.AdQuery;
import app.auth.signup.AdItems;
import app.base2.BaseScreenFragment;
import app.base2.NestedFragment;
import app.extensions.ViewExtensionsKt;
import app.extensions.KotlinForms;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.views.HideableTabLayout;
import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DraneRenFragment extends NestedFragment {
    /**
     * Its newInstance builds a fragment with no arguments.
     */
    public static final DraneRenFragment.Companion Companion = new DraneRenFragment.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    /**
     * Assigned in onViewCreated. Every read below first checks it and throws an
     * uninitialized-property exception if it has not been assigned yet.
     */
    private DraneRenFragment.DraneRenPagerAdapter adapter;
    /**
     * The function runs requireView, which throws when no view exists, so the delegate must not be
     * read before onCreateView or after the view is destroyed.
     */
    private final Lazy toolbarAdDelegate = lookup(new kotlin.jvm.functions.Function0<ToolbarAdView>() {
        @Override
        public ToolbarAdView invoke() {
            return (ToolbarAdView) DraneRenFragment.this.requireView().findViewById(2131364045);
        }
    });
    private final Lazy tabLayoutDelegate = lookup(new kotlin.jvm.functions.Function0<HideableTabLayout>() {
        @Override
        public HideableTabLayout invoke() {
            return (HideableTabLayout) DraneRenFragment.this.requireView().findViewById(2131363922);
        }
    });
    private final Lazy viewPagerDelegate = lookup(new kotlin.jvm.functions.Function0<ViewPager>() {
        @Override
        public ViewPager invoke() {
            return (ViewPager) DraneRenFragment.this.requireView().findViewById(2131364245);
        }
    });

    private final ToolbarAdView getToolbarAd() {
        Object value = this.toolbarAdDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarAd>(...)");
        return (ToolbarAdView) value;
    }

    /**
     * Static so the ad observer lambda can call it. Nothing is bound when the resource has no data
     * or when the factory returns no item, so the toolbar keeps whatever it showed before.
     */
    private static final void showAd(DraneRenFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdWrapper ad = (AdWrapper) resource.getData();
        if (ad != null) {
            AdItems.AdItemFactory itemFactory = AdItems.factory;
            AdQuery.Data adData = ad.getAd();
            AdItems.AdItem item = AdItems.AdItemFactory.create$default(itemFactory, adData != null ? adData.getAd() : null, false, 2, null);
            if (item != null) {
                // A tap on the bound ad opens the item's link from the hosting activity;
                // requireActivity throws if the fragment is detached by then.
                fragment.getToolbarAd().bind(item, new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        this.openLink();
                        return Unit.INSTANCE;
                    }

                    public final void openLink() {
                        LinkUtils.openItemLink(fragment.requireActivity(), item);
                    }
                });
            }

        }
    }

    private final ViewPager getViewPager() {
        Object value = this.viewPagerDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewPager>(...)");
        return (ViewPager) value;
    }

    private final HideableTabLayout getTabLayout() {
        Object value = this.tabLayoutDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tabLayout>(...)");
        return (HideableTabLayout) value;
    }

    /**
     * Must run after onViewCreated assigns adapter, because every step below reads it.
     */
    private final void setupTabs() {
        // In Material's TabLayout, gravity 0 is GRAVITY_FILL and mode 1 is MODE_FIXED, so the tabs
        // split the full width evenly.
        this.getTabLayout().setTabGravity(0);
        this.getTabLayout().setTabMode(1);
        // The tabs are rebuilt from the adapter's page titles once the adapter is set on the pager
        // further down.
        this.getTabLayout().setupWithViewPager(this.getViewPager());
        ViewExtensionsKt.setOnTabSelected(this.getTabLayout(), new Function2() {
            @Override
            public Object invoke(Object tab, Object longClick) {
                this.invoke((com.google.android.material.tabs.TabLayout.Tab) tab, ((Boolean) longClick).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(com.google.android.material.tabs.TabLayout.Tab tab, boolean selected) {
                // Tab selection moves the pager to that tab's index, so tab order must match page
                // order; an unselected tab leaves the pager alone.
                Intrinsics.checkNotNullParameter(tab, "tab");
                ViewPager pager = DraneRenFragment.pagerOf(DraneRenFragment.this);
                int position = tab.getPosition();
                if (selected) pager.setCurrentItem(position);
            }
        });
        // Clearing first makes sure the list holds exactly the two pages added next, in this
        // order.
        DraneRenFragment.DraneRenPagerAdapter clearedAdapter = this.adapter;
        if (clearedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            clearedAdapter = null;
        }

        clearedAdapter.getFragments().clear();
        DraneRenFragment.DraneRenPagerAdapter matchesAdapter = this.adapter;
        if (matchesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            matchesAdapter = null;
        }

        // Position 0 is draneren.DraneRenFragment and position 1 is app.draneren.DraneRenFragment.
        // getPageTitle, the analytics listener and propagateVisibility all assume this order.
        matchesAdapter.getFragments().add(new draneren.DraneRenFragment());
        DraneRenFragment.DraneRenPagerAdapter clipsAdapter = this.adapter;
        if (clipsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            clipsAdapter = null;
        }

        clipsAdapter.getFragments().add(new app.draneren.DraneRenFragment());
        KotlinForms.setPagingEnabled(this.getViewPager(), true);
        ViewPager pager = this.getViewPager();
        DraneRenFragment.DraneRenPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }

        // The adapter is attached only after both pages are in its list, so the pager reads a
        // count of 2 from the start.
        pager.setAdapter(pagerAdapter);
        // A limit of 3 is more than the two pages need, so once both pages are created they both
        // stay alive.
        this.getViewPager().setOffscreenPageLimit(3);
        this.getViewPager().setCurrentItem(0);
        this.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AnalyticsManager manager;
                Context context;
                AnalyticsManager.Category category;
                // Any position other than 0 counts as the clips screen, so a third page would be
                // tracked as clips too.
                if (position == 0) {
                    manager = AnalyticsManager.getInstance();
                    context = DraneRenFragment.this.requireContext();
                    category = AnalyticsManager.Category.DraneRenMatches;
                } else {
                    manager = AnalyticsManager.getInstance();
                    context = DraneRenFragment.this.requireContext();
                    category = AnalyticsManager.Category.DraneRenClips;
                }

                manager.trackScreen(context, category);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // When the fragment is not hosted by a MainActivity, or no ad view model is present, the
        // ad is neither observed nor loaded.
        MainActivity activity = this.getMainActivity();
        AdViewModel adViewModel;
        if (activity != null) {
            adViewModel = activity.getQuestViewModel();
            if (adViewModel != null) {
                LiveData videoAd = adViewModel.getVideoAd();
                if (videoAd != null) {
                    DraneRenFragment fragment = this;
                    // The ad is observed with getViewLifecycleOwner() as the owner, so updates follow that lifecycle.
                    videoAd.observe(this.getViewLifecycleOwner(), (Observer<Resource>) resource -> showAd(fragment, resource));
                }
            }
        }

        // The load is requested after the observer is attached, so its result reaches showAd.
        activity = this.getMainActivity();
        if (activity != null) {
            adViewModel = activity.getQuestViewModel();
            if (adViewModel != null) {
                adViewModel.loadVideoAd();
            }
        }

        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // The child fragment manager makes the pages children of this fragment. A new adapter is
        // created each time the view is created, and setupTabs must follow this assignment.
        this.adapter = new DraneRenFragment.DraneRenPagerAdapter(fragmentManager);
        this.setupTabs();
    }

    @Override
    public void refresh(Bundle data) {
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return infl.inflate(2131558858, container, false);
    }

    @Override
    public void propagateVisibility(boolean visible) {
        super.propagateVisibility(visible);
        // The pager always goes back to page 0, whether visible is true or false, and only page
        // 0's fragment is told about visibility. This needs both the view and the adapter, so
        // calling it before onViewCreated throws.
        this.getViewPager().setCurrentItem(0);
        DraneRenFragment.DraneRenPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            pagerAdapter = null;
        }

        ((BaseScreenFragment) pagerAdapter.getFragments().get(0)).propagateVisibility(visible);
    }

    /**
     * Static accessor the tab-selection listener uses to reach the pager.
     */
    public static final ViewPager pagerOf(DraneRenFragment fragment) {
        return fragment.getViewPager();
    }

    /**
     * An inner class, because getPageTitle needs the outer fragment's context.
     */
    public final class DraneRenPagerAdapter extends FragmentPagerAdapter {
        /**
         * The list belongs to the adapter but is filled by setupTabs through getFragments. getItem
         * casts each element to BaseScreenFragment, so only those may be added.
         */
        private final ArrayList fragments;

        public final ArrayList getFragments() {
            return this.fragments;
        }

        public DraneRenPagerAdapter(FragmentManager fm) {
            super(fm);
            Intrinsics.checkNotNullParameter(fm, "fm");
            this.fragments = new ArrayList();
        }

        @Override
        public int getCount() {
            // The page count follows the list size, so pages added or removed after the adapter is
            // attached need the pager to be notified.
            return this.fragments.size();
        }

        @Override
        public BaseScreenFragment getItem(int position) {
            Object fragment = this.fragments.get(position);
            Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
            return (BaseScreenFragment) fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are null when getContext() returns null. Positions past 1 get the literal "TAB".
            CharSequence title;
            switch (position) {
                case 0:
                    Context matchesContext = DraneRenFragment.this.getContext();
                    title = matchesContext != null ? matchesContext.getString(2131952804) : null;
                    break;
                case 1:
                    Context clipsContext = DraneRenFragment.this.getContext();
                    title = clipsContext != null ? clipsContext.getString(2131952799) : null;
                    break;
                default:
                    title = "TAB";
            }

            return title;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes no arguments and sets no bundle.
         */
        public final DraneRenFragment newInstance() {
            return new DraneRenFragment();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
