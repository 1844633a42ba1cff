/*
 * Shows tournament events of one type in a swipe-to-refresh RecyclerView, with an empty-state
 * view. onCreateView binds the views and onViewCreated creates the adapter and starts the first
 * load, so loadEvents, onEventUpdated and updateEmptyState depend on both having run. The event
 * type and title come from newInstance and survive recreation through the saved-state bundle.
 * Tapping a row opens a detail fragment in the parent tournament's tab. Scrolling tells the parent
 * fragment whether the list has left its top.
 */
package tournament;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseScreenFragment;
import app.bracket.EventFragment;
import app.events.EventAdapter;
import app.util.AppUtils;

import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.EventItem;

import java.util.List;

import app.repository.EventsRepository;

public class EventListFragment extends BaseScreenFragment implements SwipeRefreshLayout.OnRefreshListener {
    private ListEmptyView emptyView;

    private CustomAnimSwipeRefreshLayout refreshLayout;

    private RecyclerView list;

    private EventAdapter adapter;
    private int eventType;
    private String title;
    private LinearLayoutManager layoutManager;

    private void openEventDetail(int position, EventItem event) {
        Fragment parent = getParentFragment();
        // A click opens the detail fragment only when the parent is a TournamentFragment;
        // otherwise it is ignored. onEventUpdated is passed as the callback so the row can be
        // redrawn later.
        if (parent instanceof TournamentFragment) {
            EventFragment fragment = EventFragment.FACTORY.create(event.id, eventType, position, this::onEventUpdated);
            ((TournamentFragment) parent).findParentTab().showFragment(fragment);
        }
    }

    private final EventAdapter.OnEventClickListener itemListener = this::openEventDetail;

    private void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public static EventListFragment newInstance(int eventType, String title) {
        EventListFragment fragment = new EventListFragment();
        fragment.setEventType(eventType);
        fragment.setTitle(title);
        return fragment;
    }


    /**
     * Posts the change to the refresh layout's queue instead of applying it directly; nothing
     * happens before the view exists or when isAlive() is false.
     */
    private void setRefreshingSafely(boolean refreshing) {
        if (this.refreshLayout != null && this.isAlive()) {
            this.refreshLayout.post(() -> {
                EventListFragment.this.setRefreshing(refreshing);
            });
        }

    }

    public String getTitle() {
        return this.title;
    }

    public void loadEvents(boolean forceRefresh) {
        this.setRefreshingSafely(true);
        String eventType;
        // Maps the stored type to the repository query: 0 gives "past", 2 gives "upcoming", and
        // any other value, including 1, gives "ongoing".
        switch (this.eventType) {
            case 0:
                eventType = "past";
                break;
            case 2:
                eventType = "upcoming";
                break;
            default:
                eventType = "ongoing";
        }

        // A forced load empties the adapter first, so stale rows are not shown while the request
        // runs; onRefresh and onViewCreated always force.
        if (forceRefresh) {
            this.adapter.clearItems();
            this.adapter.notifyDataSetChanged();
        }

        EventsRepository.getInstance().getEvents(getContext(), eventType, new StrafeCallback<List<EventItem>>() {
            @Override
            public void onError(StrafeError error) {
                // On error the adapter keeps whatever it holds; only the empty state and the
                // refresh indicator are updated.
                EventListFragment.this.updateEmptyState();
                EventListFragment.this.setRefreshingSafely(false);
            }

            @Override
            public void onSuccess(List<EventItem> result) {
                Context context = EventListFragment.this.getSafeContext();
                // A null context discards the result and skips every view update, including
                // stopping the refresh indicator.
                if (context != null) {
                    EventListFragment.this.setRefreshingSafely(false);
                    EventListFragment.this.adapter.setAllEvents(result);
                    EventListFragment.this.adapter.updateItems(context, result);
                    // After new items arrive, the list scrolls back to its first row.
                    EventListFragment.this.list.smoothScrollToPosition(0);
                    EventListFragment.this.updateEmptyState();
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Reached through the detail fragment's callback; it refreshes the adapter's following data
     * before rebinding the row at that position.
     */
    public void onEventUpdated(int position) {
        if (this.getContext() != null) {
            this.adapter.refreshFollowing(this.getContext());
        }

        this.adapter.notifyItemChanged(position);
    }

    public void refreshItem(int position, boolean refresh) {
        if (this.adapter != null) {
            // true reloads every event from the repository through onRefresh; false only rebinds
            // one row. Nothing happens before the adapter is created.
            if (refresh) {
                this.onRefresh();
            } else {
                this.adapter.notifyItemChanged(position);
            }
        }

    }

    public void setEventType(int type) {
        this.eventType = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void updateEmptyState() {
        Context context = this.getSafeContext();
        if (this.adapter != null && context != null) {
            // The empty view is shown only when the adapter has no items and the network is
            // connected, and the list is hidden in exactly that case; offline with no items, the
            // list stays visible and the empty view hidden.
            AppUtils.setVisibilityIfChanged(this.emptyView, this.adapter.getItemCount() == 0 && AppUtils.isNetworkConnected(context) ? View.VISIBLE : View.INVISIBLE);
            AppUtils.setVisibilityIfChanged(this.list, this.adapter.getItemCount() == 0 && AppUtils.isNetworkConnected(context) ? View.INVISIBLE : View.VISIBLE);
            // The following-only filter selects a different icon and texts for the empty view;
            // both branches use the same 20dp padding.
            if (this.adapter.isFollowingOnly()) {
                int pad = AppUtils.getCachedDpPixels(context, 20.0F);
                String title = context.getString(2131952515);
                String subtitle = context.getString(2131952516);
                this.emptyView.setIconResource(2131231313);
                this.emptyView.setTexts(title, subtitle);
                this.emptyView.setPadding(pad);
            } else {
                String title = context.getString(2131952512);
                String subtitle = context.getString(2131952514);
                this.emptyView.setIconResource(2131231666);
                this.emptyView.setTexts(title, subtitle);
                this.emptyView.setPadding(AppUtils.getCachedDpPixels(context, 20.0F));
            }
        }

    }

    @Override
    public void onRefresh() {
        this.loadEvents(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new EventAdapter(this.itemListener);
        this.list.setAdapter(this.adapter);
        this.loadEvents(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A saved value overrides the one set by newInstance; a missing key keeps the current
            // field value.
            this.eventType = savedInstanceState.getInt("eventType", this.eventType);
            this.title = savedInstanceState.getString("title", this.title);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("eventType", this.eventType);
        outState.putString("title", this.title);
    }

    @Override
    public void propagateVisibility(boolean visible) {
        // Scrolls back to the top on every visibility change, whatever the value of visible.
        if (this.isAlive() && this.list != null) {
            this.list.scrollToPosition(0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558717, container, false);
        this.refreshLayout = view.findViewById(2131363910);
        this.refreshLayout.setOnRefreshListener(this);
        this.emptyView = view.findViewById(android.R.id.empty);
        this.layoutManager = new LinearLayoutManager(view.getContext());
        this.list = view.findViewById(2131362734);
        this.list.setLayoutManager(this.layoutManager);
        this.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires getParentFragment() to return a TournamentFragment or null.
                TournamentFragment fragment = (TournamentFragment) EventListFragment.this.getParentFragment();
                if (fragment == null) {
                    return;
                }
                // Any offset above 0 means the list has scrolled away from its top; the parent
                // gets false again once the offset returns to 0.
                fragment.setCollapsed(recyclerView.computeVerticalScrollOffset() > 0);
            }
        });
        return view;
    }

    public void applyFilter(boolean checked) {
        Context context = this.getSafeContext();
        // Ignored before onViewCreated has created the adapter or when no context is available;
        // otherwise the empty state is recomputed for the new filter.
        if (this.adapter != null && context != null) {
            this.adapter.setFollowingOnly(context, checked);
            this.updateEmptyState();
        }

    }
}
