/*
 * Shows a module of social accounts as a titled list and opens an account's URL outside the app
 * when it is tapped. create stores the module. onCreate builds the adapter with the account cell
 * layout and mCallback, then runs refreshData(false) to fill the rows and resolve the title.
 * onCreateView attaches the adapter, and onViewCreated writes the title. mTitleRes carries the
 * title from refreshData to getTitle.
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
import com.obsalor.android.adapters.AccountAdapter;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.models.EntityInfoAccount;
import com.elrirel.android.models.EntityInfoSocialModule;

public class EntitySocialModuleFragment extends EntityModuleFragment {

    private EntityInfoSocialModule mData;

    private RecyclerView mRecyclerView;
    private AccountAdapter mAdapter;
    /**
     * Header string resource id. It stays 0 until the first refreshData call.
     */
    private int mTitleRes;
    private PageType mPageType;

    public static EntitySocialModuleFragment create(PageType pageType, EntityInfoSocialModule data) {
        EntitySocialModuleFragment fr = new EntitySocialModuleFragment();
        fr.setData(data);
        fr.setPageType(pageType);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mCallback is a field initializer, so it is set before this constructor call.
        mAdapter = new AccountAdapter(getContext(), R.layout.cell_module_entity_account, mCallback);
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
        titleView.setText(getTitle());
    }

    public void setData(EntityInfoSocialModule data) {
        mData = data;
    }

    @Override
    public String getTitle() {
        // The title comes from the last refreshData. A null module title leaves mTitleRes
        // unchanged, or "not available" if none was set yet.
        return getString(mTitleRes);
    }

    @Override
    public void refreshData(boolean onlyNotify) {
        // When onlyNotify is true, this redraws the current accounts. When it is false, the
        // accounts are replaced with mData.accounts unless that list is null. A null module resets
        // the title to not_available even if an earlier refresh had set one.
        if (mData != null) {
            if (onlyNotify) {
                mAdapter.notifyDataSetChanged();
            } else if (mData.accounts != null) {
                mAdapter.setData(mData.accounts);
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

    // *********************************************************************************************
    // Listeners
    // *********************************************************************************************

    private AccountAdapter.Callback mCallback = new AccountAdapter.Callback() {

        @Override
        public void onClick(EntityInfoAccount item) {
            // Passes the account's URL and the host activity to LinkUtil.openExternally.
            LinkUtil.openExternally(getActivity(), item.getUrl());
        }

    };

}
