/*
 * Shows a pull-to-refresh list of the events the user follows, with an empty placeholder when
 * there are none. onCreateView finds the views, and onViewCreated builds a following-only adapter
 * and starts the first refresh. A refresh first checks the followed ids: with none it shows the
 * empty state and makes no request; otherwise it loads the ongoing and then the upcoming events
 * one request after the other into one shared list, and hands the whole list to the adapter. A tap
 * on a row opens that event in the parent tab.
 */
package app.calendar;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.bracket.EventFragment;
import app.events.EventAdapter;
import app.following.FollowingManager;
import app.tasks.EventItemsTask;
import app.util.AppUtils;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.EventItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The events the user follows (the calendar's "Events" button): the ongoing and upcoming events
 * load as the event lists load them (EventItemsTask), and the adapter shows the followed ones;
 * a tap opens the event.
 */
public class MyEventsFragment extends BaseScreenFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public MyEventsFragment newInstance() {
            return new MyEventsFragment();
        }
    }

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView list;
    private ListEmptyView emptyView;
    private EventAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same list layout as the tournament event lists.
        View view = inflater.inflate(2131558717, container, false);
        this.refreshLayout = view.findViewById(2131363910);
        this.refreshLayout.setOnRefreshListener(this);
        this.emptyView = view.findViewById(android.R.id.empty);
        this.list = view.findViewById(2131362734);
        this.list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here and not in onCreateView because onRefresh runs next, and
        // showEvents reads the adapter, so it must already exist. The following-only filter is set
        // before the list is attached.
        this.adapter = new EventAdapter(this::openEvent);
        this.adapter.setFollowingOnly(view.getContext(), true);
        this.list.setAdapter(this.adapter);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        Context context = getSafeContext();
        if (context == null) return;
        // These ids only decide whether anything is loaded; the rows shown come from the adapter's
        // filtering of the loaded events.
        List<String> ids = FollowingManager.getInstance(context).getFavoriteEventIds(false);
        // With no followed ids, an empty list still reaches showEvents, so old rows are cleared,
        // the spinner stops and the empty view appears, all without a request.
        if (ids == null || ids.isEmpty()) {
            showEvents(context, new ArrayList<>());
            return;
        }
        this.refreshLayout.setRefreshing(true);
        // One list is shared by the whole chain, so ongoing events come before upcoming ones in
        // the result.
        loadEvents(context, new ArrayList<>(), "ongoing", "upcoming");
    }

    /** Loads the events of the first type, adds them to events, then goes on with the other types. */
    private void loadEvents(Context context, List<EventItem> events, String type, String... moreTypes) {
        new EventItemsTask(context, new ApiCallback<List<EventItem>>() {
            @Override
            public void onSuccess(List<EventItem> result) {
                Context ctx = getSafeContext();
                // Results can arrive after the fragment has lost its context or been torn down;
                // they are dropped then, so no detached view is touched.
                if (ctx == null || !isAlive()) return;
                events.addAll(result);
                if (moreTypes.length > 0) {
                    // For example, the first call has type "ongoing" and moreTypes ["upcoming"],
                    // so the next call gets "upcoming" and an empty array, and after that call
                    // showEvents runs.
                    loadEvents(ctx, events, moreTypes[0], Arrays.copyOfRange(moreTypes, 1, moreTypes.length));
                } else {
                    showEvents(ctx, events);
                }
            }

            @Override
            public void onError(StrafeError error) {
                Context ctx = getSafeContext();
                // Null keeps the adapter's previous rows and drops the events gathered so far;
                // only the spinner and the empty state are updated.
                if (ctx != null && isAlive()) showEvents(ctx, null);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, type);
    }

    private void showEvents(Context context, List<EventItem> events) {
        this.refreshLayout.setRefreshing(false);
        if (events != null) {
            this.adapter.setAllEvents(events);
            this.adapter.updateItems(context, events);
        }
        // Emptiness comes from the adapter's count, not from the size of events.
        boolean empty = this.adapter.getItemCount() == 0;
        AppUtils.setVisibilityIfChanged(this.emptyView, empty ? View.VISIBLE : View.INVISIBLE);
        AppUtils.setVisibilityIfChanged(this.list, empty ? View.INVISIBLE : View.VISIBLE);
        if (empty) {
            this.emptyView.setIconResource(2131231313);
            this.emptyView.setTexts(context.getString(2131952515), context.getString(2131952516));
        }
    }

    private void openEvent(int position, EventItem event) {
        TabFragment tab = findParentTab();
        if (tab != null) {
            tab.showFragment(EventFragment.FACTORY.create(event.id, -1, position, null));
        }
    }
}
