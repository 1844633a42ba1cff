/*
 * Shows a team stats module as a titled attribute list, with no page type and no empty-state
 * handling. create stores the module, and onCreate builds the adapter. onCreateView sets the title
 * from mData and attaches the adapter, and onViewCreated then runs refreshData(false) to load the
 * rows. Here the rows load only after the view exists, while the other modules in this package
 * load theirs in onCreate.
 */
package com.obsalor.android.fragments.modules.entity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.AttributeAdapter;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.models.EntityInfoTeamStatsModule;

/**
 * mData must be set before the view is created. getTitle and refreshData read it without null
 * checks.
 */
@SuppressWarnings("ConstantConditions")
public class EntitySimpleStatsModuleFragment extends EntityModuleFragment {

    /**
     * Read directly by getTitle and refreshData. setData replaces it but does not trigger a
     * refresh.
     */
    private EntityInfoTeamStatsModule mData;

    private RecyclerView mRecyclerView;
    private AttributeAdapter mAdapter;

    public static EntitySimpleStatsModuleFragment create(EntityInfoTeamStatsModule data) {
        EntitySimpleStatsModuleFragment fr = new EntitySimpleStatsModuleFragment();
        fr.setData(data);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new AttributeAdapter(getContext(), R.layout.cell_module_entity_attribute);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_entity_list, container, false);
        TextView titleView = (TextView) view.findViewById(R.id.moduleTitle);
        // The title is set during inflation because getTitle reads mData rather than a cached
        // resource id.
        titleView.setText(getTitle());

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows are loaded here, after the list already has its adapter.
        refreshData(false);
    }

    public void setData(EntityInfoTeamStatsModule data) {
        mData = data;
    }

    @Override
    public String getTitle() {
        // Resolved on each call: the module title's res, or not_available when the title is null.
        return getString(mData.title != null ? mData.title.res : R.string.not_available);
    }

    @Override
    public void refreshData(boolean onlyNotify) {
        // When isStillActive is false, the call loads nothing, and a later call is needed to fill
        // the list.
        if (!isStillActive()) {
            return;
        }

        if (onlyNotify) {
            mAdapter.notifyDataSetChanged();
        } else {
            // Replaces the rows with mData.attributes, whereas onlyNotify true only redraws the
            // current rows.
            mAdapter.setData(mData.attributes);
        }
    }

}
