/*
 * Shows an attributes module as a titled list. create stores the module and page type before the
 * fragment is attached. onCreate builds the adapter with the attribute cell layout and runs
 * refreshData(false), which loads the rows and resolves the title resource. onCreateView puts the
 * adapter in a vertical RecyclerView, and onViewCreated writes the resolved title into the header.
 * mTitleRes is the state that refreshData and getTitle share.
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
import com.elrirel.android.models.EntityInfoAttributesModule;

public class EntityAttributesModuleFragment extends EntityModuleFragment {

    /**
     * Module supplied through create or setData. When it is null, refreshData adds no rows and
     * sets the not_available title.
     */
    private EntityInfoAttributesModule mData;

    private RecyclerView mRecyclerView;
    private AttributeAdapter mAdapter;
    /**
     * String resource id for the header. Only refreshData writes it, and it stays 0 until the
     * first refresh.
     */
    private int mTitleRes;
    private PageType mPageType;

    public static EntityAttributesModuleFragment create(PageType pageType, EntityInfoAttributesModule data) {
        EntityAttributesModuleFragment fr = new EntityAttributesModuleFragment();
        fr.setData(data);
        fr.setPageType(pageType);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before refreshData runs, because refreshData calls into it
        // whenever mData is non-null.
        mAdapter = new AttributeAdapter(getContext(), R.layout.cell_module_entity_attribute);
        refreshData(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_entity_list, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the list's scroll events are not dispatched to a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) view.findViewById(R.id.moduleTitle);
        // By this point onCreate has already run refreshData, so mTitleRes is resolved before the
        // header text is set.
        titleView.setText(getTitle());
    }

    public void setData(EntityInfoAttributesModule data) {
        mData = data;
    }

    @Override
    public String getTitle() {
        // mTitleRes is only assigned in refreshData. A module with a null title keeps whatever
        // value mTitleRes already had, or "not available" if none was set yet.
        return getString(mTitleRes);
    }

    @Override
    public void refreshData(boolean onlyNotify) {
        // When onlyNotify is true, this only redraws the rows the adapter already holds. When it
        // is false, the rows are replaced with mData.attrs, and a null attrs list leaves the
        // previous rows in place. The title is resolved in both cases.
        if (mData != null) {
            if (onlyNotify) {
                mAdapter.notifyDataSetChanged();
            } else if (mData.attrs != null) {
                mAdapter.setData(mData.attrs);
            }

            if (mData.title != null) {
                mTitleRes = mData.title.res;
            } else if (mTitleRes == 0) {
                mTitleRes = R.string.not_available;
            }
        } else {
            mTitleRes = R.string.not_available;
        }
    }

    public void setPageType(PageType pageType) {
        this.mPageType = pageType;
    }

}
