/*
 * Shows video hub rows in a swipe-to-refresh RecyclerView, backed by a VideoHubViewModel kept in
 * this fragment's own ViewModelStore. onViewCreated does all the wiring. It builds an adapter
 * whose click handlers open a match or video in the parent tab. It hooks pull-to-refresh and
 * scroll paging to the view model. It observes the status and rows LiveData on the view lifecycle.
 * A skeleton row is shown in its own container, and each rows update fades out that container and
 * the live row header.
 */
package draneren;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.NestedFragment;
import app.base2.TabFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Tournament;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.draneren.Video;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import matchscreen.MatchFragment;

import app.matchlist.DraneRenEventViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.tournament.SkeletonItem;
import app.tournament.TournamentRow;
import app.tournament.TournamentRowMatch;
import app.tournament.DraneRenAdapter;
import app.tournament.DraneRenItem;
import app.tournament.DraneRenRow;

import app.match.replies.MatchVideoFragment;

import viewmodel.VideoHubViewModel;

public final class DraneRenFragment extends NestedFragment {
  public static final Companion Companion = new Companion(null);

  private final Lazy swipeRefreshLayout;

  private final Lazy recyclerView;

  private final Lazy recyclerViewSkeleton;

  private final Lazy draneRenLiveRowHeader;

  private final Lazy recyclerViewDraneRenEmpty;

  /**
   * Resolved on the first getViewModel call; createViewModelLazy keeps the instance in this
   * fragment's ViewModelStore.
   */
  private final Lazy viewModel;

  /**
   * Null until onViewCreated assigns it; each new view gets a new adapter, and the observers skip
   * their work while it is null.
   */
  private DraneRenAdapter adapter;

  /**
   * Each view is looked up on first read and then kept until the fragment has a new view. The
   * first read must come after onCreateView, because requireView throws before then.
   */
  public DraneRenFragment() {
    // Views of the inflated layout, looked up on first use.
    final class SwipeRefreshLayoutProvider extends Lambda<SwipeRefreshLayout> implements Function0<SwipeRefreshLayout> {
      SwipeRefreshLayoutProvider() {
        super(0);
      }

      @Override
      public final SwipeRefreshLayout invoke() {
        View background_view = DraneRenFragment.this.requireView();
        View view = background_view.findViewById(R.id.swipeRefreshLayout);
        // The cast throws ClassCastException if the view with this id has another type; a missing
        // id gives null, which the matching getter rejects.
        return (SwipeRefreshLayout) view;
      }
    }
    this.swipeRefreshLayout = lookup(new SwipeRefreshLayoutProvider());
    final class RecyclerViewProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
      RecyclerViewProvider() {
        super(0);
      }

      @Override
      public final RecyclerView invoke() {
        View background_view = DraneRenFragment.this.requireView();
        View view = background_view.findViewById(R.id.recycler_view);
        return (RecyclerView) view;
      }
    }
    this.recyclerView = lookup(new RecyclerViewProvider());
    final class SkeletonProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
      SkeletonProvider() {
        super(0);
      }

      @Override
      public final LinearLayout invoke() {
        View background_view = DraneRenFragment.this.requireView();
        View view = background_view.findViewById(R.id.recycler_view_skeleton);
        return (LinearLayout) view;
      }
    }
    this.recyclerViewSkeleton = lookup(new SkeletonProvider());
    final class RowHeaderProvider extends Lambda<TextView> implements Function0<TextView> {
      RowHeaderProvider() {
        super(0);
      }

      @Override
      public final TextView invoke() {
        View background_view = DraneRenFragment.this.requireView();
        View view = background_view.findViewById(R.id.draneren_live_row_header);
        return (TextView) view;
      }
    }
    this.draneRenLiveRowHeader = lookup(new RowHeaderProvider());
    final class EmptyViewProvider extends Lambda<ListEmptyView> implements Function0<ListEmptyView> {
      EmptyViewProvider() {
        super(0);
      }

      @Override
      public final ListEmptyView invoke() {
        View background_view = DraneRenFragment.this.requireView();
        View view = background_view.findViewById(R.id.recycler_view_draneren_empty);
        return (ListEmptyView) view;
      }
    }
    this.recyclerViewDraneRenEmpty = lookup(new EmptyViewProvider());

    // View model scoped to this fragment.
    Function0 factoryProducer = DefaultFactoryProvider.INSTANCE;
    // The store owner is this fragment itself.
    FragmentProvider ownerProducer = new FragmentProvider(this);
    // NONE means no synchronization, so this Lazy must only be read from one thread, the main
    // thread here.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
    // The view model is built on first access from the store of owner and the factory given here.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoHubViewModel.class), new ViewModelStoreProvider(owner),
        factoryProducer == null ? new FactoryProvider(this, owner) : factoryProducer);
  }

  /**
   * Static accessors that let the local classes in onViewCreated and RefreshCallback reach this
   * fragment's private members.
   */
  public static final SwipeRefreshLayout swipeRefreshLayoutOf(DraneRenFragment fragment) {
    return fragment.getSwipeRefreshLayout();
  }

  public static final TextView draneRenRowHeaderOf(DraneRenFragment fragment) {
    return fragment.getDraneRenLiveRowHeader();
  }

  public static final VideoHubViewModel viewModelOf(DraneRenFragment fragment) {
    return fragment.getViewModel();
  }

  public static final void openMatchOf(DraneRenFragment fragment, Match match, Video video) {
    fragment.openMatch(match, video);
  }

  /**
   * Returns null before onViewCreated has run.
   */
  public static final DraneRenAdapter adapterOf(DraneRenFragment fragment) {
    return fragment.adapter;
  }

  public static final LinearLayout skeletonOf(DraneRenFragment fragment) {
    return fragment.getRecyclerViewSkeleton();
  }

  public static final ListEmptyView emptyViewOf(DraneRenFragment fragment) {
    return fragment.getRecyclerViewDraneRenEmpty();
  }

  private final RecyclerView getRecyclerView() {
    Object value = this.recyclerView.getValue();
    // Throws if the lookup gave null, for example when the layout has no view with that id.
    Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
    return (RecyclerView) value;
  }

  private final LinearLayout getRecyclerViewSkeleton() {
    Object value = this.recyclerViewSkeleton.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerViewSkeleton>(...)");
    return (LinearLayout) value;
  }

  private final ListEmptyView getRecyclerViewDraneRenEmpty() {
    Object value = this.recyclerViewDraneRenEmpty.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerViewDraneRenEmpty>(...)");
    return (ListEmptyView) value;
  }

  private final SwipeRefreshLayout getSwipeRefreshLayout() {
    Object value = this.swipeRefreshLayout.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-swipeRefreshLayout>(...)");
    return (SwipeRefreshLayout) value;
  }

  private final TextView getDraneRenLiveRowHeader() {
    Object value = this.draneRenLiveRowHeader.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveRowHeader>(...)");
    return (TextView) value;
  }

  private final VideoHubViewModel getViewModel() {
    // The first call creates the view model. It needs the fragment attached, because a detached
    // fragment cannot hand out its ViewModelStore.
    return (VideoHubViewModel) this.viewModel.getValue();
  }

  /**
   * Does nothing; the list reloads through the swipe-to-refresh action set up in onViewCreated.
   */
  @Override
  public void refresh(Bundle args) {
  }

  @Override
  public void propagateVisibility(boolean value) {
    super.propagateVisibility(value);
    // Runs for both showing and hiding, and needs the view to exist, because the first recycler
    // lookup calls requireView.
    getRecyclerView().scrollToPosition(0);
  }

  /**
   * A live match always opens its stream, even when a video is given. Otherwise a given video
   * opens that video, and with no video the match opens by uuid. For example, a finished match
   * with video v gives newInstanceWithVideo(uuid, v). With no parent tab, the fragment built here
   * is simply dropped.
   */
  private final void openMatch(Match match, Video video) {
    TabFragment tab;
    MatchFragment matchFragment;

    if (match.getStatus() == Status.Live) {
      matchFragment = MatchFragment.FACTORY.newInstanceWithStream(match.getUuid());
    }
    else {
      if (video != null) {
        matchFragment = MatchFragment.FACTORY.newInstanceWithVideo(match.getUuid(), video);
      }
      else {
        // The second argument is left to its default value.
        matchFragment = MatchFragment.FACTORY.newInstanceByUuid(match.getUuid(), null);
      }
    }

    tab = findParentTab();
    if (tab != null) {
      tab.showFragment(matchFragment);
    }
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "infl");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_draneren, container, false);
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();

    Intrinsics.checkNotNullExpressionValue(context, "view.context");
    // Captured by the local classes below in place of DraneRenFragment.this.
    DraneRenFragment draneRenFragment = this;

    // Rows of any type other than DraneRenItem and TournamentRowMatch are ignored on click.
    final class RowClickHandler extends Lambda implements Function1 {
      RowClickHandler() {
        super(1);
      }

      /**
       * A DraneRenItem whose video has a match goes through openMatch, so a live match still opens
       * its stream and not the video. A TournamentRowMatch passes its own match and video. If that
       * video is null, openMatch opens the match by uuid.
       */
      public final void handleRow(TournamentRow it) {
        Match match;
        Video video;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof DraneRenItem) {
          if (((DraneRenItem) it).getVideo().getMatch() != null) {
            match = ((DraneRenItem) it).getVideo().getMatch();
            // getMatch is called a second time here; this throws only if that second call returns
            // null.
            Intrinsics.checkNotNull(match);
            video = ((DraneRenItem) it).getVideo();
            DraneRenFragment.openMatchOf(draneRenFragment, match, video);
          }
          else {
            // A video without a match opens on its own.
            TabFragment parentTab = draneRenFragment.findParentTab();
            if (parentTab != null) {
              // The player model gets only the video; both other fields are null.
              parentTab.showFragment(MatchVideoFragment.VideoPlayerFragment.Companion.create(new MatchVideoFragment.DataBindModel(null, null, ((DraneRenItem) it).getVideo())));
            }
          }

        } else {

          if (it instanceof TournamentRowMatch) {
            TournamentRowMatch tournamentRowMatch = (TournamentRowMatch) it;
            match = tournamentRowMatch.getMatch();
            video = tournamentRowMatch.getVideo();
            DraneRenFragment.openMatchOf(draneRenFragment, match, video);
          }

        }
      }

      @Override
      public Object invoke(Object p1) {
        handleRow((TournamentRow) p1);
        // Unit is returned because a Kotlin Function1 must return an object.
        return Unit.INSTANCE;
      }
    }
    Function1 rowClick = new RowClickHandler();

    final class MatchClickHandler extends Lambda implements Function1 {
      MatchClickHandler() {
        super(1);
      }

      /**
       * Unlike openMatch, this always opens the match's stream, whatever the match's status.
       */
      public final void handleMatch(Match it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TabFragment tab = findParentTab();
        if (tab != null) {
          tab.showFragment(MatchFragment.FACTORY.newInstanceWithStream(it.getUuid()));
        }
      }

      @Override
      public Object invoke(Object p1) {
        handleMatch((Match) p1);
        return Unit.INSTANCE;
      }
    }
    Function1 matchClick = new MatchClickHandler();

    adapter = new DraneRenAdapter(context, null, rowClick, matchClick);

    final class RefreshAction extends Lambda implements Function0 {
      RefreshAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        refreshData();
        return Unit.INSTANCE;
      }

      public final void refreshData() {
        // A new RefreshCallback is made for each pull; it stops the spinner whenever the view
        // model invokes it.
        viewModelOf(draneRenFragment).refresh(new RefreshCallback(draneRenFragment));
      }
    }

    ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), new RefreshAction());

    // The adapter is set before the paging listener and the observers, so their updates always
    // find it.
    getRecyclerView().setAdapter(adapter);
    getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));

    final class LoadingCheck extends Lambda<Boolean> implements Function0<Boolean> {
      LoadingCheck() {
        super(0);
      }

      @Override
      public final Boolean invoke() {
        // True only while the latest status is LOADING; a status LiveData with no value yet gives
        // false.
        return Boolean.valueOf(viewModelOf(draneRenFragment).getStatus().getValue() == Resource.Status.LOADING);
      }
    }

    final class HasMoreCheck extends Lambda<Boolean> implements Function0<Boolean> {
      HasMoreCheck() {
        super(0);
      }

      @Override
      public final Boolean invoke() {
        return Boolean.valueOf(viewModelOf(draneRenFragment).hasMore());
      }
    }

    final class LoadMoreAction extends Lambda implements Function0 {
      LoadMoreAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        loadMoreItems();
        return Unit.INSTANCE;
      }

      public final void loadMoreItems() {
        viewModelOf(draneRenFragment).loadMore();
      }
    }

    // The three functions below read the view model each time they are called, not at setup, so
    // they see its current state.
    int visibleThreshold = 10;

    Function0 loadingFunction = new LoadingCheck();
    Function0 hasMoreFunction = new HasMoreCheck();
    Function0 loadMoreAction = new LoadMoreAction();

    ViewExtensionsKt.addLoadMoreIfHasMore(getRecyclerView(), visibleThreshold, loadingFunction, hasMoreFunction, loadMoreAction);
    LiveData statusLiveData = getViewModel().getStatus();
    // Bound to the view lifecycle, so the observer is removed when the view is destroyed, and the
    // next view registers new ones.
    LifecycleOwner owner = getViewLifecycleOwner();

    final class StatusObserver extends Lambda implements Function1 {
      StatusObserver() {
        super(1);
      }

      public final void handleStatus(Resource.Status it) {
        DraneRenAdapter adapter = adapterOf(draneRenFragment);
        if (adapter != null) {
          // Throws if the status LiveData emits null.
          Intrinsics.checkNotNullExpressionValue(it, "it");
          adapter.setStatus(it);
        }
      }

      @Override
      public Object invoke(Object p1) {
        handleStatus((Resource.Status) p1);
        return Unit.INSTANCE;
      }
    }
    Function1 statusObserver = new StatusObserver();

    statusLiveData.observe(owner, new FunctionObserver(statusObserver));

    LiveData rowsLiveData = getViewModel().getRows();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

    final class RowsObserver extends Lambda implements Function1 {
      RowsObserver() {
        super(1);
      }

      public final void handleRows(Resource<Set<DraneRenRow>> resource) {
        // Unchecked cast of the set to a collection; null data, such as during a first load, is
        // treated as no rows.
        Collection<DraneRenRow> collection = (Collection<DraneRenRow>) resource.getData();

        if (collection == null) {
          collection = CollectionsKt.emptyList();
        }

        DraneRenAdapter adapter = adapterOf(draneRenFragment);
        if (adapter != null) {
          // toList copies the set into a list in the set's iteration order.
          adapter.setItems(CollectionsKt.toList(collection));
        }
        // Runs on every rows update, including loading updates that carry no data.
        ViewExtensionsKt.fadeOutAndHide(draneRenRowHeaderOf(draneRenFragment), null);
        ViewExtensionsKt.fadeOutAndHide(skeletonOf(draneRenFragment), null);
        boolean showEmpty = !collection.isEmpty();

        // The empty view shows only when there are no rows and nothing is loading.
        int visibility = (showEmpty || resource.isLoading()) ? View.GONE : View.VISIBLE;
        emptyViewOf(draneRenFragment).setVisibility(visibility);
      }

      @Override
      public Object invoke(Object p1) {
        handleRows((Resource<Set<DraneRenRow>>) p1);
        return Unit.INSTANCE;
      }
    }
    Function1 rowsObserver = new RowsObserver();

    rowsLiveData.observe(lifecycleOwner, new FunctionObserver(rowsObserver));

    // Placeholder row shown until the data arrives.
    DraneRenEventViewHolder itemViewHolder = new DraneRenEventViewHolder(getRecyclerViewSkeleton(), R.layout.list_row_event_skeleton, null, 4, null);

    String gsid = "";
    String uuid = "skeletonskeletonskeleton";
    String pID = "";
    // A tournament with only a fixed uuid set, used just to bind the skeleton item; its other
    // fields are empty or null.
    Tournament nullTournament = new Tournament(gsid, uuid, null, pID, null, null, null, false, null, null, null, null);

    itemViewHolder.bindEvent(new SkeletonItem(nullTournament), null);
    itemViewHolder.showSkeleton();
    // Runs once per created view, into the newly inflated skeleton container.
    getRecyclerViewSkeleton().addView(itemViewHolder.itemView);
  }

  /**
   * Has no members; the marker constructor is the one used to build the singleton field.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
