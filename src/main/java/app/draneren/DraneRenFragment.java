/*
 * Shows a refreshable, paged list of following items in a RecyclerView, backed by a
 * FollowingViewModel obtained through a ViewModel lazy. onCreateView inflates the layout, and
 * onViewCreated then wires the adapter with its click handler, pull-to-refresh, item spacing,
 * load-more paging and two LiveData observers tied to the view lifecycle. Load status goes to the
 * adapter, while each new item set replaces the adapter's list, hides the skeleton loader and
 * toggles the empty view. The inner Lambda classes are the callbacks and reach private members
 * through the static access$ helpers.
 */
package app.draneren;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.NestedFragment;
import app.base2.TabFragment;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.utils.viewmodels.Resource;
import ui.decoration.SpacingItemDecoration;
import app.extensions.ViewExtensionsKt;
import galvezo.FollowingViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.tournament.ItemClickEvent;
import app.tournament.DraneRenAdapter;
import app.tournament.DraneRenRow;
import app.match.replies.MatchVideoFragment;
import app.util2.NumberUtils;

import java.util.Set;

import kotlin.LazyThreadSafetyMode;

public final class DraneRenFragment extends NestedFragment {
    /**
     * Created in onViewCreated and null before that, which is why the LiveData handlers check it
     * for null before use.
     */
    private DraneRenAdapter adapter;
    public static final Companion Companion = new Companion(null);
    /**
     * Each view getter reads a Lazy built by lookup from a finder that calls requireView(), which
     * throws while the fragment has no view, so these may only be read after onCreateView has
     * returned one.
     */
    private final Lazy recyclerView$delegate = lookup(new RecyclerViewFinder());
    private final Lazy draneRenEmpty$delegate = lookup(new EmptyViewFinder());
    private final Lazy skeletonLoading$delegate = lookup(new SkeletonLoadingFinder());
    private final Lazy swipeRefreshLayout$delegate = lookup(new SwipeRefreshLayoutFinder());
    /**
     * Set in the constructor; the FollowingViewModel itself is obtained when getViewModel() first
     * reads this Lazy.
     */
    private final Lazy viewModel$delegate;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DraneRenFragment() {
        // factoryProducer is DefaultFactoryProvider.INSTANCE, so the ternary below selects it as
        // the factory producer.
        kotlin.jvm.functions.Function0 factoryProducer = DefaultFactoryProvider.INSTANCE;
        // The store owner is the fragment itself: FragmentProvider returns this and OwnerProvider
        // casts it to ViewModelStoreOwner. LazyThreadSafetyMode.NONE computes it once without
        // synchronization, which relies on access from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        // ViewModelStoreProvider reads the store from that same owner Lazy, so the ViewModel is
        // kept in this fragment's ViewModelStore.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FollowingViewModel.class), new ViewModelStoreProvider(owner), factoryProducer == null ? new ViewModelFactoryProvider(this, owner) : factoryProducer);
    }

    /**
     * These static accessors let the inner callback classes and RefreshStopper, a separate class
     * in the package, reach the private getters and the adapter field.
     */
    public static final SwipeRefreshLayout access$getSwipeRefreshLayout(DraneRenFragment fragment) {
        return fragment.getSwipeRefreshLayout();
    }

    public static final FollowingViewModel access$getViewModel(DraneRenFragment fragment) {
        return fragment.getViewModel();
    }

    public static final DraneRenAdapter access$getAdapter$p(DraneRenFragment fragment) {
        return fragment.adapter;
    }

    public static final ListEmptyView access$getDraneRenEmpty(DraneRenFragment fragment) {
        return fragment.getDraneRenEmpty();
    }

    public static final LinearLayout access$getSkeletonLoading(DraneRenFragment fragment) {
        return fragment.getSkeletonLoading();
    }

    private final RecyclerView getRecyclerView() {
        Object value = this.recyclerView$delegate.getValue();
        // A view id missing from the inflated layout makes findViewById return null, and this
        // check then fails with an exception here rather than a later NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final ListEmptyView getDraneRenEmpty() {
        Object value = this.draneRenEmpty$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerViewDraneRenEmpty>(...)");
        return (ListEmptyView) value;
    }

    private final LinearLayout getSkeletonLoading() {
        Object value = this.skeletonLoading$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonLoading>(...)");
        return (LinearLayout) value;
    }

    private final SwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = this.swipeRefreshLayout$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
        return (SwipeRefreshLayout) value;
    }

    private final FollowingViewModel getViewModel() {
        return (FollowingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // A new adapter is made on each onViewCreated, so a recreated view gets a fresh adapter
        // bound to the new RecyclerView.
        this.adapter = new DraneRenAdapter(context, new ItemClickHandler());
        // Pull-to-refresh runs RefreshHandler, which asks the ViewModel to refresh and passes a
        // RefreshStopper that turns the spinner off when the ViewModel invokes it.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), new RefreshHandler());
        getRecyclerView().setAdapter(this.adapter);
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        RecyclerView recyclerView2 = getRecyclerView();
        // Only the middle of SpacingItemDecoration's three arguments is non-zero: 8 converted
        // through NumberUtils.toDp with this view's context.
        Integer valueOf = Integer.valueOf(8);
        Context context3 = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "view.context");
        recyclerView2.addItemDecoration(new SpacingItemDecoration(0, NumberUtils.toDp(valueOf, context3), 0));
        // addLoadMoreIfHasMore is given 10 and three callbacks: LoadingCheck reports whether the
        // load status is LOADING, HasMoreCheck returns the ViewModel's hasMore(), and
        // LoadMoreHandler calls loadMore().
        ViewExtensionsKt.addLoadMoreIfHasMore(getRecyclerView(), 10, new LoadingCheck(), new HasMoreCheck(), new LoadMoreHandler());
        FollowingViewModel viewModel = getViewModel();
        LiveData loadStatus = viewModel.getLoadStatus();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observing with getViewLifecycleOwner ties both observers to the view rather than the
        // fragment, so they are removed when the view is destroyed; FunctionObserver adapts each
        // Kotlin callback to Observer.
        loadStatus.observe(viewLifecycleOwner, new FunctionObserver(new LoadStatusHandler()));
        LiveData followingItems = viewModel.getFollowingItems();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        followingItems.observe(viewLifecycleOwner2, new FunctionObserver(new FollowingItemsHandler()));
    }

    @Override
    public void refresh(Bundle bundle) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "infl");
        // Inflates without attaching to the container; the finders below look up their views
        // inside this layout by numeric resource id.
        return layoutInflater.inflate(R.layout.fragment_video_hub, viewGroup, false);
    }

    private final class SwipeRefreshLayoutFinder extends kotlin.jvm.internal.Lambda<SwipeRefreshLayout> implements kotlin.jvm.functions.Function0<SwipeRefreshLayout> {
        SwipeRefreshLayoutFinder() {
            super(0);
        }

        @Override
        public final SwipeRefreshLayout invoke() {
            return (SwipeRefreshLayout) DraneRenFragment.this.requireView().findViewById(2131363909);
        }
    }

    private final class RecyclerViewFinder extends kotlin.jvm.internal.Lambda<RecyclerView> implements kotlin.jvm.functions.Function0<RecyclerView> {
        RecyclerViewFinder() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            return (RecyclerView) DraneRenFragment.this.requireView().findViewById(2131363586);
        }
    }

    private final class SkeletonLoadingFinder extends kotlin.jvm.internal.Lambda<LinearLayout> implements kotlin.jvm.functions.Function0<LinearLayout> {
        SkeletonLoadingFinder() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            return (LinearLayout) DraneRenFragment.this.requireView().findViewById(2131363790);
        }
    }

    private final class EmptyViewFinder extends kotlin.jvm.internal.Lambda<ListEmptyView> implements kotlin.jvm.functions.Function0<ListEmptyView> {
        EmptyViewFinder() {
            super(0);
        }

        @Override
        public final ListEmptyView invoke() {
            return (ListEmptyView) DraneRenFragment.this.requireView().findViewById(2131363591);
        }
    }

    // Opens the match video screen when a video item is clicked
    private final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        ItemClickHandler() {
            super(1);
        }

        public final void onItemClick(DraneRenRow it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            // Rows that are not ItemClickEvent are ignored; for a click event the parent tab, if
            // one is found, shows a video player built from the event's video, with the first two
            // DataBindModel arguments null.
            if (it instanceof ItemClickEvent) {
                TabFragment tabFragment = DraneRenFragment.this.findParentTab();
                if (tabFragment != null) {
                    tabFragment.showFragment(MatchVideoFragment.VideoPlayerFragment.Companion.create(new MatchVideoFragment.DataBindModel(null, null, ((ItemClickEvent) it).getVideo())));
                }
            }
        }

        @Override
        public Object invoke(Object o1) {
            onItemClick((DraneRenRow) o1);
            return Unit.INSTANCE;
        }
    }

    private final class RefreshHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        RefreshHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            // A new RefreshStopper is passed on each refresh; the swipe indicator stays on until
            // the ViewModel invokes it.
            access$getViewModel(DraneRenFragment.this).refresh(new RefreshStopper(DraneRenFragment.this));
        }
    }

    private final class LoadingCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        LoadingCheck() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Compares the current LiveData value with LOADING, so a null value, before any status
            // has been posted, counts as not loading.
            return access$getViewModel(DraneRenFragment.this).getLoadStatus().getValue() == Resource.Status.LOADING;
        }
    }

    private final class HasMoreCheck extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        HasMoreCheck() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Asked again on each check, so the answer always reflects the ViewModel's current
            // paging state.
            return access$getViewModel(DraneRenFragment.this).hasMore();
        }
    }

    private final class LoadMoreHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        LoadMoreHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            loadMore();
            return Unit.INSTANCE;
        }

        public final void loadMore() {
            access$getViewModel(DraneRenFragment.this).loadMore();
        }
    }

    private final class LoadStatusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        LoadStatusHandler() {
            super(1);
        }

        public final void onStatus(Resource.Status status) {
            DraneRenAdapter hubAdapter = access$getAdapter$p(DraneRenFragment.this);
            // The adapter is null only before onViewCreated has run; a status that arrives then is
            // dropped, and a null status fails the not-null check.
            if (hubAdapter != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "it");
                hubAdapter.setStatus(status);
            }
        }

        @Override
        public Object invoke(Object o1) {
            onStatus((Resource.Status) o1);
            return Unit.INSTANCE;
        }
    }

    // Shows the items, hides the skeleton and toggles the empty view
    private final class FollowingItemsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        FollowingItemsHandler() {
            super(1);
        }

        public final void onItems(Set<? extends DraneRenRow> set) {
            DraneRenAdapter hubAdapter = access$getAdapter$p(DraneRenFragment.this);
            if (hubAdapter != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(set, "it");
                // The set is copied into a list in its iteration order; without an adapter this
                // step is skipped, but the visibility changes below still run.
                hubAdapter.setItems(kotlin.collections.CollectionsKt.toList(set));
            }
            // Any emission, empty or not, ends the skeleton loading state.
            access$getSkeletonLoading(DraneRenFragment.this).setVisibility(View.GONE);
            View emptyView;
            int visibility;
            // The empty view shows only for an empty set.
            if (set.size() > 0) {
                emptyView = access$getDraneRenEmpty(DraneRenFragment.this);
                visibility = View.GONE;
            } else {
                emptyView = access$getDraneRenEmpty(DraneRenFragment.this);
                visibility = View.VISIBLE;
            }
            emptyView.setVisibility(visibility);
        }

        @Override
        public Object invoke(Object o1) {
            onItems((Set) o1);
            return Unit.INSTANCE;
        }
    }
}
