/*
 * Shows a team-stats module as a vertical list of attributes under a module title. onCreate only
 * builds the adapter, and onCreateView sets the title and attaches the adapter. onViewCreated then
 * runs refresh, which fills the adapter from module.attributes. Unlike the other module fragments
 * here, the first fill waits for the view, because refresh is gated on isAlive().
 */
package app.entity2;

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
import com.elrirel.android.models.entity.EntityInfoTeamStatsModule;

import ui.adapters.AttributeAdapter;
import ui.decoration2.DividerDecoration;

public class EntityTeamStatsFragment extends EntityModuleFragment {

    private EntityInfoTeamStatsModule module;
    private AttributeAdapter adapter;

    public static EntityTeamStatsFragment newInstance(EntityInfoTeamStatsModule module) {
        EntityTeamStatsFragment tabFragment = new EntityTeamStatsFragment();
        tabFragment.setModule(module);
        return tabFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists; refresh skips all work whenever isAlive() is false.
        refresh(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new AttributeAdapter(R.layout.item_attribute_vertical);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_no_margins_module, container, false);
        ((TextView) view.findViewById(R.id.text_module_title)).setText(getTitle());
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(view.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        return view;
    }

    public String getTitle() {
        // A null module gives no key, and a key that cannot be resolved also falls back to the
        // general stats label.
        EntityInfoModuleTitleKey titleKey = module != null ? EntityInfoModuleTitleKey.getFromKeyAndTitle(module.key, module.title) : null;
        return getString(titleKey != null ? titleKey.res : R.string.label_general_stats);
    }

    /**
     * This is gated on isAlive(). Without a module, as after the system recreates the fragment,
     * the attributes are left as they are.
     */
    public void refresh(boolean isShimmer) {
        if (isAlive()) {
            // A shimmer refresh redraws the items already held; a full refresh replaces them with
            // module.attributes as given.
            if (isShimmer) {
                adapter.notifyDataSetChanged();
            } else if (module != null) {
                adapter.setAttributes(module.attributes);
            }
        }
    }

    public void setModule(EntityInfoTeamStatsModule module) {
        // Does not refill the adapter; call refresh afterwards if the fragment is already showing.
        this.module = module;
    }
}
