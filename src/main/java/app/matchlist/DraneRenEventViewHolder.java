/*
 * Binds one event row: the event name and sport color in the header, and an inner RecyclerView
 * filled from a BradaFenViewModel's items LiveData. bindEvent comes first; it stores the view
 * model and attaches the load-more listener and a load-status observer that forwards to the
 * current adapter. startLoading then shows a skeleton list and installs a fresh EventAdapter.
 * After 500 ms on the main thread, it subscribes to the items and calls refresh; stopLoading
 * cancels that post and unsubscribes. Each items update feeds the adapter, scrolls once to the
 * first live or replay row, and hides the skeleton once the list is non-empty.
 */
package app.matchlist;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.extensions.ViewExtensionsKt;
import app.bradafen.EventAdapter;
import app.bradafen.FeedAdapter;
import app.bradafen.BradaFenViewModel;
import app.tournament.SkeletonItem;
import app.tournament.TournamentRow;
import app.tournament.TournamentRowMatch;
import app.tournament.DraneRenItem;
import app.tournament.DraneRenRow;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.draneren.matches.viewholders.CenterLayoutManager;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DraneRenEventViewHolder extends BaseViewHolder<DraneRenRow> {
    private final Function1<TournamentRow, Unit> onItemClick;

    /**
     * Each Lazy runs its findViewById once, on the first call of the matching getter, and caches
     * the view.
     */
    private final Lazy eventSportColor;
    private final Lazy eventName;
    private final Lazy eventItemsRecyclerView;
    private final Lazy eventItemsRecyclerViewSkeleton;
    
    /**
     * startLoading and stopLoading both drop every pending callback, so at most one delayed load
     * is queued at a time.
     */
    private final Handler handler; // Handler for controlled delayed loading

    /**
     * Null until the first startLoading, which replaces it each time; while null, item lists and
     * load statuses are not forwarded.
     */
    private EventAdapter eventAdapter;
    private BradaFenViewModel viewModel;
    private SkeletonItem eventItem;
    private final Observer<List<TournamentRow>> eventsObserver;
    /**
     * The items LiveData that eventsObserver is attached to, or null; kept so stopLoading detaches
     * from that source even if viewModel has since changed.
     */
    private LiveData<List<TournamentRow>> observedItems;
    /**
     * Together with statusObserver, holds the last status subscription, so the next bindEvent can
     * detach it before attaching a new one.
     */
    private LiveData<Resource.Status> statusSource;
    private ObserverWrapper statusObserver;

    /**
     * Set by startLoading and cleared by the first update that finds a scroll target, or by
     * stopLoading, so auto-scroll happens at most once per loading cycle.
     */
    private boolean scrollPending = false;

    public DraneRenEventViewHolder(ViewGroup parent, int layoutId, Function1<? super TournamentRow, Unit> onItemClick) {
        super(parent, layoutId, null, 4, null);
        this.onItemClick = (Function1<TournamentRow, Unit>) onItemClick;
        
        this.eventSportColor = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenEventSportColor));
        this.eventName = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenEventName));
        this.eventItemsRecyclerView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenEventItemsRecyclerView));
        this.eventItemsRecyclerViewSkeleton = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenEventItemsRecyclerViewSkeleton));
        this.handler = new Handler(Looper.getMainLooper());

        DraneRenEventViewHolder self = this;
        this.eventsObserver = list -> onEventsChanged(self, list);
    }

    /**
     * Default-argument bridge: when bit 4 of mask is set, the click callback becomes null; for
     * example, mask 4 drops it and mask 0 keeps it.
     */
    public DraneRenEventViewHolder(ViewGroup parent, int layoutId, Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
        this(parent, layoutId, (mask & 4) != 0 ? null : onItemClick);
    }

    // Updates the adapter and, once after loading starts, scrolls to the first live or finished item
    private static void onEventsChanged(DraneRenEventViewHolder holder, List<TournamentRow> events) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(events, "it");
        
        EventAdapter adapter = holder.eventAdapter;
        if (adapter != null) {
            adapter.setItems(events);
        }

        // Index of the first TournamentRowMatch whose status is Live, or -1. Example: [finished
        // match, live match, live match] gives 1.
        int firstLiveIndex = -1;
        int liveIndex = 0;
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            TournamentRow item = (TournamentRow) it.next();
            boolean isLive = false;
            if ((item instanceof TournamentRowMatch) && ((TournamentRowMatch) item).getMatch().getStatus() == Status.Live) {
                isLive = true;
            }
            
            if (isLive) {
                firstLiveIndex = liveIndex;
                break;
            }
            liveIndex++;
        }

        // Index of the first row that is a DraneRenItem or a Finished match, whichever comes
        // first, or -1. Example: [upcoming match, video, finished match] gives 1.
        int firstReplayIndex = -1;
        int replayIndex = 0;
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            TournamentRow item = (TournamentRow) it.next();
            boolean isFinished = false;
            if (!(item instanceof DraneRenItem)) {
                if ((item instanceof TournamentRowMatch) && ((TournamentRowMatch) item).getMatch().getStatus() == Status.Finished) {
                    isFinished = true;
                }
                
                if (isFinished) {
                    firstReplayIndex = replayIndex;
                    break;
                }
                replayIndex++;
            } else {
                firstReplayIndex = replayIndex;
                break;
            }
        }

        if (holder.scrollPending) {
            // A live row wins over a replay row; for example, live -1 and replay 2 gives 2. With
            // neither, the target is -1, nothing scrolls and scrollPending stays set.
            int targetIndex = (firstLiveIndex != -1 || firstReplayIndex != -1)
                    ? (firstLiveIndex == -1 ? (firstReplayIndex != -1 ? firstReplayIndex : 1) : firstLiveIndex)
                    : -1;
            if (targetIndex != -1) {
                holder.getEventItemsRecyclerView().scrollToPosition(targetIndex);
                holder.scrollPending = false;
            }
        }

        if (events.size() > 0) {
            ViewExtensionsKt.fadeOutAndHide(holder.getEventItemsRecyclerViewSkeleton(), null);
        }
    }

    /**
     * Forces the Lazy and throws if the layout has no view with this id; the same holds for the
     * three getters below.
     */
    private RecyclerView getEventItemsRecyclerView() {
        Object value = eventItemsRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenEventItemsRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private RecyclerView getEventItemsRecyclerViewSkeleton() {
        Object value = eventItemsRecyclerViewSkeleton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenEventItemsRecyclerViewSkeleton>(...)");
        return (RecyclerView) value;
    }

    private TextView getEventName() {
        Object value = eventName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenEventName>(...)");
        return (TextView) value;
    }

    private View getEventSportColor() {
        Object value = eventSportColor.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenEventSportColor>(...)");
        return (View) value;
    }

    /**
     * Runs 500 ms after startLoading. It subscribes eventsObserver to the items, recording the
     * LiveData for stopLoading, then calls refresh. With no view model it does nothing, and null
     * items skip only the subscription.
     */
    private static void observeAndLoad(DraneRenEventViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        BradaFenViewModel vm = holder.viewModel;
        if (vm != null) {
            LiveData<List<TournamentRow>> items = vm.getItems();
            if (items != null) {
                items.observeForever(holder.eventsObserver);
                holder.observedItems = items;
            }
        }
        BradaFenViewModel currentVm = holder.viewModel;
        if (currentVm != null) {
            currentVm.refresh();
        }
    }

    @Override
    public void bind(DraneRenRow item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public final void bindEvent(DraneRenRow item, BradaFenViewModel viewModel) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof SkeletonItem)) {
            return;
        }

        this.viewModel = viewModel;
        this.eventItem = (SkeletonItem) item;
        final SkeletonItem event = (SkeletonItem) item;

        getEventName().setText(event.getEvent().getName());
        // For this placeholder name, text and background share one gray, so the name shows as a
        // bar. Other names get the normal text color and no background.
        if (Intrinsics.areEqual(event.getEvent().getName(), "skeletonskeletonskeleton")) {
            getEventName().setBackgroundColor(itemView.getContext().getResources().getColor(R.color.gray_2F));
            getEventName().setTextColor(itemView.getContext().getResources().getColor(R.color.gray_2F));
        } else {
            getEventName().setBackground(null);
            getEventName().setTextColor(itemView.getContext().getResources().getColor(R.color.gray_text_color));
        }
        // An 8 dp end padding with clipToPadding off lets items scroll under the padding instead
        // of being cut at it.
        getEventItemsRecyclerView().setPadding(0, 0, NumberUtils.toDp(8, itemView.getContext()), 0);
        getEventItemsRecyclerView().setClipToPadding(false);
        getEventItemsRecyclerView().setLayoutManager(new CenterLayoutManager(itemView.getContext()));
        
        View sportColor = getEventSportColor();
        GameInfo sport = event.getEvent().getSport();
        sportColor.setBackgroundColor(sport != null ? sport.getColor() : itemView.getContext().getResources().getColor(R.color.color_common_components));

        // Without a view model, the header is styled but no listener or status observer is
        // attached, and a later observeAndLoad does nothing.
        if (viewModel == null) {
            return;
        }

        getEventItemsRecyclerView().setAdapter(null);

        // Passes 10 and three callbacks: whether the status is LOADING, whether the view model
        // reports hasPage, and loading its next page.
        ViewExtensionsKt.addHorizontalLoadMoreListener(getEventItemsRecyclerView(), 10,
                new LoadingStateCheck(viewModel),
                new HasItemsCheck(viewModel),
                new ClearViewModelAction(viewModel)
        );

        LiveData<Resource.Status> loadStatus = viewModel.getLoadStatus();
        // Reads eventAdapter at call time, so statuses reach whichever adapter the latest
        // startLoading made; before that, they are dropped.
        Function1 onStatusChanged = new Function1() {
            @Override
            public Object invoke(Object it) {
                onStatusChanged((Resource.Status) it);
                return Unit.INSTANCE;
            }

            public final void onStatusChanged(Resource.Status it) {
                EventAdapter adapter = DraneRenEventViewHolder.this.eventAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    adapter.setLoadStatus(it);
                }
            }
        };

        // Detaches the previous status observer so a rebound holder stops forwarding an older view
        // model's status; stopLoading does not remove it.
        if (statusSource != null && statusObserver != null) {
            statusSource.removeObserver(statusObserver);
        }
        statusSource = loadStatus;
        statusObserver = new ObserverWrapper(onStatusChanged);
        loadStatus.observeForever(statusObserver);
    }
    /**
     * Fills the separate placeholder list with a FeedAdapter and scrolls it to position 1;
     * onEventsChanged fades it out once items arrive.
     */
    public final void showSkeleton() {
        FeedAdapter skeletonAdapter = new FeedAdapter();
        getEventItemsRecyclerViewSkeleton().setVisibility(View.VISIBLE);
        getEventItemsRecyclerViewSkeleton().setAdapter(skeletonAdapter);
        getEventItemsRecyclerViewSkeleton().setPadding(0, 0, 0, 0);
        getEventItemsRecyclerViewSkeleton().setClipToPadding(false);
        getEventItemsRecyclerViewSkeleton().setLayoutManager(new CenterLayoutManager(itemView.getContext()));
        getEventItemsRecyclerViewSkeleton().scrollToPosition(1);
    }
    /**
     * Clearing the handler before posting means repeated calls leave only one pending
     * observeAndLoad, which runs after the new adapter is installed.
     */
    public final void startLoading() {
        showSkeleton();
        scrollPending = true;
        
        this.eventAdapter = new EventAdapter(onItemClick);
        getEventItemsRecyclerView().setAdapter(eventAdapter);
        
        DraneRenEventViewHolder self = this;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> observeAndLoad(self), 500);
    }

    /**
     * Cancels a pending observeAndLoad and detaches the items observer; observedItems is nulled,
     * so a second call changes nothing.
     */
    public final void stopLoading() {
        scrollPending = false;
        handler.removeCallbacksAndMessages(null);
        LiveData<List<TournamentRow>> items = this.observedItems;
        if (items != null) {
            items.removeObserver(eventsObserver);
            this.observedItems = null;
        }
    }
}
