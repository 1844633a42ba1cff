/*
 * Shows a paged feed in a RecyclerView with pull-to-refresh, an empty-state view and a toolbar ad,
 * and hands paging and refresh to a FeedViewModel. onViewCreated builds the view model, observes
 * its items through applyFeedData and its status through the adapter, and wires load-more and
 * refresh to it, all tied to the view's lifecycle. A static pendingTarget, set through Companion,
 * holds an article uuid. onCreate passes it to openPendingTarget, which shows that article in the
 * parent tab and then clears it. Tapping an item either marks an announcement read or opens the
 * item's article.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import calrivan.LinkUtils;
import app.ads2.AdViewModel;
import app.ads2.AdWrapper;
import app.auth.AdQuery;
import app.auth.signup.AdItems;
import app.base2.NestedFragment;
import app.base2.TabFragment;
import app.extensions.ViewExtensionsKt;
import app.feed.list.FeedAdapter;
import app.util2.NumberUtils;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.feed20.FeedEntryType;
import com.elrirel.android.models.feed20.FeedItem;
import feed.FeedRepository;
import feed.FeedViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.decoration.SpacingItemDecoration;

/**
 * Pull-to-refresh reaches the view model through setOnRefresh in onViewCreated, not through the
 * listener method below.
 */
public final class FeedFragment extends NestedFragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Each view below is looked up in the current view: Back from an article builds this
	 * fragment's view anew, and a kept reference would point into the old one.
	 */
	private final ListEmptyView getFeedEmptyView() {
		Object value = findFeedEmptyView(this);
		Intrinsics.checkNotNullExpressionValue(value, "<get-feedEmptyView>(...)");
		return (ListEmptyView) value;
	}

	private final RecyclerView getFeedRecyclerview() {
		Object value = findFeedRecyclerview(this);
		Intrinsics.checkNotNullExpressionValue(value, "<get-feedRecyclerview>(...)");
		return (RecyclerView) value;
	}

	private final CustomAnimSwipeRefreshLayout getFeedRefresh() {
		Object value = findFeedRefresh(this);
		Intrinsics.checkNotNullExpressionValue(value, "<get-feedRefresh>(...)");
		return (CustomAnimSwipeRefreshLayout) value;
	}

	private final ToolbarAdView getToolbarAd() {
		Object value = findToolbarAd(this);
		Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarAd>(...)");
		return (ToolbarAdView) value;
	}

	/**
	 * Built once per fragment instance, so the adapter and its items outlive a recreated view;
	 * taps go to onItemClick with this fragment.
	 */
	private final FeedAdapter adapter = new FeedAdapter((idx, view, item) -> onItemClick(this, idx, view, item));
	/**
	 * Set in onViewCreated; each reader checks it and throws Kotlin's uninitialized-property error
	 * if it is still null.
	 */
	private FeedViewModel viewModel;
	public static final FeedFragment.Companion Companion = new FeedFragment.Companion(null);
	/**
	 * Static, so it is shared by every instance and survives the fragment being rebuilt; null
	 * means no article is waiting to open.
	 */
	private static String pendingTarget;

	public static final FeedViewModel access$getViewModel(FeedFragment $this) {
		return $this.viewModel;
	}

	public static final void access$setPendingTarget(String value) {
		pendingTarget = value;
	}

	/** Companion.setPendingTarget in the static form Kotlin callers (MainActivity) can reach. */
	public static void setPendingNewsId(String uuid) {
		Companion.setPendingTarget(uuid);
	}

	/**
	 * Clears the target even when there is no parent tab, so the request is dropped, not retried
	 * on a later call.
	 */
	public final void openPendingTarget() {
		if (pendingTarget != null) {
			final TabFragment parentTab = findParentTab();
			if (parentTab != null) {
				final ArticleDetailFragment.Companion companion = ArticleDetailFragment.Companion;
				final String target = pendingTarget;
				Intrinsics.checkNotNull(target);
				parentTab.showFragment(companion.newInstanceByUuid(target));
			}

			pendingTarget = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (pendingTarget != null) {
			openPendingTarget();
		}
	}

	@Override
	public AnalyticsManager.Category getAnalyticsCategory() {
		return AnalyticsManager.Category.Feed;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		{
			final Context ctx = view.getContext();
			Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
			final FeedRepository feedRepository = new FeedRepository(ctx);
			// ViewModelProviders scopes the view model to this fragment, so after a view rebuild
			// the existing one is returned and the new repository and factory are not used.
			viewModel = ViewModelProviders.of(this, new FeedViewModel.ViewModelFactory(feedRepository)).get(FeedViewModel.class);
			final LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
			Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
			FeedViewModel feedViewModel = viewModel;
			if (feedViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			}

			// Observing with the view's lifecycle owner removes these observers when the view is
			// destroyed, so each onViewCreated adds one set rather than stacking them.
			feedViewModel.observeItems(viewLifecycleOwner, resource -> applyFeedData(this, resource));
			feedViewModel = viewModel;
			if (feedViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			}

			feedViewModel.getStatusLiveData().observe(getViewLifecycleOwner(), status -> onStatusChanged(this, status));
			getFeedRecyclerview().setLayoutManager(new LinearLayoutManager(ctx));
			getFeedRecyclerview().setAdapter(adapter);
			// Each scroll check skips while the status is LOADING and stops once isLastPage is
			// true; otherwise it asks the view model for the next page.
			ViewExtensionsKt.addLoadMoreUntilLastPage(getFeedRecyclerview(), 20, () -> {
				final Resource.Status status = FeedFragment.getLoadStatus(this);
				return status == Resource.Status.LOADING;
			}, () -> {
				return FeedFragment.isLastPage(this);
			}, () -> {
				return FeedFragment.loadNextPage(this);
			});
			// The 8 dp spacing is converted to pixels for the current screen.
			getFeedRecyclerview().addItemDecoration(new SpacingItemDecoration(0, NumberUtils.toDp(8, ctx), 0));
			ViewExtensionsKt.setOnRefresh(getFeedRefresh(), () -> {
				return FeedFragment.refreshFeed(this);
			});
			// Each step is null-checked, so without a MainActivity, quest view model or ad
			// LiveData no toolbar ad is shown.
			final MainActivity mainActivity = this.getMainActivity();
			if (mainActivity != null) {
				final AdViewModel questViewModel = mainActivity.getQuestViewModel();
				if (questViewModel != null) {
					final LiveData newsAd = questViewModel.getNewsAd();
					if (newsAd != null) {
						newsAd.observe(getViewLifecycleOwner(), (Observer<Resource>) resource -> showToolbarAd(this, resource));
					}
				}
			}

			// The load is requested after the observer above is attached, so its result reaches
			// showToolbarAd.
			final MainActivity mainActivity2 = this.getMainActivity();
			if (mainActivity2 != null) {
				final AdViewModel questViewModel2 = mainActivity2.getQuestViewModel();
				if (questViewModel2 != null) {
					questViewModel2.loadNewsAd();
				}
			}
		}
	}

	/**
	 * Scrolls back to the top on every call. If the view is gone, requireView throws
	 * IllegalStateException; that is printed and swallowed instead of crashing.
	 */
	@Override
	public void propagateVisibility(boolean shouldBeVisible) {
		super.propagateVisibility(shouldBeVisible);
		try {
			getFeedRecyclerview().smoothScrollToPosition(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void refresh(Bundle refreshArguments) {
	}

	@Override
	public View onCreateView(LayoutInflater infl, ViewGroup parent, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(infl, "infl");
		// attachToRoot is false because the fragment manager adds the returned view to the parent
		// itself.
		final View inflate = infl.inflate(2131558719, parent, false);
		return inflate;
	}

	/**
	 * Each finder calls requireView, so using one before onCreateView or after the view is
	 * destroyed throws IllegalStateException.
	 */
	private static final ListEmptyView findFeedEmptyView(FeedFragment fragment) {
		final View view;
		view = fragment.requireView().findViewById(2131362610);
		return (ListEmptyView)view;
	}

	private static final RecyclerView findFeedRecyclerview(FeedFragment fragment) {
		final View view;
		view = fragment.requireView().findViewById(2131362619);
		return (RecyclerView)view;
	}

	private static final CustomAnimSwipeRefreshLayout findFeedRefresh(FeedFragment fragment) {
		final View view;
		view = fragment.requireView().findViewById(2131362620);
		return (CustomAnimSwipeRefreshLayout)view;
	}

	private static final ToolbarAdView findToolbarAd(FeedFragment fragment) {
		final View view;
		view = fragment.requireView().findViewById(2131364045);
		return (ToolbarAdView)view;
	}

	/**
	 * Returns Unit so it fits the Kotlin click lambda. The index is passed in but not used to pick
	 * the action.
	 */
	private static final Unit onItemClick(FeedFragment fragment, Integer idx, View view, FeedItem item) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(item, "item");
		final FeedEntryType entryType = item.getEntryType();
		switch (entryType) {
			case ANNOUNCEMENT:
				final FeedViewModel viewModel;
				if ((viewModel = access$getViewModel(fragment)) == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				}

				// An announcement is marked read in place and no detail screen opens.
				viewModel.markItemRead(item);
				break;
			default:
				final TabFragment parentTab = fragment.findParentTab();
				if (parentTab != null) {
					parentTab.showFragment(ArticleDetailFragment.Companion.newInstance(item));
				}

				break;
		}

		return Unit.INSTANCE;
	}

	/**
	 * The empty view shows only for DONE with a non-null, empty list. Refreshing stops for every
	 * state except LOADING. Other states hide the empty view and pass the data on, even when it is null.
	 */
	private static final void applyFeedData(FeedFragment fragment, Resource it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// Worked cases: DONE with an empty list submits it, stops refreshing and shows the empty
		// view. DONE with three items hides it. LOADING with null data hides it, submits null and
		// keeps the spinner turning.
		if (it.getStatus() == Resource.Status.DONE && it.getData() != null) {
			fragment.adapter.submitItems((List)it.getData());
			fragment.getFeedRefresh().setRefreshing(false);
			final List items = (List)it.getData();
			final boolean visible = items != null && items.isEmpty();
			final ListEmptyView emptyView = fragment.getFeedEmptyView();
			emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
		} else {
			fragment.getFeedEmptyView().setVisibility(View.GONE);
			fragment.adapter.submitItems((List)it.getData());
			if (it.getStatus() != Resource.Status.LOADING) {
				fragment.getFeedRefresh().setRefreshing(false);
			}
		}
	}

	private static final void onStatusChanged(FeedFragment fragment, Resource.Status status) {
		// Posting defers setStatus to the RecyclerView's message queue, so it runs after this
		// observer callback returns rather than inside it.
		fragment.getFeedRecyclerview().post(() -> FeedFragment.setAdapterStatus(fragment, status));
	}

	private static final void setAdapterStatus(FeedFragment fragment, Resource.Status status) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		final FeedAdapter adapter = fragment.adapter;
		Intrinsics.checkNotNullExpressionValue(status, "it");
		adapter.setStatus(status);
	}

	/**
	 * Before the first status is posted this returns null, so the load-more check treats it as not
	 * loading.
	 */
	private static final Resource.Status getLoadStatus(FeedFragment fragment) {
		final FeedViewModel viewModel;
		if ((viewModel = access$getViewModel(fragment)) == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}

		return viewModel.getStatusLiveData().getValue();
	}

	private static final boolean isLastPage(FeedFragment fragment) {
		final FeedViewModel viewModel;
		if ((viewModel = access$getViewModel(fragment)) == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}

		// A null page means the view model has no next page, which stops load-more.
		return viewModel.getPage() == null;
	}

	private static final Unit loadNextPage(FeedFragment fragment) {
		final FeedViewModel viewModel;
		if ((viewModel = access$getViewModel(fragment)) == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}

		viewModel.loadNextPage();
		return Unit.INSTANCE;
	}

	private static final Unit refreshFeed(FeedFragment fragment) {
		final FeedViewModel viewModel;
		if ((viewModel = access$getViewModel(fragment)) == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		}

		viewModel.refresh();
		return Unit.INSTANCE;
	}

	private static final void showToolbarAd(FeedFragment fragment, Resource it) {
		// A resource with null data, for example while loading, binds nothing and leaves the
		// current ad as it is.
		final AdWrapper wrapper = (AdWrapper) it.getData();
		if (wrapper != null) {
			final AdQuery.Data data = wrapper.getAd();
			// A null ad inside the wrapper is still passed to the factory; binding happens only
			// when the factory returns an item.
			final AdItems.AdItem adItem = AdItems.AdItemFactory.create$default(AdItems.factory, data != null ? data.getAd() : null, false, 2, null);
			if (adItem != null) {
				fragment.getToolbarAd().bind(adItem, () -> FeedFragment.openToolbarAd(fragment, adItem));
			}
		}
	}

	private static final Unit openToolbarAd(FeedFragment fragment, AdItems.AdItem adItem) {
		// requireActivity throws if the fragment is detached by the time the ad is tapped.
		LinkUtils.openItemLink(fragment.requireActivity(), adItem);
		return Unit.INSTANCE;
	}

	/**
	 * open only stores the uuid; the article opens when a FeedFragment is next created and runs
	 * openPendingTarget.
	 */
	public static final class Companion {
		private Companion() {
		}

		/**
		 * The static Companion field builds the single instance through this constructor, passing
		 * null.
		 */
		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final FeedFragment newInstance() {
			return new FeedFragment();
		}

		public final void open(String uuid) {
			setPendingTarget(uuid);
		}

		public final void setPendingTarget(String uuid) {
			FeedFragment.access$setPendingTarget(uuid);
		}
	}
}
