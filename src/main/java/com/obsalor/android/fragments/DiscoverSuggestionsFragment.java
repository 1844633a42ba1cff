/*
 * Shows featured teams and players in a list and opens an entity's page when one is tapped. A load
 * reports its start through onActionOne before the request, and its end through onActionTwo on
 * success or error. loadWhenReady holds a load back until onViewCreated has built the adapter,
 * which is why a non-null mAdapter marks the list as ready.
 */
package com.obsalor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.adapters.entities.EntityAdapter;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.MyItemDecoration;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.entities.EntityHandler;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.List;

/**
 * The suggested (featured) teams and players that discover shows while nothing is searched.
 * Loading reports its start and end through the SimpleCallback, as a search does.
 */
public class DiscoverSuggestionsFragment extends TabFragment {

    private RecyclerView mRecyclerView;
    private EntityAdapter mAdapter;
    /**
     * Holds at most one deferred load; a second loadWhenReady call before the view exists replaces
     * the first callback, which then never hears anything.
     */
    private StrafeActivity.SimpleCallback mPendingLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_search, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.lv_search_results);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new EntityAdapter(getActivity(), false, mEntityClickedCallback);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        // Runs the load that arrived before the view existed, then clears it so it does not run
        // again.
        if (mPendingLoad != null) {
            getSuggestions(mPendingLoad);
            mPendingLoad = null;
        }
    }

    /** Loads now if the list exists, otherwise as soon as it is created. */
    public void loadWhenReady(StrafeActivity.SimpleCallback callback) {
        if (mAdapter != null) {
            getSuggestions(callback);
        } else {
            mPendingLoad = callback;
        }
    }

    public void getSuggestions(final StrafeActivity.SimpleCallback callback) {
        callback.onActionOne();
        EntityHandler.getInstance().getFeaturedEntities(getContext(), new Callback<List<TeamOrPlayerEntity>>() {
            @Override
            public void onSuccessful(List<TeamOrPlayerEntity> results) {
                // A result that arrives after the fragment is no longer active is dropped, and
                // onActionTwo is not called.
                if (!isStillActive()) {
                    return;
                }
                if (mAdapter != null) {
                    mAdapter.setItems(results);
                }
                callback.onActionTwo();
            }

            @Override
            public void onError(StrafeError error) {
                if (!isStillActive()) {
                    return;
                }
                // A failed load keeps the current items and still reports its end.
                callback.onActionTwo();
            }

            // A cancelled request calls neither action.
            @Override
            public void onCancelled() {
            }
        });
    }

    /**
     * The boolean passed to openEntity is true for players and false for teams; the logo or
     * picture view and the name view go along with it.
     */
    private EntityAdapter.Callback mEntityClickedCallback = new EntityAdapter.Callback() {

        @Override
        public void onTeamClicked(EntityItem team, View logo, View name) {
            LinkUtil.openEntity(getActivity(), team, false, logo, name);
        }

        @Override
        public void onPlayerClicked(EntityItem player, View picture, View name) {
            LinkUtil.openEntity(getActivity(), player, true, picture, name);
        }

        // The sign-in and create-account rows do nothing here.
        @Override
        public void onSignInClicked() {
        }

        @Override
        public void onCreateAccountClicked() {
        }
    };
}
