/*
 * Shows an entity's attribute list in a RecyclerView under a module title. setModule stores the
 * module before the fragment starts. onCreate then builds the adapter and fills it from
 * module.attrs, onCreateView attaches that adapter to the inflated list, and onViewCreated sets
 * the title. Because reloadAdapter dereferences the adapter, it may only run after onCreate.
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
import com.elrirel.android.models.entity.Attribute;
import com.elrirel.android.models.entity.EntityInfoAttributesModule;
import com.elrirel.android.models.entity.EntityInfoModule;

import ui.adapters.AttributeAdapter;

import java.util.ArrayList;

public class AttributesFragment extends EntityModuleFragment {
    private EntityInfoAttributesModule module;
    private RecyclerView recyclerView;
    private AttributeAdapter adapter;

    public static AttributesFragment newInstance(EntityInfoAttributesModule entityInfoAttributesModule) {
        AttributesFragment attributesFragment = new AttributesFragment();
        // The module is kept only in a field; nothing here writes it to the fragment's arguments.
        attributesFragment.setModule(entityInfoAttributesModule);
        return attributesFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.entity_module_fragment_title)).setText(getTitleText());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new AttributeAdapter(R.layout.item_attribute_2);
        // The adapter is filled right after it is created, so the list already has data when
        // onCreateView attaches it.
        reloadAdapter(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_entity_module, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        // With nested scrolling off, the list takes no part in a parent's nested scrolling.
        this.recyclerView.setNestedScrollingEnabled(false);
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
     * No module means nothing happens. Passing true only calls adapter.notifyDataSetChanged() and
     * does not reload the data.
     */
    public void reloadAdapter(boolean notifyOnly) {
        if (this.module != null) {
            if (notifyOnly) {
                this.adapter.notifyDataSetChanged();
                return;
            }
            ArrayList<Attribute> arrayList = this.module.attrs;
            if (arrayList != null) {
                this.adapter.setAttributes(arrayList);
            }
        }
    }

    public void setModule(EntityInfoAttributesModule entityInfoAttributesModule) {
        // This only stores the module and does not refresh the adapter, so a later change needs
        // reloadAdapter(false).
        this.module = entityInfoAttributesModule;
    }
}
