/*
 * Shows a user's leaderboards as ViewPager pages, one per sport, with an icon tab strip, a
 * progress bar and an expandable division panel. onCreate builds the friends division and
 * registers resourceObserver. onViewCreated wires the toolbar and info button and then calls
 * loadLeaderboards, which asks the view model to load. A DONE resource reaches bindLeaderboards,
 * which refills parallel lists indexed by page position and builds the tabs, the adapter and the
 * scroll handlers. Selecting a page calls showPage, which binds the panel for
 * selectedDivisionType, a choice shared by every page.
 */
package app.profile.leaderboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import app.base2.BaseScreenFragment;
import app.extensions.ViewExtensionsKt;
import app.mapping.SportMapper;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.scoreleaderboard.views.HorizontalBarView;
import com.obsalor.android.ui.views.ExpandViewsView;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.PeriodCounters;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import leaderboard.LeaderboardInfoViewModel;
import leaderboard.LeaderboardRepository;

public final class UserLeaderboardFragment extends BaseScreenFragment {

    /**
     * Holds newInstance, which builds the fragment with the argument keys that loadLeaderboards
     * and bindLeaderboards read.
     */
    public static final Companion Companion2 = new Companion(null);
    private final Lazy toolbar$delegate;
    private final Lazy progressView$delegate;
    private final Lazy infoButton$delegate;
    private final Lazy tabLayout$delegate;
    private final Lazy viewPager$delegate;
    private final Lazy horizontalBarView$delegate;
    private final Lazy expandViewsView$delegate;
    /**
     * Resolved on the first getViewModel call, normally from onCreate. ViewModelProviders scopes
     * it to this fragment rather than to its view, so it lives on when the view is rebuilt.
     */
    private final Lazy viewModel$delegate;
    /**
     * Built in onCreate from the context. It stays null if onCreate had no context, and showPage
     * then throws when it reads it.
     */
    private StrafeScoreDivision friendsDivision;
    // 1 = friends division, 2 = top division, 3 = current division
    private int selectedDivisionType;
    /**
     * sports, pageFragments, iconIds and progressFractions are parallel lists indexed by page
     * position, cleared and refilled together in bindLeaderboards. The scroll handler reads sports
     * and progressFractions by position.
     */
    private final ArrayList<Sport> sports;
    private final ArrayList<LeaderboardFragment2> pageFragments;
    private final ArrayList<Integer> iconIds;
    private final ArrayList<Float> progressFractions;
    /**
     * Maps a page position to a map from division type to division, and showPage looks up the
     * selected type here. Each bind overwrites the entry for each position it fills.
     */
    private final HashMap<Integer, HashMap<Integer, StrafeScoreDivision>> divisionsByPosition;
    /**
     * Forwards each resource the view model emits to onResourceChanged. It is registered in
     * onCreate.
     */
    private final Observer<Resource<List<StrafeScoreLeaderboardInfo>>> resourceObserver;

    public UserLeaderboardFragment() {
        // Each view lookup goes through requireView(), so these getters must not be first read
        // before onCreateView has returned a view. Each keeps the view it finds until the next view.
        this.toolbar$delegate = lookup(new Function0<Toolbar>() {
            @Override
            public Toolbar invoke() {
                return (Toolbar) requireView().findViewById(R.id.toolbar);
            }
        });
        this.progressView$delegate = lookup(new Function0<ThemedProgressView>() {
            @Override
            public ThemedProgressView invoke() {
                return (ThemedProgressView) requireView().findViewById(R.id.progressView);
            }
        });
        this.infoButton$delegate = lookup(new Function0<AppCompatImageButton>() {
            @Override
            public AppCompatImageButton invoke() {
                return (AppCompatImageButton) requireView().findViewById(R.id.infoButton);
            }
        });
        this.tabLayout$delegate = lookup(new Function0<IconCarouselTabLayout>() {
            @Override
            public IconCarouselTabLayout invoke() {
                return (IconCarouselTabLayout) requireView().findViewById(R.id.tabLayout);
            }
        });
        this.viewPager$delegate = lookup(new Function0<ViewPager>() {
            @Override
            public ViewPager invoke() {
                return (ViewPager) requireView().findViewById(R.id.viewPager);
            }
        });
        this.horizontalBarView$delegate = lookup(new Function0<HorizontalBarView>() {
            @Override
            public HorizontalBarView invoke() {
                return (HorizontalBarView) requireView().findViewById(R.id.horizontalBarView);
            }
        });
        this.expandViewsView$delegate = lookup(new Function0<ExpandViewsView>() {
            @Override
            public ExpandViewsView invoke() {
                return (ExpandViewsView) requireView().findViewById(R.id.expandViewsView);
            }
        });
        this.viewModel$delegate = LazyKt.lazy(new Function0<LeaderboardInfoViewModel>() {
            @Override
            public LeaderboardInfoViewModel invoke() {
                Context context = UserLeaderboardFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The factory builds the view model around a LeaderboardRepository made from the
                // fragment's context.
                return ViewModelProviders.of(UserLeaderboardFragment.this, new LeaderboardInfoViewModel.Factory(new LeaderboardRepository(context))).get(LeaderboardInfoViewModel.class);
            }
        });
        this.sports = new ArrayList<>();
        this.pageFragments = new ArrayList<>();
        this.iconIds = new ArrayList<>();
        this.progressFractions = new ArrayList<>();
        this.divisionsByPosition = new HashMap<>();
        // The screen starts on type 3, the current division.
        this.selectedDivisionType = 3;
        resourceObserver = resource -> onResourceChanged(UserLeaderboardFragment.this, resource);
    }

    /**
     * Starts a load only when a context and arguments exist. The result comes back through
     * resourceObserver, not as a return value. Called from onViewCreated and from ReloadCallback.
     */
    private final void loadLeaderboards() {
        if (getSafeContext() == null) {
            return;
        }
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        long userId = args.getLong("user_id");
        getViewModel().loadInfos();
    }

    static void access$loadLeaderboards(UserLeaderboardFragment fragment) {
        fragment.loadLeaderboards();
    }

    private final ExpandViewsView getExpandViewsView() {
        Object value = this.expandViewsView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-expandViewsView>(...)");
        return (ExpandViewsView) value;
    }

    private final HorizontalBarView getHorizontalBarView() {
        Object value = this.horizontalBarView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-horizontalBarView>(...)");
        return (HorizontalBarView) value;
    }

    private final AppCompatImageButton getInfoView() {
        Object value = this.infoButton$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-infoView>(...)");
        return (AppCompatImageButton) value;
    }

    private final ThemedProgressView getProgressView() {
        Object value = this.progressView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (ThemedProgressView) value;
    }

    /**
     * Reads selectedDivisionType, which the selection handler stores before calling this. An
     * unknown type gives null, and type 1 gives the shared friendsDivision, not anything from
     * info.
     */
    private StrafeScoreDivision selectDivision(StrafeScoreLeaderboardInfo info, int index) {
        switch (selectedDivisionType) {
            case 3:
                return info.getCurrentDivision();
            case 2:
                return info.getTopDivision();
            case 1:
                return friendsDivision;
            default:
                return null;
        }
    }

    private final IconCarouselTabLayout getTabLayout() {
        Object value = this.tabLayout$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tabLayout>(...)");
        return (IconCarouselTabLayout) value;
    }

    private final Toolbar getToolbar() {
        Object value = this.toolbar$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (Toolbar) value;
    }

    private final LeaderboardInfoViewModel getViewModel() {
        return (LeaderboardInfoViewModel) this.viewModel$delegate.getValue();
    }

    private final ViewPager getViewPager() {
        Object value = this.viewPager$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewPager>(...)");
        return (ViewPager) value;
    }

    /**
     * The status drives the screen. LOADING shows the spinner, DONE hides it and binds the list,
     * and any other status hides it and opens an error dialog that gets the error, a
     * ReloadCallback and a BackCallback.
     */
    private static final void onResourceChanged(UserLeaderboardFragment userLeaderboardFragment,
                                                Resource resource) {
        Intrinsics.checkNotNullParameter(userLeaderboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        StrafeError error = resource.getError();
        switch (resource.getStatus()) {
            case LOADING:
                userLeaderboardFragment.getProgressView().setVisibility(View.VISIBLE);
                return;
            case DONE:
                // INVISIBLE, not GONE, so the spinner keeps its space in the layout.
                userLeaderboardFragment.getProgressView().setVisibility(View.INVISIBLE);
                userLeaderboardFragment.bindLeaderboards((List) resource.getData());
                return;
            default:
                userLeaderboardFragment.getProgressView().setVisibility(View.INVISIBLE);
                new CalriVan().showErrorDialog(userLeaderboardFragment.getBaseActivity(), error, new ReloadCallback(userLeaderboardFragment), new BackCallback(userLeaderboardFragment));
        }
    }

    /**
     * Toolbar navigation acts like the system back button, and does nothing without an activity.
     */
    private static final void onNavigationClick(UserLeaderboardFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }

    /**
     * Binds the expandable panel for one page. It sets padding, looks up the stored division of
     * the selected type, binds the period counters, pairs each type number with its division, and
     * installs a selection handler that captures this page's info. It returns early without a
     * context, and it throws if friendsDivision was never built.
     */
    private final void showPage(int position, StrafeScoreLeaderboardInfo info) {
        Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        // The pager gets both converted values as top padding, and the panel gets only the second.
        int spacing1 = NumberUtils.toDp(56, safeContext);
        int spacing16 = NumberUtils.toDp(6, safeContext);
        getViewPager().setPadding(0, spacing1 + spacing16, 0, 0);
        getExpandViewsView().setPadding(0, spacing16, 0, 0);
        // The map is missing if bindLeaderboards stored nothing for this position, and the panel
        // is then bound with a null division.
        HashMap<Integer, StrafeScoreDivision> divisionMap = this.divisionsByPosition.get(position);
        StrafeScoreDivision division = null;
        if (divisionMap != null) {
            division = divisionMap.get(selectedDivisionType);
        }
        ExpandViewsView expandViewsView = getExpandViewsView();
        Period period = info.getPeriod();
        // A missing period passes null counters.
        expandViewsView.bindInfo(period != null ? period.getCounters() : null, division);
        ExpandViewsView expandViewsView2 = getExpandViewsView();
        StrafeScoreDivision friends = friendsDivision;
        if (friends == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendsDivision");
            friends = null;
        }
        // The same friendsDivision goes to every page, while the top and current divisions come
        // from this page's info.
        expandViewsView2.setItemClickListener(1, friends);
        getExpandViewsView().setItemClickListener(2, info.getTopDivision());
        getExpandViewsView().setItemClickListener(3, info.getCurrentDivision());
        // Marks the stored type as selected when the page opens.
        getExpandViewsView().selectIndex(selectedDivisionType, false);

        // Captures this page's info, so the top and current divisions it reads belong to the page
        // shown when it was installed.
        final class DivisionSelectionHandler extends Lambda implements Function1 {
            DivisionSelectionHandler() {
                super(1);
            }

            /**
             * The index it receives is a division type number. The type is stored first so that
             * selectDivision returns the new type's division, and it stays stored even when that
             * division is null.
             */
            public final void onDivisionSelected(int index) {
                setSelectedDivisionType(index);
                StrafeScoreDivision division = selectDivision(info, index);
                if (division == null) {
                    return;
                }
                // The info part of the panel is hidden for the friends division.
                getExpandViewsView().setInfoVisibility(!division.isFriends());
                // Compares with the panel's previous selection, since selectIndex has not run yet.
                // A tap on the type already selected only toggles the panel open or closed and
                // leaves the pages alone.
                if (getExpandViewsView().getSelectedIndex() == index) {
                    if (getExpandViewsView().getExpanded()) {
                        getExpandViewsView().collapseAll(true);
                    } else {
                        getExpandViewsView().expandAll(true);
                    }
                } else {
                    int index2 = 0;
                    // Every live page, not just the visible one, loads its own division of the
                    // new type, so neighbouring pages match when swiped to.
                    for (LeaderboardFragment2 frg : pageFragments) {
                        int index3 = index2 + 1;
                        if (index2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (frg.isAlive()) {
                            // The first argument is false only for the friends division.
                            frg.updateDivision(!division.isFriends(), division);
                        }
                        index2 = index3;
                    }
                    getExpandViewsView().selectIndex(index, true);
                    // Counters are rebound only for divisions that are not friends, to match the
                    // hidden info part.
                    if (!division.isFriends()) {
                        ExpandViewsView expandViewsView3 = getExpandViewsView();
                        Period period2 = info.getPeriod();
                        expandViewsView3.bindInfo(period2 != null ? period2.getCounters() : null, division);
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                onDivisionSelected(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }

        getExpandViewsView().setSelectionCallback(new DivisionSelectionHandler());
    }

    /**
     * Rebuilds the screen from one loaded list. It clears the parallel lists, fills them in list
     * order, builds the tabs and the pager adapter, attaches the scroll and selection listeners,
     * and then opens the preselected page. Missing arguments or a null list leave the screen as it
     * was.
     */
    private final void bindLeaderboards(List<StrafeScoreLeaderboardInfo> leaderboards) {
        Object preselectedSportObject;
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        long userId = args.getLong("user_id");
        Bundle args2 = getArguments();
        if (args2 == null) {
            preselectedSportObject = null;
        } else {
            preselectedSportObject = args2.get("preselected_sport");
        }
        // A missing argument, or one that is not a GameInfo, gives null.
        GameInfo preselectedSportGame = preselectedSportObject instanceof GameInfo ? (GameInfo) preselectedSportObject : null;
        List<StrafeScoreLeaderboardInfo> leaderboards2 = leaderboards;
        if (leaderboards2 == null) {
            return;
        }
        this.sports.clear();
        this.pageFragments.clear();
        this.iconIds.clear();
        this.progressFractions.clear();
        getHorizontalBarView().setVisibility(View.VISIBLE);
        int selectedIndex = 0;
        int index = 0;
        for (StrafeScoreLeaderboardInfo leaderboard : leaderboards2) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            StrafeScoreLeaderboardInfo info = leaderboard;
            // Stores all three types for this position. The friends entry is the same shared
            // friendsDivision for every page.
            this.divisionsByPosition.put(index, MapsKt.hashMapOf(new Pair[]{TuplesKt.to(3, info.getCurrentDivision()), TuplesKt.to(2, info.getTopDivision()), TuplesKt.to(1, friendsDivision)}));
            this.sports.add(info.getSport());
            // Each page gets its position, the user id and its own info, and the remaining
            // arguments use defaults.
            this.pageFragments.add(LeaderboardFragment2.Companion.newInstance$default(LeaderboardFragment2.Companion, index, userId, info, null, null, 24, null));
            ArrayList<Integer> arrayList = this.iconIds;
            GameInfo gameInfo = SportMapper.toGameInfo(info.getSport());
            // A sport with no GameInfo gets the generic stats icon.
            arrayList.add(Integer.valueOf(gameInfo == null ? R.drawable.ic_leaderboard_tab_stats : gameInfo.getIcon()));
            Period period = info.getPeriod();
            float fraction = 0.0f;
            PeriodCounters counters = period != null ? period.getCounters() : null;
            float total = counters == null ? 0.0f : NumberUtils.toFloat(counters.getTotal());
            Period period2 = info.getPeriod();
            PeriodCounters counters2 = period2 != null ? period2.getCounters() : null;
            float played = counters2 == null ? 0.0f : NumberUtils.toFloat(counters2.getPlayed());
            // The fraction stays 0 when either count is 0, so nothing is divided by zero. For
            // example, played 3 of a total of 12 gives 0.25.
            if (!((played == 0.0f) || (total == 0.0f))) {
                fraction = played / total;
            }
            this.progressFractions.add(Float.valueOf(fraction));
            // A later match overwrites an earlier one, so the last sport that maps to the
            // preselected game wins. With no preselection, a sport that maps to no GameInfo also
            // matches null.
            if (SportMapper.toGameInfo(info.getSport()) == preselectedSportGame) {
                selectedIndex = index;
            }
            index = index2;
        }
        List sportFragments = this.sports;
        // Sports without a GameInfo are left out of the tabs, and tab indices count only the
        // sports that are kept.
        ArrayList<GameInfo> gameInfos = new ArrayList();
        Iterator it = sportFragments.iterator();
        while (it.hasNext()) {
            GameInfo gameInfo2 = SportMapper.toGameInfo((Sport) it.next());
            if (gameInfo2 != null) {
                gameInfos.add(gameInfo2);
            }
        }
        Iterable<GameInfo> tabGames = gameInfos;
        // Sized to the source collection, or to 10 if the size is not known.
        Collection tabItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabGames, 10));
        int index3 = 0;
        Iterator<GameInfo> iterator = tabGames.iterator();
        while (iterator.hasNext()) {
            GameInfo tabGame = iterator.next();
            int index1 = index3 + 1;
            if (index3 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            tabItems.add(new IconCarouselTabLayout.TabItem(index3, tabGame, 0));
            index3 = index1;
        }
        getTabLayout().setTabs(new ArrayList<>(tabItems));
        getTabLayout().setCallback(new IconCarouselTabLayout.TabSelectionListener() {
            // Selecting a tab tells the page at that tab's index that it is visible. Reselecting a
            // tab moves the pager to that index.
            @Override
            public void onTabSelected(IconCarouselTabLayout.TabItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                (pageFragments.get(item.getIndex())).propagateVisibility(true);
            }

            @Override
            public void onTabReselected(IconCarouselTabLayout.TabItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getViewPager().setCurrentItem(item.getIndex());
            }
        });
        // The adapter receives pageFragments itself, not a copy, so instantiateItem writes
        // restored pages back into this fragment's list.
        getViewPager().setAdapter(
                new LeaderboardPagerAdapter(getChildFragmentManager(),
                        this.pageFragments));
        app.extensions.KotlinForms.setPagingEnabled(getViewPager(), true);

        final class PageScrollHandler extends Lambda implements Function2 {
            PageScrollHandler() {
                super(2);
            }

            /**
             * Runs on each scroll step. It collapses an open panel, moves the tab indicator to the
             * fractional position, and redraws the bar by mixing the colours and fractions of the
             * two neighbouring pages. It returns early unless isAlive() is true.
             */
            public final void onPageScrolled(int position, float offset) {
                if (!isAlive()) {
                    return;
                }
                collapseExpandedViews();
                float absOffset = Math.abs(offset);
                getTabLayout().setCurrentPosition(((float) position) + offset);
                getTabLayout().invalidate();
                // nextIndex is position + 1 only while the offset is positive. At offset 0 both
                // ends are the same page, so the bar shows that page alone.
                int nextIndex = position;
                if (((float) position) < ((float) position) + offset) {
                    nextIndex = position + 1;
                }
                Sport routeA = CollectionsKt.getOrNull(sports, position);
                Sport routeB = CollectionsKt.getOrNull(sports, nextIndex);
                Float pathProgressA = CollectionsKt.getOrNull(progressFractions, position);
                Float pathProgressB = CollectionsKt.getOrNull(progressFractions, nextIndex);
                // If either end is missing, for example beyond the last page, the bar is left
                // unchanged.
                if (routeA != null && routeB != null && pathProgressA != null && pathProgressB != null) {
                    GameInfo gameA = SportMapper.toGameInfo(routeA);
                    // A sport without a GameInfo uses light grey.
                    int colorA = gameA == null ? Color.LTGRAY : gameA.getColor();
                    GameInfo gameB = SportMapper.toGameInfo(routeB);
                    int blendedColor =
                            AppUtils.blendColors(colorA, gameB == null ? Color.LTGRAY : gameB.getColor(), offset);
                    // A linear mix: position 1 at offset 0.25, with fractions 0.4 and 0.8, gives
                    // 0.4 + 0.4 × 0.25 = 0.5. The colour is blended by the same offset.
                    float barFraction = pathProgressA + (pathProgressB - pathProgressA) * absOffset;
                    getHorizontalBarView().clearBars();
                    getHorizontalBarView().addBar(new HorizontalBarView.BarItem(barFraction, blendedColor, null, 4, null));
                    getHorizontalBarView().invalidate();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onPageScrolled(((Number) obj).intValue(), ((Number) obj2).floatValue());
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.addPageScrollListener(getViewPager(), new PageScrollHandler());

        ViewPager.OnPageChangeListener pageSelectionListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Takes the bound list by position, so the pages and the leaderboards must stay in
                // the same order.
                showPage(position, leaderboards.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        getViewPager().addOnPageChangeListener(pageSelectionListener);
        StrafeScoreLeaderboardInfo info2 =
                CollectionsKt.getOrNull(leaderboards2, selectedIndex);
        // Page 0 is already current, and ViewPager fires no onPageSelected when setCurrentItem
        // targets the current item, so page 0 is shown directly. An empty list only calls
        // setCurrentItem and shows no page.
        if (selectedIndex != 0 || info2 == null) {
            getViewPager().setCurrentItem(selectedIndex);
        } else {
            showPage(selectedIndex, info2);
        }
    }

    /**
     * Returns true only when it starts a collapse. A closed panel, or one that is still expanding,
     * is left alone. The scroll handler calls this on every step.
     */
    public final boolean collapseExpandedViews() {
        if (!getExpandViewsView().getExpanded() || getExpandViewsView().getExpanding()) {
            return false;
        }
        getExpandViewsView().collapseAll(true);
        return true;
    }

    /**
     * Returns the live map, not a copy.
     */
    public final HashMap<Integer, HashMap<Integer, StrafeScoreDivision>> getDivisionsByPosition() {
        return this.divisionsByPosition;
    }

    @Override
    public void onViewCreated(View view, Bundle sis) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, sis);
        // Views are looked up here, after onCreateView has returned the view that requireView
        // needs.
        getToolbar().setNavigationOnClickListener(clicked -> onNavigationClick(UserLeaderboardFragment.this, clicked));

        // Handles taps on the info button by opening the rules through LinkUtils.openRules with
        // the base activity. It does nothing without one.
        final class BackNavigationHandler extends Lambda implements Function1 {
            BackNavigationHandler() {
                super(1);
            }

            public final void handleClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                BaseActivity baseActivity = getBaseActivity();
                if (baseActivity == null) {
                    return;
                }
                LinkUtils.openRules(baseActivity);
            }

            @Override
            public Object invoke(Object obj) {
                handleClick((View) obj);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.setOnClick(getInfoView(), new BackNavigationHandler());
        // Loading starts only after the view exists, because binding the result looks up views
        // through requireView.
        loadLeaderboards();
    }

    public final int getSelectedDivisionType() {
        return selectedDivisionType;
    }

    /**
     * These checks use the same type numbers as selectDivision.
     */
    public final boolean isCurrentDivisionSelected() {
        return selectedDivisionType == 3;
    }

    public final boolean isFriendsDivisionSelected() {
        return selectedDivisionType == 1;
    }

    public final boolean isTopDivisionSelected() {
        return selectedDivisionType == 2;
    }

    /**
     * Accepts any int without a check. Only 1 to 3 make selectDivision return a division.
     */
    public final void setSelectedDivisionType(int i) {
        selectedDivisionType = i;
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileLeaderboard;
    }

    /**
     * Without a context nothing is set up: friendsDivision stays unset and no observer is
     * registered, so loaded data never reaches the screen.
     */
    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        Context context = getContext();
        if (context == null) {
            return;
        }
        friendsDivision = StrafeScoreDivision.Companion.createFriends(context);
        // Registers with the fragment itself as owner, in onCreate and not per view, so it is
        // registered once for the fragment's life.
        getViewModel().observe(this, resourceObserver);
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup cont, Bundle sis) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // attachToRoot is false because the fragment manager adds the view to the container.
        return infl.inflate(R.layout.fragment_user_leaderboard, cont, false);
    }

    /**
     * Drops the page and sport references when the fragment is destroyed. The other lists are
     * refilled on the next bind.
     */
    @Override
    public void onDestroy() {
        this.pageFragments.clear();
        this.sports.clear();
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Writes the two keys that loadLeaderboards and bindLeaderboards read. A null selectGame
         * means no game is preselected.
         */
        public final UserLeaderboardFragment newInstance(long userId, GameInfo selectGame) {
            UserLeaderboardFragment res = new UserLeaderboardFragment();
            Bundle args = new Bundle();
            args.putLong("user_id", userId);
            args.putSerializable("preselected_sport", selectGame);
            res.setArguments(args);
            return res;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Serves pages from the shared list. FragmentStatePagerAdapter may destroy off-screen pages
     * and recreate them from saved state.
     */
    public static final class LeaderboardPagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<LeaderboardFragment2> fragments;

        public LeaderboardPagerAdapter(FragmentManager fm, ArrayList<LeaderboardFragment2> fr) {
            super(fm);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(fr, "fr");
            this.fragments = fr;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * The base adapter calls this only when it has no fragment for the position.
         */
        @Override
        public LeaderboardFragment2 getItem(int position) {
            LeaderboardFragment2 fragment = this.fragments.get(position);
            Intrinsics.checkNotNullExpressionValue(fragment, "fr[position]");
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // On a new view the pager shows the pages the child manager kept, not new list entries:
            // the list keeps the page shown, for the division handler and the tabs.
            LeaderboardFragment2 fragment = (LeaderboardFragment2) super.instantiateItem(container, position);
            this.fragments.set(position, fragment);
            return fragment;
        }
    }
}
