/*
 * Shows the schedule for one date, passed in as a DateState argument by Factory.create.
 * onViewCreated builds the adapter and layout manager. Loading starts once the page is both
 * visible and has a view, whichever comes last; it obtains a CalendarViewModel and observes its
 * resource. Each result switches the screen between loading, empty and content. On content, the
 * list jumps or smooth-scrolls toward the next relevant row when the date is today, and
 * impressions are recorded for visible ad rows. Skeleton placeholders are then faded out. Row
 * clicks open links or the match screen, or update one row through MatchUpdateCallback.
 */
package app.calendar;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import app.auth.signup.AdItems;
import app.base.list.DataBindFragment;
import app.base2.TabFragment;
import app.extensions.ViewExtensionsKt;
import app.schedule.ScheduleRecyclerAdapter;
import app.ui.match.MatchViewHolder;
import app.update.PeriodViewModel;
import app.util.TimeUtils;
import app.util2.ListUtils;
import app.util2.MainApplication;

import calendar.CalendarViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.ui.ads.views.AdView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.ScheduleAdItem;
import com.elrirel.android.models.ScheduleAdMobItem;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.models.match.modules.BitCasinoAdData;
import com.elrirel.android.models.match.modules.LootBetAdData;
import com.elrirel.android.models.match.modules.OddsBannerData;
import com.elrirel.android.models.match.modules.UnikrnAdData;
import com.elrirel.android.models.match.modules.game.RivalryAdData;

import kotlin.Lazy;
import kotlin.Unit;

import matchscreen.MatchFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScheduleFragment extends DataBindFragment<ScheduleFragment.DateState> {
    /**
     * Factory's public constructor ignores its DefaultConstructorMarker, so null is passed.
     */
    public static final Factory FACTORY = new Factory(null);
    /**
     * Stays null until loadMatches succeeds. setUserVisibleHint and onViewCreated treat non-null
     * as "already loaded". propagateVisibility and updateVote dereference it directly, so they
     * need loadMatches to have run first.
     */
    private CalendarViewModel viewModel;
    private boolean userScrolled;
    /**
     * True when the argument date is today. onViewCreated sets it; scrollToUpcomingMatch does
     * nothing while it is false.
     */
    private boolean scrollToToday;
    /**
     * Last visible hint received. It lets onViewCreated start loading when the hint arrived before
     * the view existed.
     */
    private boolean pendingLoad;
    /**
     * These three fields describe the last ad row passed to loadAd. Each later ad overwrites them,
     * and clearAdState resets all three.
     */
    private Integer adPosition;
    private AdItems.AdItem currentAd;
    private Long adRequestId;
    private ScheduleRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean autoScroll = true;

    private final Lazy emptyView;
    private final Lazy topGuideline;
    private final Lazy middleGuideline;
    private final Lazy bottomGuideline;
    private final Lazy swipeRefreshLayout;
    private final Lazy recyclerView;
    private final Lazy adRectangleView;
    private final Lazy calendarDaySkeletonContainerBackground;
    private final Lazy calendarDaySkeletonContainer;

    /**
     * Row callbacks that onViewCreated hands to each new adapter.
     */
    private final MatchViewHolder.MatchCallback adapterCallbacks;

    {
        // Each lookup calls requireView(), so the first read of any of these must happen while the
        // fragment has a view. Later reads return the same view until the fragment has a new one.
        emptyView = lookup(() -> (ListEmptyView) requireView().findViewById(R.id.emptyView));
        topGuideline = lookup(() -> (Guideline) requireView().findViewById(R.id.guidelineTop));
        middleGuideline = lookup(() -> (Guideline) requireView().findViewById(R.id.guidelineMiddle));
        bottomGuideline = lookup(() -> (Guideline) requireView().findViewById(R.id.guidelineBottom));
        swipeRefreshLayout = lookup(() -> (CustomAnimSwipeRefreshLayout) requireView().findViewById(R.id.swipeRefreshLayout));
        recyclerView = lookup(() -> (RecyclerView) requireView().findViewById(R.id.recyclerView));
        adRectangleView = lookup(() -> (FrameLayout) requireView().findViewById(R.id.root_view));
        calendarDaySkeletonContainerBackground = lookup(() -> requireView().findViewById(R.id.calendarDaySkeletonContainerBackground));
        calendarDaySkeletonContainer = lookup(() -> requireView().findViewById(R.id.calendarDaySkeletonContainer));
        adapterCallbacks = new MatchViewHolder.MatchCallback() {
            @Override
            public void onPollClicked(AdItems.AdItem adContract) {
                Intrinsics.checkNotNullParameter(adContract, "adContract");
                LinkUtils.openItemLink(ScheduleFragment.this.getActivity(), adContract);
            }

            @Override
            public void onMatchDetailsClicked(ScheduleMatchItem match, int position, MatchViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(match, "match");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // Opens the match screen inside the enclosing tab. When no parent tab is found,
                // the click does nothing.
                MatchFragment matchFragment = MatchFragment.FACTORY.newInstanceWithModule(match.getId(), -1, position);
                TabFragment tab = ScheduleFragment.this.findParentTab();
                if (tab != null) {
                    tab.showFragment(matchFragment);
                }
            }

            @Override
            public void onMatchClicked(ScheduleMatchItem match, int position) {
                Intrinsics.checkNotNullParameter(match, "match");
                // Passes the match and its position, together with a MatchUpdateCallback, to
                // CalriVan.updateMatchRow. Any update that comes back is routed to
                // adapter.updateMatch for that position.
                new CalriVan().updateMatchRow(ScheduleFragment.getSelfOf(ScheduleFragment.this), match, position, new MatchUpdateCallback(ScheduleFragment.this));
            }

            @Override
            public void onOddsBannerClicked(OddsBannerData ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                LinkUtils.openOddsBanner(ScheduleFragment.this.getActivity(), ad);
            }

            @Override
            public void onLootBetClicked(LootBetAdData ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                LinkUtils.openLootBetAd(ScheduleFragment.this.getActivity(), ad);
            }

            @Override
            public void onUnikrnAdClicked(UnikrnAdData ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Passes both the ad's landing page and its defaultLandingPage to the link helper.
                LinkUtils.openLinkOrFallback(ScheduleFragment.this.getActivity(), ad.getLandingPage(), ad.defaultLandingPage());
            }

            @Override
            public void onBitCasinoAdClicked(BitCasinoAdData ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                LinkUtils.openBitCasinoAd(ScheduleFragment.this.getActivity(), ad);
            }

            @Override
            public void onRivalryAdClicked(RivalryAdData ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                LinkUtils.openRivalryAd(ScheduleFragment.this.getActivity(), ad);
            }
        };
    }

    /**
     * The static accessors let MatchUpdateCallback and the skeleton listeners in this package
     * reach private members. getAdapter2 returns null before onViewCreated.
     */
    public static ScheduleRecyclerAdapter getAdapter2(ScheduleFragment fragment) {
        return fragment.adapter;
    }

    public static View getCalendarDaySkeletonContainerOf(ScheduleFragment fragment) {
        return fragment.getCalendarDaySkeletonContainer();
    }

    public static View getCalendarDaySkeletonBackgroundOf(ScheduleFragment fragment) {
        return fragment.getCalendarDaySkeletonContainerBackground();
    }

    public static ScheduleFragment getSelfOf(ScheduleFragment fragment) {
        return fragment.getSelf();
    }

    private void postHideSkeleton() {
        // The no-argument Handler posts to the calling thread's looper. The fade starts 300 ms
        // later, and each fade lasts 200 ms, so the skeleton is gone about 500 ms after data
        // arrives.
        new Handler().postDelayed(() -> hideSkeletonViews(this), 300L);
    }

    private static void hideSkeletonViews(ScheduleFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The post runs later, so isAlive is checked before any view is touched; when it is false
        // nothing is animated.
        if (!fragment.isAlive()) {
            return;
        }

        View container = fragment.getCalendarDaySkeletonContainer();
        // Both views fade to alpha 0 together. Each listener sets its view GONE when its fade
        // ends, so the transparent views stop taking layout space.
        container.animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(new SkeletonHideListener(fragment))
                .start();

        View background = fragment.getCalendarDaySkeletonContainerBackground();
        background.animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(new SkeletonBackgroundHideListener(fragment))
                .start();
    }

    private FrameLayout getAdRectangleView() {
        // Each getter unwraps its lazy lookup. checkNotNullExpressionValue throws if findViewById
        // found no view with that id.
        Object value = adRectangleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-adRectagleView>(...)");
        return (FrameLayout) value;
    }

    private View getCalendarDaySkeletonContainer() {
        Object value = calendarDaySkeletonContainer.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-calendarDaySkeletonContainer>(...)");
        return (View) value;
    }

    private View getCalendarDaySkeletonContainerBackground() {
        Object value = calendarDaySkeletonContainerBackground.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-calendarDaySkeletonContainerBackground>(...)");
        return (View) value;
    }

    private ListEmptyView getEmptyView() {
        Object value = emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (ListEmptyView) value;
    }

    /**
     * Returns this; it is reached through getSelfOf in onMatchClicked.
     */
    private ScheduleFragment getSelf() {
        return this;
    }

    private RecyclerView getRecyclerView() {
        Object value = recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private CustomAnimSwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = swipeRefreshLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
        return (CustomAnimSwipeRefreshLayout) value;
    }

    private void loadMatches() {
        // The repository gets the application context, so it does not hold this fragment's
        // activity.
        Context context = MainApplication.getAppContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "ctx.applicationContext");
        CalendarNetworkRepository repository = new CalendarNetworkRepository(context);
        MainActivity activity = getMainActivity();
        PeriodViewModel period = activity != null ? activity.getNotificationViewModel() : null;
        // Returns without setting viewModel when there is no MainActivity or no period view model.
        // A later hint or view creation can then try again.
        if (period == null) return;

        MutableLiveData periodLiveData = period.getPeriod();
        String date = getDate();
        // ViewModelProviders returns the instance already stored for this fragment if there is
        // one. The factory, with its date and repository, is only used the first time.
        CalendarViewModel vm = ViewModelProviders.of(this, new CalendarViewModel.CalendarViewModelFactory(date, repository, periodLiveData)).get(CalendarViewModel.class);
        viewModel = vm;

        // Observes with the view's lifecycle owner, so updates stop when the view is destroyed.
        // This call needs a live view.
        vm.observeSchedule(getViewLifecycleOwner(), matchesResource ->
                handleMatchesResource(this, matchesResource)
        );
    }

    private static void handleMatchesResource(ScheduleFragment fragment, Resource matchesResource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(matchesResource, "matchesResource");

        // LOADING shows the refresh spinner only when data is already present; an empty or null
        // list gives no spinner. The empty view and ad rectangle are hidden in both cases.
        Resource.Status status = matchesResource.getStatus();
        if (status == Resource.Status.LOADING) {
            List list = (List) matchesResource.getData();
            int dataSize = list != null ? list.size() : 0;
            fragment.showLoading(dataSize > 0);
            return;
        }
        // An error, or a success with null data, shows the empty view with the list INVISIBLE, and
        // the skeleton is not hidden.
        if (status == Resource.Status.ERROR || matchesResource.getData() == null) {
            fragment.showEmptyState(false);
            return;
        }
        List list = (List) matchesResource.getData();
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = ListUtils.toArrayList(list);
        }
        ArrayList arrayList2 = arrayList;
        // This must be computed before setItems changes the item count. It is true only when rows
        // already existed and the new list is non-empty. For example, 10 old rows and 12 new ones
        // give true, and the list smooth-scrolls; a first fill gives false, and the list jumps.
        boolean z = fragment.adapter.getItemCount() > 0 && arrayList2 != null && arrayList2.size() > 0;
        fragment.adapter.setItems(arrayList2);
        // A list holding only the period divider shows the empty view with the list still visible.
        // Zero items show it with the list INVISIBLE.
        if (fragment.adapter.hasOnlyPeriodDivider() || fragment.adapter.getItemCount() == 0) {
            fragment.showEmptyState(fragment.adapter.hasOnlyPeriodDivider());
        } else {
            fragment.showContent();
            // DONE_SINGLE results never trigger the scroll. Other results post it 100 ms later, so
            // it runs in a later message than setItems.
            if (status != Resource.Status.DONE_SINGLE) {
                new Handler().postDelayed(() -> scrollToTargetDelayed(fragment, z), 100L);
            }
            fragment.loadVisibleAds();
        }
        // Runs for both the empty branch and the content branch, but not for loading or error.
        fragment.postHideSkeleton();
    }

    private static void scrollToTargetDelayed(ScheduleFragment fragment, boolean instant) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.scrollToUpcomingMatch(instant);
    }

    private void clearEmptyState() {
    }

    /**
     * true keeps the list VISIBLE under the empty view. false makes it INVISIBLE, so it
     * keeps its layout space.
     */
    private void showEmptyState(boolean scrollToToday) {
        // Stops any pull-to-refresh spinner first.
        getSwipeRefreshLayout().setRefreshing(false);
        getEmptyView().setVisibility(View.VISIBLE);
        clearEmptyState();
        getRecyclerView().setVisibility(!scrollToToday ? View.INVISIBLE : View.VISIBLE);
    }

    private void showContent() {
        getRecyclerView().setVisibility(View.VISIBLE);
        getSwipeRefreshLayout().setRefreshing(false);
        getEmptyView().setVisibility(View.INVISIBLE);
    }

    /**
     * The spinner shows only for a refresh over existing rows. The empty view and ad rectangle
     * become GONE and free their space.
     */
    private void showLoading(boolean useEmptyViewTitle) {
        getSwipeRefreshLayout().setRefreshing(useEmptyViewTitle);
        getEmptyView().setVisibility(View.GONE);
        getAdRectangleView().setVisibility(View.GONE);
    }

    /**
     * Does nothing unless the field scrollToToday is true; the parameter of the same name only
     * chooses a smooth scroll or a jump. The target is the row just before the first ad. If there
     * is no ad, it is the row before the first upcoming or live match, and it becomes 0 when that
     * row index is below 2. For example, a live match at index 3 gives target 2, and at index 2
     * gives 0. If no match is upcoming or live and the last row is a match, the target is that
     * last row.
     */
    private void scrollToUpcomingMatch(boolean scrollToToday) {
        Integer target = null;
        if (this.scrollToToday) {
            RecyclerView recyclerView = getRecyclerView();

            RecyclerView.Adapter rvAdapter = recyclerView.getAdapter();
            ScheduleRecyclerAdapter adapter = (rvAdapter instanceof ScheduleRecyclerAdapter) ? (ScheduleRecyclerAdapter) rvAdapter : null;
            // Returns when the RecyclerView holds no ScheduleRecyclerAdapter.
            if (adapter == null) return;

            // Position of the first ad item, or -1 when the list has none
            int firstAdIndex = 0;
            Iterator itemsIterator = adapter.items.iterator();
            while (true) {
                if (!itemsIterator.hasNext()) {
                    firstAdIndex = -1;
                    break;
                }
                ScheduleItem scheduleItem = (ScheduleItem) itemsIterator.next();
                boolean isAd = (scheduleItem instanceof ScheduleAdItem) || (scheduleItem instanceof ScheduleAdMobItem);
                if (isAd) {
                    break;
                }
                firstAdIndex++;
            }
            if (firstAdIndex != -1) {
                // An ad at index 0 gives -1, which the check below rejects, so nothing scrolls.
                target = firstAdIndex - 1;
            } else target = null;
            if (target == null) {
                int count = adapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    ScheduleItem item = adapter.getItem(i);
                    ScheduleMatchItem match = (item instanceof ScheduleMatchItem) ? (ScheduleMatchItem) item : null;
                    if (match == null) continue;
                    if (match.getStatus().isUpcomingOrLive()) {
                        int pos = i - 1;
                        if (pos < 2) {
                            target = 0;
                            break;
                        }
                        if (pos > 0) {
                            target = pos;
                            break;
                        }
                    } else if (i == adapter.getItemCount() - 1) {
                        target = i;
                    }
                }
            }

            // Also covers a list with no match, or whose last row is not a match.
            if (target == null || target < 0) {
                return;
            }

            // The smooth scroller snaps the target row to the top. The jump uses offset 0, which
            // also puts the target row at the top.
            if (scrollToToday) {
                Context context = getContext();
                ScrollToPositionScroller smoothScroller = new ScrollToPositionScroller(context);
                smoothScroller.setTargetPosition(target);
                layoutManager.startSmoothScroll(smoothScroller);
            } else {
                layoutManager.scrollToPositionWithOffset(target, 0);
            }
        }
    }

    private void loadAd(Context context, int position, ScheduleAdItem item) {
        // Nothing is tracked for a null item, and the earlier ad fields are kept.
        if (item == null) return;

        adPosition = position;
        currentAd = item.getAd();
        // The request id is -1337 plus the position; for example, position 4 gives -1333.
        adRequestId = -1337L + position;

        AdView.Companion companion = AdView.Companion;
        AdItems.AdItem ad = currentAd;
        // This throws if the ad row returned no ad.
        Intrinsics.checkNotNull(ad);
        Long adId = adRequestId;
        Intrinsics.checkNotNull(adId);
        String source = "calendar";

        // The view is tracked under the source "calendar", together with the ad and its request
        // id.
        companion.trackView(context, ad, adId, source);
    }

    public final void loadVisibleAds() {
        // Returns when the fragment has no context.
        Context context = getContext();
        if (context == null) return;
        ScheduleRecyclerAdapter scheduleRecyclerAdapter = adapter;

        // Runs after each content result and on every scroll event. Only ScheduleAdItem rows in
        // the inclusive visible range are passed to loadAd; ScheduleAdMobItem rows are skipped.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Covers an empty list, where both positions are NO_POSITION (-1).
        if (first == RecyclerView.NO_POSITION) return;

        for (int i = first; i <= last; ++i) {
            ScheduleItem currentItem = scheduleRecyclerAdapter.getItem(i);
            ScheduleAdItem adItem = (currentItem instanceof ScheduleAdItem) ? (ScheduleAdItem) currentItem : null;
            if (adItem != null) {
                loadAd(context, i, adItem);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        pendingLoad = isVisibleToUser;
        // Loads only when the page becomes visible, nothing has loaded yet, and the view exists.
        // Otherwise onViewCreated picks it up through pendingLoad.
        if (!isVisibleToUser) return;
        if (viewModel != null || getView() == null) return;

        loadMatches();
        // Tries to scroll at once and asks the view model to load. Before data arrives, the
        // adapter has no rows and the scroll finds no target.
        setAutoScroll(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        withArguments(it -> {
            // Parses the argument date with the shared pattern and zone to decide whether
            // auto-scroll applies.
            scrollToToday = TimeUtils.isTodayString(it.getDate(), TimeUtils.datePattern, TimeUtils.defaultZone);
            return Unit.INSTANCE;
        });

        // A new adapter and layout manager are built for each view. The rows come back when the
        // view model's observer delivers its data.
        adapter = new ScheduleRecyclerAdapter(CalendarSortingService.CalendarType.Schedule, adapterCallbacks);
        layoutManager = new LinearLayoutManager(view.getContext());
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setAdapter(adapter);
        RecyclerView recyclerView2 = getRecyclerView();
        recyclerView2.setLayoutManager(layoutManager);
        RecyclerView recyclerViewV3 = getRecyclerView();
        // Every scroll marks the user as having scrolled and records impressions for ad rows that
        // scroll into view.
        ViewExtensionsKt.addScrollListener(recyclerViewV3, (dx, dy) -> {
            userScrolled = true;
            ScheduleFragment.this.loadVisibleAds();
            return Unit.INSTANCE;
        });

        CustomAnimSwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        // Pull-to-refresh turns auto-scroll off but still reloads through setAutoScroll.
        ViewExtensionsKt.setOnRefresh(swipeRefreshLayout, () -> {
            setAutoScroll(false);
            return Unit.INSTANCE;
        });
        // The visible hint arrived before the view was created, or a kept page has its view rebuilt.
        if (pendingLoad || viewModel != null) {
            loadMatches();
            setAutoScroll(true);
        }
    }

    public final String getDate() {
        // The date comes from the DateState argument that Factory.create attached.
        return getArgumentData().getDate();
    }

    public final void removeItem(int position) {
        // Delegates to the adapter's refreshItem for that position.
        adapter.refreshItem(position);
    }

    public final void updateVote(int position, Long matchId, UserVoteResultObject.Choice result) {
        ScheduleRecyclerAdapter scheduleRecyclerAdapter = adapter;
        // A position of -1 means "find the row by match id". The search is linear over the
        // adapter's items and compares boxed ids. For example, rows [divider, match 7, match 9]
        // with matchId 9 give position 2. A null matchId matches no row.
        if (position == -1) {
            List list = scheduleRecyclerAdapter.items;
            if (list != null) {
                int index = 0;
                Iterator iterator = list.iterator();
                position = -1;
                while (iterator.hasNext()) {
                    ScheduleItem listItem = (ScheduleItem) iterator.next();
                    ScheduleMatchItem matchItem = (listItem instanceof ScheduleMatchItem) ? (ScheduleMatchItem) listItem : null;
                    Long id = matchItem != null ? Long.valueOf(matchItem.getId()) : null;
                    if (Intrinsics.areEqual(id, matchId)) {
                        position = index;
                        break;
                    }
                    index++;
                }
            } else {
                position = -1;
            }
        }
        // Read at the resolved position, after the lookup above. applyVote depends on this item
        // being a match.
        ScheduleItem item = scheduleRecyclerAdapter.getItem(position);
        // The row is redrawn before the vote is applied. The vote goes to the view model only for
        // a match row with a non-null result and id.
        scheduleRecyclerAdapter.notifyItemChanged(position);

        if (item instanceof ScheduleMatchItem && result != null && matchId != null) {
            viewModel.applyVote(matchId, result);
        }
    }

    /**
     * Called from the visibility hint, from onViewCreated and from pull-to-refresh. True tries an
     * immediate scroll. Either way the schedule reloads once a view model exists.
     */
    public final void setAutoScroll(boolean shouldAutoScroll) {
        autoScroll = shouldAutoScroll;
        if (shouldAutoScroll) {
            scrollToUpcomingMatch(true);
        }
        if (this.viewModel != null) {
            viewModel.loadSchedule();
        }
    }

    public final void clearAdState() {
        adRequestId = null;
        currentAd = null;
        adPosition = null;
        // Also clears AdView's tracked state through its companion.
        AdView.Companion.clearTracked();
    }

    public final void scrollToPosition(Integer position) {
        // Ignores null and -1, and otherwise jumps without animation.
        if (position == null || position == -1) {
            return;
        }
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void propagateVisibility(boolean fragmentVisible) {
        // Reloads whatever fragmentVisible is. viewModel must already be set.
        CalendarViewModel vm = viewModel;
        vm.loadSchedule();
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup group, Bundle cicle) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // Inflated without attaching to the parent; the fragment machinery adds the view.
        View view = infl.inflate(R.layout.schedule_fragment, group, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Adapter holders are refreshed before the view is torn down. The last ad request id,
        // which is null if no ad was tracked, is then untracked.
        adapter.refreshHolders();
        super.onDestroyView();
        AdView.Companion.untrack(adRequestId);
    }

    /**
     * Parcelable argument holding the date string. Equality and hash depend only on the date, and
     * toString labels it DataBindModel.
     */
    public static final class DateState implements Parcelable {
        private final String date;

        public static final Parcelable.Creator<DateState> CREATOR = new DateStateCreator();

        public DateState(String date) {
            Intrinsics.checkNotNullParameter(date, "date");
            this.date = date;
        }

        public final String getDate() {
            return date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DateState)) return false;

            DateState other2 = (DateState) other;
            if (!Intrinsics.areEqual(this.date, other2.date)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return date.hashCode();
        }

        @Override
        public String toString() {
            return "DataBindModel(date=" + date + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(date);
        }

        public static final class DateStateCreator implements Parcelable.Creator<DateState> {
            @Override
            public final DateState createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A parcel holding a null string makes the constructor's null check throw.
                return new DateState(parcel.readString());
            }

            @Override
            public final DateState[] newArray(int size) {
                return new DateState[size];
            }
        }
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ScheduleFragment create(String date) {
            Intrinsics.checkNotNullParameter(date, "date");
            // Wraps the date in a DateState and attaches it as the new fragment's argument data.
            return DataBindFragment.ARGS_HELPER.attach(new ScheduleFragment(), new DateState(date));
        }
    }
}
