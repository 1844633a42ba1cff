/*
 * Shows a table module with a header row that labels the row column and the two value columns.
 * create stores the module. onCreate builds the adapter and runs refreshData(false), which fills
 * the rows, records the title resource and calls setTableColumns. onCreateView finds the list and
 * the three header views. onViewCreated sets the module title and calls setTableColumns again, so
 * the headers are written once their views exist. The row-column header is derived from the
 * module's title key.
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
import com.obsalor.android.adapters.AttributeMapAdapter;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.models.EntityInfoMapTableModule;

import strafe.fonts.DinTextView;

public class EntityMapModuleFragment extends EntityModuleFragment {

    private EntityInfoMapTableModule mData;

    private RecyclerView mRecyclerView;
    private AttributeMapAdapter mAdapter;
    /**
     * Header views for the row label and for the first and second value columns. They are null
     * until onCreateView runs.
     */
    private DinTextView mDescriptionView, mColumn1View, mColumn2View;
    /**
     * Stays 0 until refreshData sees a non-null title; getTitle falls back to not_available for 0.
     */
    private int mTitleRes;
    private PageType mPageType;

    public static EntityMapModuleFragment create(PageType pageType, EntityInfoMapTableModule data) {
        EntityMapModuleFragment fr = new EntityMapModuleFragment();
        fr.setData(data);
        fr.setPageType(pageType);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built with the map cell layout before refreshData, which passes the rows
        // to it.
        mAdapter = new AttributeMapAdapter(getContext(), R.layout.cell_module_entity_map);
        refreshData(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_entity_map, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mDescriptionView = (DinTextView) view.findViewById(R.id.cell_module_entity_attribute_title);
        mColumn1View = (DinTextView) view.findViewById(R.id.cell_module_entity_attribute_primary);
        mColumn2View = (DinTextView) view.findViewById(R.id.cell_module_entity_attribute_secondary);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) view.findViewById(R.id.moduleTitle);
        titleView.setText(getTitle());
        setTableColumns();
    }

    public void setData(EntityInfoMapTableModule data) {
        mData = data;
    }

    @Override
    public String getTitle() {
        // For example, a first refresh with a null title leaves mTitleRes at 0, so this shows
        // not_available instead of looking up resource 0.
        return getString(mTitleRes != 0 ? mTitleRes : R.string.not_available);
    }

    @Override
    public void refreshData(boolean onlyNotify) {
        if (mData != null) {
            if (onlyNotify) {
                mAdapter.notifyDataSetChanged();
            } else if (mData.rows != null) {
                // hasImages is passed along with the rows. A null rows list leaves the adapter's
                // current rows unchanged.
                mAdapter.setData(mData.rows, mData.hasImages);
            }

            // A null title keeps any earlier mTitleRes, whereas the null-module branch resets it.
            if (mData.title != null) {
                mTitleRes = mData.title.res;
            }

            // The headers are rewritten on every refresh, so a new column key or title appears
            // without rebuilding the view.
            setTableColumns();
        } else {
            mTitleRes = R.string.not_available;
        }
    }

    /**
     * Writes the three header views from mData. It returns without changes when mData is null or
     * isStillActive is false.
     */
    private void setTableColumns() {
        if (mData == null || !isStillActive()) {
            return;
        }

        // Row-column header: the Kdrs and winrate map tables use the Map label, the picked, played
        // and banned hero modules use Hero, and the played-class modules use Class. Any other
        // title uses the module's own title, or not_available when the title is null.
        if (isOfType(EntityInfoModuleTitleKey.MapKdrsTable)
                || isOfType(EntityInfoModuleTitleKey.MapWinratesTable)) {
            mDescriptionView.setText(EntityInfoModuleTitleKey.Map.res);
        } else if (isOfType(EntityInfoModuleTitleKey.MostPickedHeroes)
                || isOfType(EntityInfoModuleTitleKey.MostPlayedHeroes)
                || isOfType(EntityInfoModuleTitleKey.MostPickedHeroesTable)) {
            mDescriptionView.setText(EntityInfoModuleTitleKey.Hero.res);
        } else if (isOfType(EntityInfoModuleTitleKey.MostPlayedClasses)
                || isOfType(EntityInfoModuleTitleKey.MostPlayedClassesTable)) {
            mDescriptionView.setText(EntityInfoModuleTitleKey.Class.res);
        } else if (isOfType(EntityInfoModuleTitleKey.MostBannedHeroes)
                || isOfType(EntityInfoModuleTitleKey.MostBannedHeroesTable)) {
            mDescriptionView.setText(EntityInfoModuleTitleKey.Hero.res);
        } else {
            mDescriptionView.setText(mData.title != null ? mData.title.res : R.string.not_available);
        }

        // A missing column key hides its header with INVISIBLE rather than GONE, so the view keeps
        // its space in the layout.
        if (mData.column1Key != null) {
            mColumn1View.setVisibility(View.VISIBLE);
            mColumn1View.setText(mData.column1Key.res);
        } else {
            mColumn1View.setVisibility(View.INVISIBLE);
        }

        if (mData.column2Key != null) {
            mColumn2View.setVisibility(View.VISIBLE);
            mColumn2View.setText(mData.column2Key.res);
        } else {
            mColumn2View.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only when the module's title key is exactly comp, and false whenever mData is null.
     */
    private boolean isOfType(EntityInfoModuleTitleKey comp) {
        return mData != null && mData.title == comp;
    }

    public void setPageType(PageType pageType) {
        this.mPageType = pageType;
    }
}
