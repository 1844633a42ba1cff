/*
 * Shows the game tab's challenge feed. In onCreate the fragment gets an activity-scoped
 * ChallengesListViewModel, and once a view exists it observes the view model's challenge resource.
 * Each finished result is turned into a flat list of headers, dividers, challenges and seasons for
 * ChallengeFeedAdapter. Feed taps, the inventory button and incoming argument bundles all end in
 * showFragment on the parent tab, which opens challenge details, matches, events, challenge
 * history or the inventory screen. A shimmer skeleton covers the feed until a result is built and
 * then fades out. The inventory badge and the toolbar ad come from view models held by
 * MainActivity.
 */
package app.gametab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import calrivan.LinkUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengeEmpty;
import com.elrirel.android.models.gametab.ChallengeHeader;
import com.elrirel.android.models.gametab.ChallengeHistory;
import com.elrirel.android.models.gametab.ChallengeList;
import com.elrirel.android.models.gametab.ChallengesWrapper;
import com.elrirel.android.models.gametab.SportExtras;
import com.elrirel.android.models.gear.quest.Quest;

import app.challenge.ui.ChallengeFeedAdapter;
import app.auth.signup.AdItems;
import app.auth.AdQuery;
import app.ads2.AdWrapper;
import app.ads2.AdViewModel;
import app.base2.BaseScreenFragment;
import app.base2.NestedFragment;
import app.base2.TabFragment;
import app.bracket.EventFragment;
import app.inventory.InventoryFragment;
import app.gear.GearViewModel;
import app.extensions.LiveDataExtensionsKt;
import app.extensions.ViewExtensionsKt;
import gametab.ChallengesListViewModel;
import gametab.GameTabRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ChallengesFragment extends NestedFragment {
    /**
     * Shared factory instance; its marker constructor only forwards to the private one, so new
     * fragments come from Companion.newInstance().
     */
    public static final Factory Companion = new Factory(null);
    private final Lazy coordinatorLayout;
    private final Lazy appBarLayout;
    private final Lazy toolbarTitle;
    private final Lazy inventoryButtonView;
    private final Lazy rulesButtonView;
    private final Lazy toolbarAd;
    private final Lazy swipeRefreshLayout;
    private final Lazy recyclerView;
    private final Lazy challengeSkeletonRoot;
    private final Lazy placeholderView;
    /**
     * Maps each adapter callback to a static forwarder below. It must be assigned before the
     * adapter, which is built from it in the constructor; swapping those two assignments would
     * hand the adapter a null listener.
     */
    private final ChallengeFeedAdapter.FeedListener challengeActions;
    private final ChallengeFeedAdapter challengeAdapter;
    /**
     * Built once per fragment, so the same observer instance goes to observeChallenges every time
     * a new view is created.
     */
    private final Observer<Resource<ChallengesWrapper>> resultObserver;
    /**
     * Assigned in onCreate; every reader below throws UninitializedPropertyAccessException if it
     * is still null.
     */
    private ChallengesListViewModel viewModel;

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ChallengesFragment newInstance() {
            return new ChallengesFragment();
        }
    }

    /**
     * Each view field below is looked up through requireView on first use, and again once the
     * fragment has a new view. Reading one before onCreateView has returned a view, or after the
     * view is destroyed, throws IllegalStateException.
     */
    public ChallengesFragment() {
        final class CoordinatorLayoutProvider extends Lambda<CoordinatorLayout> implements Function0<CoordinatorLayout> {
            CoordinatorLayoutProvider() {
                super(0);
            }
            @Override
            public final CoordinatorLayout invoke() {
                return (CoordinatorLayout) ChallengesFragment.this.requireView().findViewById(R.id.root_container);
            }
        }
        this.coordinatorLayout = lookup(new CoordinatorLayoutProvider());
        final class AppBarLayoutProvider extends Lambda<AppBarLayout> implements Function0<AppBarLayout> {
            AppBarLayoutProvider() {
                super(0);
            }
            @Override
            public final AppBarLayout invoke() {
                return (AppBarLayout) ChallengesFragment.this.requireView().findViewById(R.id.app_bar);
            }
        }
        this.appBarLayout = lookup(new AppBarLayoutProvider());
        final class ToolbarTitleProvider extends Lambda<ToolbarTextView> implements Function0<ToolbarTextView> {
            ToolbarTitleProvider() {
                super(0);
            }
            @Override
            public final ToolbarTextView invoke() {
                return (ToolbarTextView) ChallengesFragment.this.requireView().findViewById(R.id.toolbar_title);
            }
        }
        this.toolbarTitle = lookup(new ToolbarTitleProvider());
        final class InventoryButtonProvider extends Lambda<IconWithTextView> implements Function0<IconWithTextView> {
            InventoryButtonProvider() {
                super(0);
            }
            @Override
            public final IconWithTextView invoke() {
                return (IconWithTextView) ChallengesFragment.this.requireView().findViewById(R.id.inventory_button_view);
            }
        }
        this.inventoryButtonView = lookup(new InventoryButtonProvider());
        final class RulesButtonProvider extends Lambda<IconWithTextView> implements Function0<IconWithTextView> {
            RulesButtonProvider() {
                super(0);
            }
            @Override
            public final IconWithTextView invoke() {
                return (IconWithTextView) ChallengesFragment.this.requireView().findViewById(R.id.rules_button_view);
            }
        }
        this.rulesButtonView = lookup(new RulesButtonProvider());
        final class ToolbarAdProvider extends Lambda<ToolbarAdView> implements Function0<ToolbarAdView> {
            ToolbarAdProvider() {
                super(0);
            }
            @Override
            public final ToolbarAdView invoke() {
                return (ToolbarAdView) ChallengesFragment.this.requireView().findViewById(R.id.toolbar_ad);
            }
        }
        this.toolbarAd = lookup(new ToolbarAdProvider());
        final class SwipeRefreshProvider extends Lambda<SwipeRefreshLayout> implements Function0<SwipeRefreshLayout> {
            SwipeRefreshProvider() {
                super(0);
            }
            @Override
            public final SwipeRefreshLayout invoke() {
                return (SwipeRefreshLayout) ChallengesFragment.this.requireView().findViewById(R.id.swipe_refresh_layout);
            }
        }
        this.swipeRefreshLayout = lookup(new SwipeRefreshProvider());
        final class RecyclerViewProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            RecyclerViewProvider() {
                super(0);
            }
            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) ChallengesFragment.this.requireView().findViewById(R.id.recycler_view);
            }
        }
        this.recyclerView = lookup(new RecyclerViewProvider());
        final class SkeletonRootProvider extends Lambda<ShimmerFrameLayout> implements Function0<ShimmerFrameLayout> {
            SkeletonRootProvider() {
                super(0);
            }
            @Override
            public final ShimmerFrameLayout invoke() {
                return (ShimmerFrameLayout) ChallengesFragment.this.requireView().findViewById(R.id.challenge_skeleton_root);
            }
        }
        this.challengeSkeletonRoot = lookup(new SkeletonRootProvider());
        final class PlaceholderProvider extends Lambda<View> implements Function0<View> {
            PlaceholderProvider() {
                super(0);
            }
            @Override
            public final View invoke() {
                return ChallengesFragment.this.requireView().findViewById(R.id.placeholder);
            }
        }
        this.placeholderView = lookup(new PlaceholderProvider());
        this.challengeActions = new ChallengeFeedAdapter.FeedListener() {
            @Override
            public void onEmptyAction() {
                // An empty-feed action opens the challenge history list.
                openChallengeSelection(ChallengesFragment.this);
            }

            @Override
            public void onSportExtrasClick(SportExtras sport) {
                Intrinsics.checkNotNullParameter(sport, "sport");
                openSportExtras(ChallengesFragment.this, sport);
            }

            @Override
            public void onChallengeClick(Challenge challenge) {
                Intrinsics.checkNotNullParameter(challenge, "challenge");
                openChallengeOverview(ChallengesFragment.this, challenge);
            }

            @Override
            public void onChallengeAction(Challenge challenge) {
                Intrinsics.checkNotNullParameter(challenge, "challenge");
                openChallengeDialog(ChallengesFragment.this, challenge);
            }

            @Override
            public void onTitleClick(String uuid) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                openChallengeByUuid(ChallengesFragment.this, uuid);
            }
        };
        this.challengeAdapter = new ChallengeFeedAdapter(this.challengeActions);
        this.resultObserver = resource -> handleChallenges(this, resource);
    }

    /**
     * Static accessors and forwarders let the listener classes reach this fragment's private views
     * and methods; HideAnimatorListener uses this one because the getter itself is private.
     */
    public static final ShimmerFrameLayout getSkeletonRootOf(ChallengesFragment fragment) {
        return fragment.getChallengeSkeletonRoot();
    }

    /**
     * Returns null before onCreate has run, so callers check it themselves.
     */
    public static final ChallengesListViewModel getViewModelOf(ChallengesFragment fragment) {
        return fragment.viewModel;
    }

    public static final void openChallengeDialog(ChallengesFragment fragment, Challenge challenge) {
        fragment.showChallengeDialog(challenge);
    }

    public static final void openChallengeOverview(ChallengesFragment fragment, Challenge challenge) {
        fragment.showChallengeOverview(challenge);
    }

    public static final void openChallengeByUuid(ChallengesFragment fragment, String uuid) {
        fragment.showChallengeByUuid(uuid);
    }

    public static final void openChallengeSelection(ChallengesFragment fragment) {
        fragment.openChallengeList();
    }

    public static final void openSportExtras(ChallengesFragment fragment, SportExtras sportExtras) {
        fragment.showSportExtras(sportExtras);
    }

    private final void postHideSkeleton() {
        // Waits 300 ms before fading. The no-argument Handler binds to the calling thread's
        // Looper, so this has to run on a thread that has one, as the main thread does.
        new Handler().postDelayed(() -> hideSkeleton(this), 300L);
    }

    private static final void hideSkeleton(ChallengesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Skips the fade when isAlive() is false. Otherwise alpha goes to 0 over 100 ms and the
        // listener sets the view GONE, about 400 ms after the data arrived.
        if (!fragment.isAlive()) {
            return;
        }
        fragment.getChallengeSkeletonRoot().animate().alpha(0.0f).setDuration(100L).setListener(new HideAnimatorListener(fragment)).start();
    }

    private final ShimmerFrameLayout getChallengeSkeletonRoot() {
        return (ShimmerFrameLayout) this.challengeSkeletonRoot.getValue();
    }

    private final IconWithTextView getInventoryButtonView() {
        return (IconWithTextView) this.inventoryButtonView.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView.getValue();
    }

    private final IconWithTextView getRulesButtonView() {
        return (IconWithTextView) this.rulesButtonView.getValue();
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) this.swipeRefreshLayout.getValue();
    }

    private final ToolbarAdView getToolbarAd() {
        return (ToolbarAdView) this.toolbarAd.getValue();
    }

    private final void showChallengeDialog(Challenge challenge) {
        ChallengeDetailsFragment fragment = ChallengeDetailsFragment.Companion.forChallenge(challenge, false);
        // The listener is set before the fragment is shown; joining the challenge from the details
        // screen moves straight to that challenge's overview.
        fragment.setListener(new ChallengeListener() {
            @Override
            public void onChallengeJoined(Challenge challenge) {
                Intrinsics.checkNotNullParameter(challenge, "challenge");
                openChallengeOverview(ChallengesFragment.this, challenge);
            }
        });
        TabFragment parent = findParentTab();
        // Without a parent tab nothing is opened; the same holds for every navigation method
        // below.
        if (parent == null) return;
        parent.showFragment(fragment);
    }

    private final void showChallengeOverview(Challenge challenge) {
        TabFragment parent = findParentTab();
        if (parent == null) return;
        MatchesFragment fragment = MatchesFragment.companion.newInstance(challenge);
        parent.showFragment(fragment);
    }

    private final void showChallengeByUuid(String uuid) {
        TabFragment parent = findParentTab();
        if (parent == null) return;
        EventFragment fragment = EventFragment.FACTORY.create(uuid, -1, -1, null);
        parent.showFragment(fragment);
    }

    private final void openChallengeList() {
        TabFragment parent = findParentTab();
        if (parent == null) return;
        parent.showFragment(new ChallengeHistoryFragment());
    }

    private final void showSportExtras(SportExtras sportExtras) {
        TabFragment parent = findParentTab();
        if (parent == null) return;
        MatchesFragment fragment = MatchesFragment.companion.newInstance(sportExtras);
        parent.showFragment(fragment);
    }

    private final void handleArguments(Bundle args) {
        // The challenge_overview key wins: when both keys are present, the inventory key is never
        // read. A missing or null parcelable opens nothing.
        if (args != null && args.containsKey("challenge_overview")) {
            Challenge challenge = (Challenge) args.getParcelable("challenge_overview");
            if (challenge == null) return;
            showChallengeOverview(challenge);
        } else if (args != null && args.containsKey("inventory")) {
            String inventory = args.getString("inventory");
            if (inventory != null) {
                // Each known value opens the inventory with one section flag set. Mask 14 (8|4|2)
                // forces every flag to false except shop, so "shop" gives (true, false, false,
                // false). Unknown values and a null string do nothing.
                switch (inventory) {
                    case "shop":
                        openFiltered(this, true, false, false, false, 14, null);
                        return;
                    case "quests":
                        // Mask 13 (8|4|1) keeps only quests true.
                        openFiltered(this, false, true, false, false, 13, null);
                        return;
                    case "gears":
                        // Mask 11 (8|2|1) keeps only gear true.
                        openFiltered(this, false, false, true, false, 11, null);
                        return;

                    default:
                        return;
                }
            }
            return;
        }
    }

    private static final void handleChallenges(ChallengesFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "it");
        // A resource without data shows the skeleton and leaves the refresh indicator untouched.
        // With data, the indicator follows whether the status is LOADING.
        ChallengesWrapper data = (ChallengesWrapper) resource.getData();
        if (data == null) {
            fragment.showEmptyState();
        } else {
            fragment.getSwipeRefreshLayout().setRefreshing(resource.getStatus() == Resource.Status.LOADING);
        }
        // Only a DONE resource with data rebuilds the feed. For example, a LOADING resource that
        // carries cached data turns the spinner on but keeps the current list.
        if (resource.getStatus() == Resource.Status.DONE && data != null) {
            fragment.showChallenges(data);
        }
    }

    private static final void updateInventoryCount(ChallengesFragment fragment, String invTitle, int invIcon, final Pair pair) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(invTitle, "$invButtonTitle");
        Resource r = (Resource) pair.getFirst();
        int questCount = 0;
        int boxCount = 0;

        // The first element of the pair is the quests resource and the second is the boxes
        // resource, in the order they are zipped in onViewCreated. Either may be null and then
        // counts as 0.
        Quest.QuestWrapper questData = r != null ? (Quest.QuestWrapper) r.getData() : null;
        if (questData != null) {
            List<Quest> quests = questData.getQuests();
            int onGoingQuestCts = 0;
            if (quests != null && (!quests.isEmpty())) {
                // Only quests that have an accomplished date are counted; quests without one add
                // nothing.
                for (Quest q : quests) {
                    if(q.getAccomplishedDate() != null) {
                        onGoingQuestCts++;
                    }
                }
            }
            questCount = onGoingQuestCts;
        }

        Resource b = (Resource) pair.getSecond();
        if(b != null) {
            List boxList = (List) b.getData();
            if(boxList != null) {
                boxCount = boxList.size();
            }
        }

        // The badge is the sum of both counts as text. Example: 2 of 3 quests with an accomplished
        // date and 4 boxes give "6"; with both resources empty it reads "0".
        fragment.getInventoryButtonView().setTitleIconAndBadge(
                invTitle,
                invIcon,
                String.valueOf(questCount + boxCount)
        );
    }

    private static final void updateToolbarAd(ChallengesFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AdWrapper wrapper = (AdWrapper) resource.getData();
        if(wrapper != null) {
            AdItems.AdItemFactory factory = AdItems.factory;
            AdQuery.Data adData = wrapper.getAd();
            // In the Kotlin default-argument convention, mask 2 tells the factory to use its own
            // default for the second parameter, so the false passed here is not used.
            AdItems.AdItem item = AdItems.AdItemFactory.create$default(factory, adData != null ? adData.getAd() : null, false, 2, null);
            // A null item leaves whatever ad is already bound unchanged.
            if (item != null) {
                // Binds the item with an action that opens the item's link when the ad is tapped.
                fragment.getToolbarAd().bind(item, new InventoryDialogAction(fragment, item));
            }
        }
    }

    private final void showChallenges(ChallengesWrapper wrapper) {
        // The fade is scheduled before the context check, so it runs even when getContext()
        // returns null below.
        postHideSkeleton();

        Context context = getContext();
        if (context == null) {
            return;
        }
        List<Object> feed = new ArrayList<>();
        // All available challenges go in as one ChallengeList item, not as one row each.
        if (!wrapper.getAvailableChallenges().isEmpty()) {
            feed.add(new ChallengeList(wrapper.getAvailableChallenges()));
        }
        // The challenges header and the divider are always added, whatever the data holds.
        feed.add(ChallengeHeader.Companion.createChallenges(context));
        feed.add(new ChallengeFeedAdapter.DividerItem());
        // Participating challenges become separate rows. With none, the empty placeholder appears
        // only when there is no history. Example: no participating challenges and history present
        // give header, divider, then the ChallengeHistory row.
        if (!wrapper.getParticipatingChallenges().isEmpty()) {
            feed.addAll(wrapper.getParticipatingChallenges());
        } else if (!wrapper.getHasChallengeHistory()) {
            feed.add(new ChallengeEmpty());
        }
        if (wrapper.getHasChallengeHistory()) {
            feed.add(new ChallengeHistory());
        }

        // The seasons header appears only when at least one season follows it.
        if (!wrapper.getSeasons().isEmpty()) {
            feed.add(ChallengeHeader.Companion.createSeasons(context));
            feed.addAll(wrapper.getSeasons());
        }

        // Available seasons whose sport is not among the listed seasons
        List<SportExtras> filtered = new ArrayList<>();
        // For each available season, the listed seasons are scanned for the same sport id, and a
        // match drops the entry. Example: listed seasons for sports 1 and 2 and available seasons
        // for sports 2 and 5 keep only the sport 5 entry.
        for (Object available : wrapper.getAvailableSeasons()) {
            SportExtras availableExtras = (SportExtras) available;
            SportExtras match = null;
            for (SportExtras season : wrapper.getSeasons()) {
                if (availableExtras.getSport().getId() == season.getSport().getId()) {
                    match = season;
                    break;
                }
            }
            if (match == null) {
                filtered.add(availableExtras);
            }
        }
        // The friends section is framed by a divider on each side and is left out entirely when
        // nothing remains after filtering.
        if (!filtered.isEmpty()) {
            feed.add(new ChallengeFeedAdapter.DividerItem());
            feed.add(ChallengeHeader.Companion.createFriends(context));
            feed.addAll(filtered);
            feed.add(new ChallengeFeedAdapter.DividerItem());
        }

        // Replaces the adapter's whole list with the newly built feed.
        challengeAdapter.submitList(feed);
    }

    public static void openFiltered(ChallengesFragment fragment, boolean shop, boolean quests, boolean gear, boolean history, int mask, Object marker) {
        // Each set bit in mask forces one flag to false: 1 shop, 2 quests, 4 gear, 8 history. A
        // clear bit passes the argument through. Example: mask 7 with history true gives (false,
        // false, false, true).
        fragment.openInventoryScreen((mask & 1) != 0 ? false : shop, (mask & 2) != 0 ? false : quests, (mask & 4) != 0 ? false : gear, (mask & 8) != 0 ? false : history);
    }

    private final void showEmptyState() {
        // Shows the skeleton again and leaves the feed list as it was.
        getChallengeSkeletonRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The adapter and layout manager are set on every new view, because the view lookups
        // resolve against the current view.
        getRecyclerView().setAdapter(challengeAdapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));

        // Inventory button
        String invButtonTitle = getString(2131952645);
        int invButtonIcon = 2131231483;
        Intrinsics.checkNotNullExpressionValue(invButtonTitle, "getString(R.string.game_tab_inventory)");
        // The badge starts empty and is filled when the zipped quests and boxes data is observed.
        getInventoryButtonView().setTitleIconAndBadge(invButtonTitle, invButtonIcon, "");
        ViewExtensionsKt.setOnClick(getInventoryButtonView(), clickedView -> {
            // Mask 15 clears all four flags, so the inventory opens with every flag false.
            openFiltered(ChallengesFragment.this, false, false, false, false, 15, null);
            return Unit.INSTANCE;
        });

        String rulesButtonTitle = getString(2131952646);
        int rulesButtonIcon = 2131231451;
        Intrinsics.checkNotNullExpressionValue(rulesButtonTitle, "getString(R.string.game_tab_inventory_rules)");
        getRulesButtonView().setTitleAndIcon(rulesButtonTitle, rulesButtonIcon);
        ViewExtensionsKt.setOnClick(getRulesButtonView(), clickedView -> {
            // Without a base activity the tap does nothing.
            if (getBaseActivity() == null) return Unit.INSTANCE;
            BaseActivity baseActivity = getBaseActivity();
            Intrinsics.checkNotNull(baseActivity);
            LinkUtils.openRules(baseActivity);
            return Unit.INSTANCE;
        });

        ChallengesListViewModel vm = viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        // Results from this call and from every later loadChallenges arrive in handleChallenges
        // through resultObserver.
        vm.observeChallenges(this, resultObserver);

        // A pull-to-refresh only requests a reload; the spinner is turned off again by the next
        // resource whose status is not LOADING.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(),() -> {
            ChallengesListViewModel vm2 = getViewModelOf(ChallengesFragment.this);
            if(vm2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                vm2 = null;
            }
            vm2.loadChallenges();
            return Unit.INSTANCE;
        });

        MainActivity mainActivity = getMainActivity();
        GearViewModel gearViewModel = mainActivity != null ? mainActivity.getGearViewModel() : null;
        LiveData q = gearViewModel != null ? gearViewModel.getQuests() : null;
        // checkNotNull throws NullPointerException when the main activity, its gear view model or
        // its quests LiveData is missing; the boxes lookup below is checked the same way.
        Intrinsics.checkNotNull(q);
        MainActivity mainActivity1 = getMainActivity();
        GearViewModel gearViewModel1 = mainActivity1 != null ? mainActivity1.getGearViewModel() : null;
        LiveData b = gearViewModel1 != null ? gearViewModel1.getBoxes() : null;
        Intrinsics.checkNotNull(b);

        // Observed with the view's lifecycle owner, so these observers are removed when the view
        // is destroyed. The title and icon are captured here so each badge update keeps them.
        LiveDataExtensionsKt.zipLiveData(q, b).observe(
                getViewLifecycleOwner(),
                (Observer<Pair>) p -> updateInventoryCount(
                        ChallengesFragment.this,
                        invButtonTitle,
                        invButtonIcon,
                        p
                )
        );
        MainActivity mainActivity2 = getMainActivity();
        // Every link of this chain is null-checked, so a missing activity, view model or LiveData
        // simply leaves the toolbar ad unbound.
        if(mainActivity2 != null) {
            AdViewModel adViewModel = mainActivity2.getQuestViewModel();
            if(adViewModel != null) {
                LiveData playAdLd = adViewModel.getPlayAd();
                if(playAdLd != null) {
                    playAdLd.observe(
                            getViewLifecycleOwner(),
                            (Observer<Resource>) it -> {
                                updateToolbarAd(
                                        ChallengesFragment.this,
                                        it
                                );
                            }
                    );
                }
            }
        }

        MainActivity mainActivity3 = getMainActivity();
        if(mainActivity3 != null) {
            AdViewModel adViewModel = mainActivity3.getQuestViewModel();
            if(adViewModel != null) {
                // The play ad load is requested only after the observer above has been attached.
                adViewModel.loadPlayAd();
            }
        }
    }

    public final void openQuests() {
        // Mask 13 leaves only quests true.
        openFiltered(this, false, true, false, false, 13, null);
    }

    public final void openHistory() {
        // Mask 7 forces shop, quests and gear to false and passes history through, so (false,
        // false, false, true).
        openFiltered(this, false, false, false, true, 7, null);
    }

    public final void openInventoryScreen(boolean showShop, boolean showQuests, boolean showGear, boolean showHistory) {
        TabFragment parentFragment = findParentTab();
        if (parentFragment == null) {
            return;
        }
        BaseScreenFragment fragment = InventoryFragment.Companion.create(showShop, showQuests, showGear, showHistory);
        parentFragment.showFragment(fragment);
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.Challenges;
    }

    @Override
    public void refresh(Bundle args) {
        // Reloads the challenges; the result reaches the feed through resultObserver.
        ChallengesListViewModel vm = viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        vm.loadChallenges();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameTabRepository challengeRepository = new GameTabRepository(requireActivity());
        ChallengesListViewModel.ChallengesListViewModelFactory challengeViewModelFactory = new ChallengesListViewModel.ChallengesListViewModelFactory(challengeRepository);

        // Arguments are handled only on a fresh create, so a fragment recreated from saved state
        // does not reopen the overview or inventory again.
        if (savedInstanceState == null) {
            handleArguments(getArguments());
        }

        // Scoped to the activity: the same ChallengesListViewModel instance and its loaded data
        // outlive this fragment's recreation. The factory is used only when no instance exists
        // yet.
        viewModel = ViewModelProviders.of(requireActivity(), challengeViewModelFactory).get(ChallengesListViewModel.class);
    }

    @Override
    public void saveTabState(Bundle args) {
        // Treats the bundle like fresh arguments, which may open an overview or the inventory, and
        // then reloads the challenges.
        handleArguments(args);

        ChallengesListViewModel vm = viewModel;
        if(vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        vm.loadChallenges();
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup vg, Bundle args) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return infl.inflate(R.layout.fragment_challenges, vg, false);
    }
}
