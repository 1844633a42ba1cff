/*
 * Shows one page of a leaderboard as a RecyclerView list, with an optional sticky row for the
 * viewing user, and loads its rows from three view models. A page either carries its own division
 * in its LeaderboardParams or looks one up from the parent UserLeaderboardFragment by page index
 * and selected division type. loadLeaderboard and updateDivision then ask the primary model for
 * the current division, the secondary model for the top division, or the friends model page by
 * page. Each model's results reach one observer, which may drop them depending on the parent's
 * selection and otherwise calls showLeaderboard to fill the adapter, add promotion and relegation
 * flags and place the sticky footer. The loading, hasMore and scrollListener fields are shared by
 * the load paths, the paged scroll listener and the result observers.
 */
package app.profile.leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.list.DataBindFragment;
import app.base2.TabFragment;
import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.leaderboard3.LeaderboardAdapter;
import app.leaderboard3.LeaderboardAdapter.ListItem;
import app.leaderboard.ui.UserEntryHolder;
import app.util.AppUtils;
import app.util.Logger;
import app.util2.NumberUtils;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.views.StickyFooterToHeaderOverlayView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.StrafeScoreLeaderboardInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import leaderboard.DivisionLeaderboardViewModel;
import leaderboard.LeaderboardRepository;
import leaderboard.PeriodLeaderboardViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Argument data is read through getArgumentData and withArguments from the base class. Every load
 * and result step first returns quietly when no params are bound or no context is available.
 */
public final class LeaderboardFragment2 extends DataBindFragment<LeaderboardFragment2.LeaderboardParams> {

    public static final Companion Companion = new Companion(null);

    /**
     * Each view is found by id through requireView() when first read. requireView() throws while
     * the fragment has no view, so these getters can only be used from onViewCreated on.
     */
    private final Lazy progressViewLazy = lookup(() -> requireView().findViewById(2131363557));
    private final Lazy recyclerViewLazy = lookup(() -> requireView().findViewById(2131363586));
    private final Lazy overlayLazy = lookup(() -> requireView().findViewById(2131363420));
    private final Lazy dividerViewLazy = lookup(() -> requireView().findViewById(2131362478));
    private final Lazy emptyViewLazy = lookup(() -> requireView().findViewById(2131362507));
    /**
     * Opens a ProfileFragment for the tapped row's user in the nearest parent tab. With a
     * UserLeaderboardFragment parent, its collapseExpandedViews() is called on every tap; when
     * that returns true and this page has no division of its own, the tap ends there. Without such
     * a parent, a tap opens a profile only when division is set.
     */
    private final Function2<Integer, StrafeScoreLeaderboardEntry, Unit> rowClickHandler =
        (position, item) -> {
            Intrinsics.checkNotNullParameter(item, "item");

            Fragment parent = LeaderboardFragment2.this.getParentFragment();
            UserLeaderboardFragment frag = null;

            if (parent instanceof UserLeaderboardFragment) {
                frag = (UserLeaderboardFragment) parent;
            }

            boolean ignoreClick;
            if ((frag != null && !frag.collapseExpandedViews()) || LeaderboardFragment2.this.division != null) {
                ignoreClick = false;
            } else {
                ignoreClick = true;
            }

            if (!ignoreClick) {
                ProfileFragment fragment =
                    ProfileFragment.Companion.create(item.getUser(), item.getUser().getId(), item.getUser().getMe(), false, position);

                // If no parent tab is found, the profile fragment is built but never shown.
                TabFragment tabFrag = LeaderboardFragment2.this.findParentTab();
                if (tabFrag != null) {
                    tabFrag.showFragment(fragment);
                }
            }
            return Unit.INSTANCE;
        };

    /**
     * Set from the params in onViewCreated. When non-null it wins over the parent's per-page
     * lookup in findDivision, and it makes onDefaultResults and onFriendsResults skip their
     * selection check.
     */
    private StrafeScoreDivision division;
    /**
     * The three models are built the same way from this fragment and a fresh repository. They
     * differ in the factory and class requested, and the secondary model in its own key.
     */
    private final Lazy primaryViewModel = LazyKt.lazy(() -> {
        Context context = LeaderboardFragment2.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        LeaderboardRepository repository = new LeaderboardRepository(context);
        DivisionLeaderboardViewModel.Factory factory = new DivisionLeaderboardViewModel.Factory(repository);
        return new ViewModelProvider(LeaderboardFragment2.this, factory).get(DivisionLeaderboardViewModel.class);
    });
    /**
     * Because this model is stored under its own key, the provider keeps it apart from
     * primaryViewModel. Its results therefore go to updateResultsObserver and not to the primary's
     * observer.
     */
    private final Lazy secondaryViewModel = LazyKt.lazy(() -> {
        Context context = LeaderboardFragment2.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        LeaderboardRepository repository = new LeaderboardRepository(context);
        DivisionLeaderboardViewModel.Factory factory = new DivisionLeaderboardViewModel.Factory(repository);
        return new ViewModelProvider(LeaderboardFragment2.this, factory).get("secondary", DivisionLeaderboardViewModel.class);
    });
    /**
     * PeriodLeaderboardViewModel is the only model whose loadEntries takes a sport id, page size,
     * page number and period.
     */
    private final Lazy friendsViewModel = LazyKt.lazy(() -> {
        Context context = LeaderboardFragment2.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        LeaderboardRepository repository = new LeaderboardRepository(context);
        PeriodLeaderboardViewModel.Factory factory = new PeriodLeaderboardViewModel.Factory(repository);
        return new ViewModelProvider(LeaderboardFragment2.this, factory).get(PeriodLeaderboardViewModel.class);
    });
    /**
     * This field must stay declared after rowClickHandler, because field initializers run in
     * declaration order.
     */
    private final LeaderboardAdapter adapter = new LeaderboardAdapter(rowClickHandler);
    /**
     * Page size for friends requests and for the paged scroll listener. onDefaultResults compares
     * a page's length against it to decide hasMore.
     */
    private final int pageSize = 100;
    /**
     * Starts at 3, but updateStickyFooter overwrites it with the footer's list position each time
     * it finds a row to pin. It is also the position bound into the sticky holder.
     */
    private int highlightPosition = 3;
    /**
     * Passed with pageSize to addPagedScrollListener in both friends setups.
     */
    private final int prefetchDistance = 10;
    /**
     * Holds the paged listener from the most recent friends setup. It is removed at the start of
     * each load, so listeners from earlier loads stop requesting pages.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * The paged listener reads this through its supplier. Only onDefaultResults changes it.
     */
    private boolean hasMore = true;
    /**
     * Running sum of the scroll callback's max argument. The divider shows while it is above 0,
     * and resetState sets it back to 0 when the adapter is empty.
     */
    private int loadedCount;
    /**
     * Set in loadLeaderboard before a parent-selected load and cleared by resetState. The paged
     * listener reads it through its supplier.
     */
    private boolean loading;
    /**
     * onViewCreated attaches this observer to the primary model's results and
     * defaultResultsObserver below to the friends model's results.
     */
    private final androidx.lifecycle.Observer<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> friendsResultsObserver =
        (results) -> onFriendsResults(LeaderboardFragment2.this, results);

    private final androidx.lifecycle.Observer<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> defaultResultsObserver =
        (results) -> {
            onDefaultResults(LeaderboardFragment2.this, results);
        };

    /**
     * onViewCreated attaches this observer to the secondary model.
     */
    private final androidx.lifecycle.Observer<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> updateResultsObserver =
        (results) -> {
            onUpdateResults(LeaderboardFragment2.this, results);
        };
    /**
     * Taken from the params. It is passed only to the friends load for a page with its own friends
     * division; the parent-selected friends paths pass null.
     */
    private Period period;

    /**
     * Handles the friends model's results; the fragment arrives as owner from the observer lambda.
     * Without an own division it acts only while the parent's friends division is selected. For a
     * friends division it also updates hasMore, using getLastFilter() of the friends model, before
     * handing the page to showLeaderboard.
     */
    private static final void onDefaultResults(
        LeaderboardFragment2 owner,
        Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>> results
    ) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(results, "results");
        if(owner.getSafeContext() == null)
            return;

        LeaderboardParams data = owner.getArgumentData();
        if(data == null)
            return;

        int pageIndex = data.getPageIndex();
        StrafeScoreDivision otherDivision = owner.findDivision(pageIndex);
        if(otherDivision == null)
            return;

        long userId = data.getUserId();

        // With an own division the parent's selection isn't checked, so any result this model
        // emits is shown.
        if(owner.division == null) {
            Fragment parentFragment = owner.getParentFragment();
            UserLeaderboardFragment ulf = null;
            if(parentFragment instanceof UserLeaderboardFragment)
                ulf = (UserLeaderboardFragment) parentFragment;

            if(ulf == null)
                return;

            if(ulf.isFriendsDivisionSelected()) {
                Logger.logDebug("Leaderboard", "Observer: Default: for " + pageIndex + " called with " + results);
            } else return;
        }
        // Hides the progress view and clears loading, so the paged listener's loading supplier
        // reports false again.
        owner.resetState();

        StrafeScoreLeaderboardEntry currentUser = results.component1();
        List<StrafeScoreLeaderboardEntry> entries = results.component2();

        if(otherDivision.isFriends()) {
            PeriodLeaderboardViewModel plvm = owner.getFriendsViewModel();
            if(plvm.getLastFilter() > 1) {
                // Paging continues only while full pages come back. Exactly 100 entries keeps
                // hasMore true, and 99 or a null list ends it. A first page, as for a newly
                // loaded division, sets it back to true.
                owner.hasMore = (entries != null && entries.size() == owner.pageSize);

            } else {
                owner.hasMore = true;
            }
        }

        owner.showLeaderboard(userId, otherDivision, entries, currentUser);
    }

    /**
     * Handles the primary model's results. Without an own division it acts only while the parent's
     * current division is selected. It leaves resetState to showLeaderboard and never changes
     * hasMore.
     */
    private static final void onFriendsResults(
        LeaderboardFragment2 owner,
        Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>> results
    ) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(results, "results");

        if(owner.getSafeContext() == null)
            return;

        LeaderboardParams data = owner.getArgumentData();
        if(data == null)
            return;

        int pageIndex = data.getPageIndex();
        StrafeScoreDivision otherDivision = owner.findDivision(pageIndex);
        if(otherDivision == null)
            return;

        long userId = data.getUserId();

        if(owner.division == null) {
            Fragment parentFragment = owner.getParentFragment();
            UserLeaderboardFragment ulf = null;
            if(parentFragment instanceof UserLeaderboardFragment)
                ulf = (UserLeaderboardFragment) parentFragment;

            if(ulf == null)
                return;

            if(ulf.isCurrentDivisionSelected()) {
                Logger.logDebug("Leaderboard", "Observer: Friends for " + pageIndex + " called with " + results);
            } else return;
        }

        StrafeScoreLeaderboardEntry currentUser = results.component1();
        List<StrafeScoreLeaderboardEntry> entries = results.component2();

        owner.showLeaderboard(userId, otherDivision, entries, currentUser);
    }

    /**
     * Handles the secondary model's results. Unlike the other two handlers, it checks the parent
     * even when this page has its own division: the parent must be a UserLeaderboardFragment with
     * the top division selected, or the results are dropped.
     */
    private static final void onUpdateResults(
        LeaderboardFragment2 owner,
        Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>> results
    ) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(results, "results");

        if(owner.getSafeContext() == null)
            return;

        LeaderboardParams data = owner.getArgumentData();
        if(data == null)
            return;

        int pageIndex = data.getPageIndex();
        StrafeScoreDivision otherDivision = owner.findDivision(pageIndex);
        if(otherDivision == null)
            return;

        long userId = data.getUserId();

        Fragment parentFragment = owner.getParentFragment();
        UserLeaderboardFragment ulf = null;
        if(parentFragment instanceof UserLeaderboardFragment)
            ulf = (UserLeaderboardFragment) parentFragment;

        if(ulf == null)
            return;

        boolean topSelected = ulf.isTopDivisionSelected();
        if (topSelected) {
            Logger.logDebug("Leaderboard", "Observer: Default: for " + pageIndex + " called with " + results);
        } else {
            return;
        }

        owner.resetState();

        StrafeScoreLeaderboardEntry currentUser = results.component1();
        List<StrafeScoreLeaderboardEntry> entries = results.component2();

        owner.showLeaderboard(userId, otherDivision, entries, currentUser);
    }

    private final PeriodLeaderboardViewModel getFriendsViewModel() {
        return (PeriodLeaderboardViewModel) friendsViewModel.getValue();
    }

    private final DivisionLeaderboardViewModel getPrimaryViewModel() {
        return (DivisionLeaderboardViewModel) primaryViewModel.getValue();
    }

    private final DivisionLeaderboardViewModel getSecondaryViewModel() {
        return (DivisionLeaderboardViewModel) secondaryViewModel.getValue();
    }

    /**
     * The view getters throw through checkNotNullExpressionValue when findViewById returned null,
     * for example when the id is missing from the inflated layout.
     */
    private final RecyclerView getRecyclerView() {
        Object value = recyclerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final StrafeProgressView getProgressView() {
        Object value = progressViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (StrafeProgressView) value;
    }

    private final StickyFooterToHeaderOverlayView getOverlay() {
        Object value = overlayLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-overlay>(...)");
        return (StickyFooterToHeaderOverlayView) value;
    }

    private final ListEmptyView getEmptyView() {
        Object value = emptyViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    private final View getDividerView() {
        Object value = dividerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-dividerView>(...)");
        return (View) value;
    }

    /**
     * This sets the progress view INVISIBLE, clears the loading flag and, while the list is empty,
     * clears the divider count and passes 0 to the layout manager's scrollToPosition.
     */
    private final void resetState() {
        getProgressView().setVisibility(View.INVISIBLE);
        loading = false;
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        // The scroll count and position are reset only when the adapter is empty. Friends pages
        // appended to existing rows therefore keep the user's place in the list.
        if (layoutManager != null && adapter.getItemCount() == 0) {
            loadedCount = 0;
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Resolves the division this page shows, and an own division always wins. Otherwise the
     * parent's getDivisionsByPosition() is read at pageIndex, and the map found there is read at
     * getSelectedDivisionType(). For page 2 with selected type T, that is
     * divisionsByPosition[2][T]. A missing page, a missing type, a null pageIndex or a parent that
     * isn't a UserLeaderboardFragment gives null.
     */
    private final StrafeScoreDivision findDivision(Integer pageIndex) {
        StrafeScoreDivision myDivision = this.division;
        if (myDivision != null) {
            return myDivision;
        } else if (pageIndex == null) {
            return null;
        } else {
            Fragment parent = this.getParentFragment();
            UserLeaderboardFragment frag = null;
            if (parent instanceof UserLeaderboardFragment) {
                frag = (UserLeaderboardFragment) parent;
            }

            if (frag == null) {
                return null;
            } else {
                HashMap divisionsMap = (HashMap) frag.getDivisionsByPosition().get(pageIndex);
                return divisionsMap != null ? (StrafeScoreDivision) divisionsMap.get(frag.getSelectedDivisionType())
                    : null;
            }
        }
    }

    /**
     * Starts the first load for this page. An own division goes straight to the friends model
     * (page 1, with period) or to the primary model. Otherwise the parent's selection picks the
     * model: current uses the primary, top the secondary, and friends sets up paging on the
     * friends model. With no division found, it shows the empty state instead of loading.
     */
    private final void loadLeaderboard() {
        if(getSafeContext() == null)
            return;

        LeaderboardParams data = getArgumentData();
        if(data == null)
            return;

        StrafeScoreDivision otherDivision = findDivision(data.getPageIndex());
        // info is never null, because the params constructor checks it. The sport id is only used
        // by friends requests.
        int sportId = data.getInfo().getSport().getId();

        // Any paged listener from an earlier load is handed to removeOnScrollListener before a new
        // one may be created below.
        ObjectExtensionsKt.letIfNotNull(scrollListener, it -> {
            getRecyclerView().removeOnScrollListener(it);
            return Unit.INSTANCE;
        });

        if(this.division != null) {
            boolean friendsDivision;
            if(this.division != null) {
                StrafeScoreDivision div = this.division;
                friendsDivision = div != null && div.isFriends();
            } else {
                friendsDivision = false;
            }

            if(friendsDivision) {
                PeriodLeaderboardViewModel plvm = getFriendsViewModel();
                StrafeScoreDivision selected = this.division;
                Intrinsics.checkNotNull(selected);

                Period period = this.period;
                plvm.loadEntries(selected, sportId, pageSize, 1, period);
            } else {
                DivisionLeaderboardViewModel dlvm = getPrimaryViewModel();
                StrafeScoreDivision selected = this.division;
                Intrinsics.checkNotNull(selected);

                dlvm.loadEntries(selected);
            }
        } else {
            if (otherDivision != null) {
                // Set only on this parent-selected path. The paged listener's loading supplier
                // reports true until resetState clears it.
                loading = true;
                Fragment parent = getParentFragment();
                UserLeaderboardFragment frag = null;
                if (parent instanceof UserLeaderboardFragment) {
                    frag = (UserLeaderboardFragment) parent;
                }

                if (frag == null) {
                    return;
                }

                boolean currentSelected = frag.isCurrentDivisionSelected();
                DivisionLeaderboardViewModel dlvm = null;
                if (currentSelected) {
                    dlvm = getPrimaryViewModel();
                } else {
                    boolean topSelected = frag.isTopDivisionSelected();
                    if (topSelected) {
                        dlvm = getSecondaryViewModel();
                    } else {
                        boolean friendsSelected = frag.isFriendsDivisionSelected();
                        if (friendsSelected) {
                            // The listener's page callback asks the friends model for the given
                            // page of otherDivision, with no period. Page 1 is requested directly
                            // below.
                            scrollListener =
                                ViewExtensionsKt.addPagedScrollListener(
                                    getRecyclerView(),
                                    pageSize,
                                    prefetchDistance,
                                    () -> loading,
                                    (page) -> {
                                        getFriendsViewModel()
                                            .loadEntries(otherDivision, sportId, pageSize, page, null);
                                        return Unit.INSTANCE;
                                    },
                                    () -> hasMore
                                );

                            getFriendsViewModel().loadEntries(otherDivision, sportId, pageSize, 1, null);
                        }
                        // Friends, or no recognised selection, ends here; only current and top
                        // reach the dlvm call below.
                        return;
                    }
                }
                dlvm.loadEntries(otherDivision);
            } else {
                showEmptyState(true);
            }
        }
    }

    /**
     * Reloads this page after the parent changes division type. It sets the adapter's flag mode
     * from enableFlag and clears the rows and the old paged listener. It then routes by the
     * parent's selection as loadLeaderboard does, but it never sets loading and has no
     * own-division branch; findDivision still prefers an own division, which the selected model
     * then loads.
     */
    public final void updateDivision(boolean enableFlag, StrafeScoreDivision chosenDivision) {
        Intrinsics.checkNotNullParameter(chosenDivision, "division");
        LeaderboardParams data = getArgumentData();
        if (data == null) {
            return;
        }
        // The chosen division is the visible page's; this page loads its own division of that type.
        StrafeScoreDivision newDivision = findDivision(data.getPageIndex());

        int sportId = data.getInfo().getSport().getId();
        adapter.setFlagEnabled(enableFlag);
        // Clearing first gives the friends path an empty list to start from, since showLeaderboard
        // appends friends pages to the adapter's items.
        adapter.setData(new ArrayList<>());
        // Any paged listener from an earlier load is removed before a new one may be created below.
        ObjectExtensionsKt.letIfNotNull(scrollListener, it -> {
            getRecyclerView().removeOnScrollListener(it);
            return Unit.INSTANCE;
        });

        Fragment parentFragment = getParentFragment();
        UserLeaderboardFragment frag = null;
        if (parentFragment instanceof UserLeaderboardFragment) frag = (UserLeaderboardFragment) parentFragment;
        // Without a UserLeaderboardFragment parent it returns after clearing, leaving the list
        // empty and showing no empty state.
        if(frag == null)
            return;
        if (newDivision == null) {
            // As in loadLeaderboard: no division for this page, so nothing is requested.
            showEmptyState(true);
            return;
        }

        boolean current = frag.isCurrentDivisionSelected();
        boolean others = frag.isTopDivisionSelected();
        boolean friends = frag.isFriendsDivisionSelected();

        Logger.logDebug("Leaderboard", "Updating from onChangedDivision: "+current+" "+others+" "+friends);
        DivisionLeaderboardViewModel dlvm = null;
        if(current) {
            dlvm = getPrimaryViewModel();
        } else if(others) {
            dlvm = getSecondaryViewModel();
        } else {
            if(friends) {
                // This is the same friends paging setup as in loadLeaderboard, for this page's
                // division.
                scrollListener = ViewExtensionsKt.addPagedScrollListener(getRecyclerView(),
                        pageSize, prefetchDistance,
                        () -> loading,
                        (page) -> {
                            getFriendsViewModel().loadEntries(newDivision, sportId, pageSize, page, null);
                            return Unit.INSTANCE;
                        },
                        () -> hasMore);
                getFriendsViewModel().loadEntries(newDivision, sportId, pageSize, 1, null);
            }
            return;
        }
        dlvm.loadEntries(newDivision);
    }

    /**
     * Fills the adapter from one page of results and then places the sticky row. Non-friends
     * divisions replace all rows and get promotion and relegation FlagItems. Friends divisions
     * append the page after the rows already in the adapter, which is how paged friends loads
     * build up the list.
     */
    private final void showLeaderboard(
        long userId,
        StrafeScoreDivision division,
        List<StrafeScoreLeaderboardEntry> displayData,
        StrafeScoreLeaderboardEntry currentUser
    ) {
        Context ctx = getSafeContext();
        if (ctx == null) {
            return;
        }

        resetState();


        // An empty page still shows the list when adapter.getItemCount() is positive. A null list
        // always shows the empty state.
        if (displayData != null && (displayData.size() > 0 || adapter.getItemCount() > 0)) {
            showEmptyState(false);
            getRecyclerView().setVisibility(View.VISIBLE);
            Integer totalSlots = division.getTotalSlots();
            // Null slot counts become 0 and a null movement flag becomes false, and either one
            // turns off the matching flag row below.
            final int totalCount = totalSlots != null ? totalSlots : 0;
            Integer promotionSlots = division.getPromotionSlots();
            final int promotionCount = promotionSlots != null ? promotionSlots : 0;
            Integer relegationSlots = division.getRelegationSlots();
            final int relegationCount = relegationSlots != null ? relegationSlots : 0;
            Boolean movementEnabled = division.getMovementEnabled();
            final boolean movementActive = movementEnabled != null ? movementEnabled : false;
            ArrayList items;
            if(!division.isFriends()) {
                items = new ArrayList();

                for(Object value : displayData) {
                    StrafeScoreLeaderboardEntry entry = (StrafeScoreLeaderboardEntry) value;
                    items.add(new LeaderboardAdapter.EntryItem(entry));
                }

                // With 3 promotion slots and 10 entries, a FlagItem(true) goes at index 3, after
                // the third entry. It is skipped when the page has 3 or fewer entries or movement
                // is off.
                if (promotionCount != 0 && promotionCount < items.size() && movementActive) {
                    items.add(promotionCount, new LeaderboardAdapter.FlagItem(true));
                }

                if (relegationCount != 0 && totalCount != 0) {
                    // This counts positions in items, which may already hold the promotion flag,
                    // so one is added when it does. With 20 total slots and 5 relegation slots the
                    // flag goes at index 15, or 16 after a promotion flag; either way it follows
                    // the 15th entry.
                    int relegationIndex = totalCount - relegationCount + (items.size() > displayData.size() ? 1 : 0);
                    // The relegation flag is placed only when its index lies inside the list. With
                    // 20 total slots, 5 relegation slots and only 10 entries loaded, the index is
                    // 15, past the end, so no flag is added.
                    if (relegationIndex < items.size() && movementActive) {
                        items.add(relegationIndex, new LeaderboardAdapter.FlagItem(false));
                    }
                }

                adapter.setData(items);
            } else {
                items = new ArrayList();
                // Earlier friends pages stay in front, so page 2's rows land after page 1's.
                items.addAll(kotlin.collections.CollectionsKt.toMutableList(adapter.getItems()));
                Iterator iterator = displayData.iterator();

                while(iterator.hasNext()) {
                    StrafeScoreLeaderboardEntry entry = (StrafeScoreLeaderboardEntry) iterator.next();
                    items.add(new LeaderboardAdapter.EntryItem(entry));
                }
                adapter.setData(items);
            }
            // The footer search runs over items, flag rows included, so the positions it finds are
            // adapter positions.
            updateStickyFooter(ctx, userId, division, items, currentUser);
        } else {
            showEmptyState(true);
        }
    }

    /**
     * Finds the viewing user's row and pins a copy of it in the overlay at that position. Friends
     * divisions pin currentUser. Other divisions pin the matching row already in the list and
     * ignore currentUser.
     */
    private final void updateStickyFooter(
        Context ctx,
        long userId,
        StrafeScoreDivision region,
        List<ListItem> items,
        StrafeScoreLeaderboardEntry currentUser
    ) {
        int matchIndex;
        int baseColor = AppUtils.getColorCompat(ctx, 2131099682);
        int accent = AppUtils.getColorCompat(ctx, 2131099891);
        // 72 is converted with NumberUtils.toDp and handed to the overlay along with the two
        // colours.
        int pondSize =
            NumberUtils.toDp(72, ctx);
        Pair footer;
        if (region.isFriends()) {
            int pos = 0;

            // In this labelled block, break findIndex skips the -1 assignment when a match is
            // found.
            findIndex:
            {
                boolean matches;
                for (Object listItem : items) {
                    matches = false;
                    if ((ListItem) listItem instanceof LeaderboardAdapter.EntryItem
                            && ((LeaderboardAdapter.EntryItem) listItem).getEntry().getUser().getId() == userId) {
                        matches = true;
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        matchIndex = pos;
                        break findIndex;
                    }
                    ++pos;
                }
                matchIndex = -1;
            }
            // For a user outside the loaded friends rows, the footer position is items.size(), one
            // past the last row; with 5 rows it is 5.
            if (currentUser != null && matchIndex == -1) {
                    footer = TuplesKt.to(
                            new LeaderboardAdapter.EntryItem(currentUser),
                            items.size());
            } else if (currentUser == null || matchIndex == -1) {
                // A null currentUser gives no footer, even when the user's row is in the list.
                footer = TuplesKt.to(null, -1);
            } else {
                    footer = TuplesKt.to(
                            new LeaderboardAdapter.EntryItem(currentUser), matchIndex);
            }
        } else {
            ListItem selection = null;
            // Both loops stop at the first row whose user id matches. selection and index
            // therefore describe the same row, or are null and -1 when no row matches.
            for (ListItem item : items) {
                if (item instanceof LeaderboardAdapter.EntryItem && ((LeaderboardAdapter.EntryItem) item)
                        .getEntry()
                        .getUser()
                        .getId() == userId) {
                    selection = item;
                    break;
                }
            }

            int index = -1;
            int current = 0;
            for (ListItem item : items) {
                if (item instanceof LeaderboardAdapter.EntryItem && ((LeaderboardAdapter.EntryItem) item)
                        .getEntry()
                        .getUser()
                        .getId() == userId) {
                    index = current;
                    break;
                }
                current++;
            }

            footer = TuplesKt.to(selection, index);
        }

        Pair result = footer;
        ListItem footerItem = (ListItem) result.getFirst();
        int position = ((Number) result.getSecond()).intValue();
        UserEntryHolder stickyHolder;
        StickyFooterToHeaderOverlayView overlay;
        RecyclerView listView;
        int stickyIndex;
        View stickyView;
        // Only an EntryItem is pinned. A fresh UserEntryHolder is created on every update and
        // bound to the footer entry at highlightPosition, with !region.isFriends() passed along.
        // With no footer, the overlay is hidden and attached with index -1 and no view.
        if(footerItem != null && footerItem instanceof LeaderboardAdapter.EntryItem) {
            getOverlay().setVisibility(View.VISIBLE);
            highlightPosition = position;
            stickyHolder = UserEntryHolder.factory.createFromContext(ctx);
            UserEntryHolder.bindWithDefaults(stickyHolder, highlightPosition, !region.isFriends(),
        ((LeaderboardAdapter.EntryItem) footerItem).getEntry(), null, false, null, 48, null);
            overlay = getOverlay();
            listView = getRecyclerView();
            stickyIndex = highlightPosition;
            stickyView = stickyHolder.itemView;
        } else {
            getOverlay().setVisibility(View.GONE);
            overlay = getOverlay();
            listView = getRecyclerView();
            stickyIndex = -1;
            stickyView = null;
        }

        StickyFooterToHeaderOverlayView.attachWithDefaults(overlay, listView, stickyIndex, stickyView, pondSize, accent,
                baseColor, false, 64, null);
        // Runs after attaching on every update, including when nothing is pinned.
        getOverlay().updateStickyPosition();
    }

    /**
     * true shows the empty view and hides the sticky overlay; false hides the empty view. The
     * list's own visibility isn't changed here; showLeaderboard makes it visible itself.
     */
    private final void showEmptyState(boolean show) {
        View hidden;
        if (show) {
            getEmptyView().setVisibility(View.VISIBLE);
            hidden = getOverlay();
        } else {
            hidden = getEmptyView();
        }

        hidden.setVisibility(View.GONE);
    }

    /**
     * Sets up the list and its listeners, subscribes each model's observer with the view's
     * lifecycle, then reads the params and starts the first load. The list stays hidden until
     * showLeaderboard shows it, the divider until scrolling raises loadedCount, and the overlay
     * until a footer is pinned.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        getRecyclerView().setVisibility(View.INVISIBLE);
        getDividerView().setVisibility(View.INVISIBLE);
        getOverlay().setVisibility(View.INVISIBLE);

        getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        getRecyclerView().setAdapter(adapter);

        Fragment usert = getParentFragment();
        UserLeaderboardFragment frag = usert instanceof UserLeaderboardFragment
                ? (UserLeaderboardFragment) usert : null;

        // Every scroll callback adds its max to loadedCount and asks the parent to collapse
        // expanded views.
        RecyclerView.OnScrollListener listener = ViewExtensionsKt.addScrollListener(getRecyclerView(),
                (index, max) -> {
                    loadedCount += max;
                    getDividerView().setVisibility(loadedCount > 0 ? View.VISIBLE : View.INVISIBLE);

                    UserLeaderboardFragment parent = frag;
                    if (parent != null) {
                        parent.collapseExpandedViews();
                    }

                    return Unit.INSTANCE;
                });
        getRecyclerView().addOnScrollListener(listener);

        // All three observers are registered before withArguments below starts the load.
        DivisionLeaderboardViewModel firstViewModel = getPrimaryViewModel();
        firstViewModel.observe(getViewLifecycleOwner(), friendsResultsObserver);

        PeriodLeaderboardViewModel friendsViewModel = getFriendsViewModel();
        friendsViewModel.observe(getViewLifecycleOwner(), defaultResultsObserver);

        DivisionLeaderboardViewModel thirdViewModel = getSecondaryViewModel();
        thirdViewModel.observe(getViewLifecycleOwner(), updateResultsObserver);

        withArguments(params -> {
            Intrinsics.checkNotNullParameter(params, "data");
            division = params.getDivision();
            period = params.getPeriod();

            LeaderboardAdapter leaderboardAdapter = adapter;
            boolean notFriends;

            // notFriends is true only with a UserLeaderboardFragment parent whose friends division
            // isn't selected.
            notFriendsCheck:
            {
                if(frag != null) {
                    if (!frag.isFriendsDivisionSelected()) {
                        notFriends = true;
                        break notFriendsCheck;
                    }
                }

                notFriends = false;
            }

            boolean enabled;

            // The flag mode ends up enabled when notFriends holds, or when the own division exists
            // and isn't a friends division. A page with no parent and no division gets false; a
            // page with no parent and a non-friends division gets true.
            enabledCheck:
            {
                if (((division != null) && !(division == null)) && !division.isFriends()) {
                    enabled = true;
                } else {
                    enabled = false;
                }

                if(notFriends || enabled) {
                    enabled = true;
                    break enabledCheck;
                }

                enabled = false;
            }

            leaderboardAdapter.setFlagEnabled(enabled);
            // This runs on every new view, a page the pager adds again included. It clears the rows
            // before loading so the friends append path starts empty.
            adapter.setData(new ArrayList());
            loadLeaderboard();
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // Inflated without attaching to parent, because the fragment manager adds the returned
        // view itself.
        return infl.inflate(2131558852, parent, false);
    }

    @Override
    public void propagateVisibility(boolean visible) {
        // Scrolls the list back to the top each time this is called, whatever visible is.
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(getRecyclerView(), null, 0);
        }
    }

    /**
     * Factory for pages. newInstance$default fills in omitted optional arguments before delegating
     * to newInstance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static LeaderboardFragment2 newInstance$default(
            Companion companion,
            int pageIndex,
            long userId,
            StrafeScoreLeaderboardInfo info,
            StrafeScoreDivision division,
            Period period,
            int mask,
            Object value
        ) {
            // Mask bit value 8 drops division and bit value 16 drops period, so mask 24 builds a
            // page with neither.
            if ((mask & 8) != 0) {
                division = null;
            }

            if ((mask & 16) != 0) {
                period = null;
            }

            return companion.newInstance(pageIndex, userId, info, division, period);
        }

        public final LeaderboardFragment2 newInstance(
            int pageIndex,
            long userId,
            StrafeScoreLeaderboardInfo info,
            StrafeScoreDivision division,
            Period period
        ) {
            // Only info is required; division and period may be null.
            Intrinsics.checkNotNullParameter(info, "info");
            LeaderboardParams data = new LeaderboardParams(pageIndex, userId, info, division, period);
            return DataBindFragment.ARGS_HELPER.attach(new LeaderboardFragment2(), data);
        }
    }

    /**
     * Immutable arguments for one page: its position in the parent, the viewing user's id, the
     * leaderboard info, and an optional own division and period. It is written to and read from a
     * Parcel field by field, and equality and hashing cover all five fields.
     */
    public static final class LeaderboardParams implements Parcelable {

        private final int pageIndex;
        private final long userId;
        private final StrafeScoreLeaderboardInfo info;
        private final StrafeScoreDivision division;
        private final Period period;

        public final StrafeScoreDivision getDivision() {
            return this.division;
        }

        public final StrafeScoreLeaderboardInfo getInfo() {
            return this.info;
        }

        public final int getPageIndex() {
            return this.pageIndex;
        }

        public final Period getPeriod() {
            return this.period;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final long getUserId() {
            return this.userId;
        }

        public LeaderboardParams(int pageIndex, long userId, StrafeScoreLeaderboardInfo info,
                                 StrafeScoreDivision division, Period period) {

            // info is required, while division and period may be null; equals, hashCode and the
            // Parcel code all accept those nulls.
            Intrinsics.checkNotNullParameter(info, "info");
            this.pageIndex = pageIndex;
            this.userId = userId;
            this.info = info;
            this.division = division;
            this.period = period;
        }


        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once. Otherwise every field must match, and
            // Intrinsics.areEqual treats two nulls as equal.
            if (this != other) {
                if (!(other instanceof LeaderboardParams)) {
                    return false;
                }

                LeaderboardParams params = (LeaderboardParams) other;
                if (this.pageIndex != params.pageIndex) {
                    return false;
                }

                if (this.userId != params.userId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.info, params.info)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.division, params.division)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.period, params.period)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in order with multiplier 31, and a null division or period adds
            // 0 at its step. For pageIndex 1 and userId 0, the first step gives 31.
            int result = (this.pageIndex * 31 + Long.hashCode(this.userId)) * 31 + this.info.hashCode();
            int periodHash = 0;
            int scaled = result * 31;
            int divisionHash;
            if (this.division == null) {
                divisionHash = 0;
            } else {
                divisionHash = this.division.hashCode();
            }

            result = scaled + divisionHash;
            scaled = result * 31;
            if (this.period != null) {
                periodHash = this.period.hashCode();
            }

            return scaled + periodHash;
        }

        @Override
        public String toString() {
            return "DataBindModel(pageIndex=" + this.pageIndex + ", userId=" + this.userId + ", info=" + this.info + ", division=" + this.division + ", period=" + this.period + ")";
        }

        /**
         * Fields are written in the order createFromParcel reads them: int, long, then the three
         * parcelables. Changing one order without the other misreads every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeInt(this.pageIndex);
            dest.writeLong(this.userId);
            dest.writeParcelable((Parcelable) this.info, flags);
            dest.writeParcelable((Parcelable) this.division, flags);
            dest.writeParcelable((Parcelable) this.period, flags);
        }

        public static final class ParamsCreator implements Parcelable.Creator<LeaderboardParams> {

            @Override
            public final LeaderboardParams createFromParcel(Parcel parcel) {
                // readParcelable uses this class's loader to rebuild the nested model objects.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LeaderboardParams(
                        parcel.readInt(),
                        parcel.readLong(),
                        (StrafeScoreLeaderboardInfo) parcel.readParcelable(
                                LeaderboardParams.class.getClassLoader()),
                        (StrafeScoreDivision) parcel.readParcelable(
                                LeaderboardParams.class.getClassLoader()),
                        (Period) parcel.readParcelable(
                                LeaderboardParams.class.getClassLoader()));
            }


            @Override
            public final LeaderboardParams[] newArray(int size) {
                return new LeaderboardParams[size];
            }
        }

        /**
         * Android looks up a public static CREATOR field to rebuild Parcelable objects, so this
         * field's name and modifiers must stay as they are.
         */
        public static final Creator<LeaderboardParams> CREATOR = new ParamsCreator();
    }

}
