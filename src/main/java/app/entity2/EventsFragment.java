/*
 * Shows an entity's event list in a RecyclerView with dividers under a module title, and opens an
 * event screen when a row is tapped. setModule stores the module before the fragment starts.
 * onCreate then builds the adapter and fills it from module.events, onCreateView attaches it to
 * the inflated list, and onViewCreated sets the title. The adapter is kept in a field, but the
 * RecyclerView is only a local in onCreateView.
 */
package app.entity2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.models.entity.EntityInfoEvent;
import com.elrirel.android.models.entity.EntityInfoEventsModule;
import com.elrirel.android.models.entity.EntityInfoModule;

import ui.adapters.EventAdapter;

import app.base2.TabFragment;

import app.bracket.EventFragment;

import ui.decoration2.DividerDecoration;

import java.util.ArrayList;

public class EventsFragment extends EntityModuleFragment {
    private EntityInfoEventsModule module;
    private EventAdapter adapter;
    /**
     * Tapping a row pushes an EventFragment for the event's id, with 0, 0 and null as the other
     * factory arguments. Nothing is shown when there is no parent tab or no context; the context
     * is only checked, not used.
     */
    private final EventAdapter.OnEventClickListener listener = new EventAdapter.OnEventClickListener() {
        @Override
        public void onEventClicked(EntityInfoEvent entityInfoEvent) {
            Context context = EventsFragment.this.getContext();
            TabFragment findParentTab = EventsFragment.this.findParentTab();
            if (findParentTab != null && context != null) {
                findParentTab.showFragment(EventFragment.FACTORY.create(entityInfoEvent.id, 0, 0, null));
            }
        }
    };

    public static EventsFragment newInstance(EntityInfoEventsModule entityInfoEventsModule) {
        EventsFragment eventsFragment = new EventsFragment();
        // The module lives only in a field set here; nothing writes it to the fragment's
        // arguments.
        eventsFragment.setModule(entityInfoEventsModule);
        return eventsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.entity_module_fragment_title)).setText(getTitleText());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new EventAdapter(this.listener);
        // This must follow the adapter's creation, because reloadAdapter calls into the adapter
        // whenever a module is set.
        reloadAdapter(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_entity_module, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is added once per inflated view. Each call creates a new RecyclerView, so
        // decorations do not pile up.
        recyclerView.addItemDecoration(DividerDecoration.create(inflate.getContext()));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setNestedScrollingEnabled(false);
        return inflate;
    }

    public String getTitleText() {
        EntityInfoModule entityInfoModule = this.module;
        EntityInfoModuleTitleKey fromKeyAndTitle = entityInfoModule != null ? EntityInfoModuleTitleKey.getFromKeyAndTitle(entityInfoModule.key, entityInfoModule.title) : null;
        // Falls back to a fixed string resource when no module is set or the key and title map to
        // no known title.
        return getString(fromKeyAndTitle != null ? fromKeyAndTitle.res : 2131953218);
    }

    /**
     * No module means nothing happens. Passing true only calls adapter.notifyDataSetChanged().
     * Passing false loads the module's events, skipping a null list.
     */
    public void reloadAdapter(boolean notifyOnly) {
        if (this.module != null) {
            if (notifyOnly) {
                this.adapter.notifyDataSetChanged();
                return;
            }
            ArrayList<EntityInfoEvent> arrayList = this.module.events;
            if (arrayList != null) {
                this.adapter.setEvents(arrayList);
            }
        }
    }

    public void setModule(EntityInfoEventsModule entityInfoEventsModule) {
        // This only stores the module. If the adapter already exists, call reloadAdapter(false)
        // afterwards to show the module's events.
        this.module = entityInfoEventsModule;
    }
}
