/*
 * Displays Dota stats rows for one entry in a RecyclerView. newInstance stores the title, index,
 * game and stats list through the base class. onViewCreated calls refresh(true), which reads that
 * list back with getData and hands it to the adapter, so the first view shows the data passed at
 * creation.
 */
package com.obsalor.android.fragments.modules.round;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.modules.DotaStatsAdapter;
import com.obsalor.android.fragments.modules.match.MatchModuleFragment;
import com.obsalor.android.models.modules.round.DotaStatsModule;
import com.obsalor.android.views.DividerItemDecoration;
import com.obsalor.android.ui.dialogs.views.WrapLinearLayoutManager;
import com.elrirel.android.enums.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class DotaStatsFragment extends MatchModuleFragment<ArrayList<DotaStatsModule.Stats>> {

    private RecyclerView mRecyclerView;
    private DotaStatsAdapter mAdapter;

    public static DotaStatsFragment newInstance(String title, int number, GameInfo game, ArrayList<DotaStatsModule.Stats> team1) {
        DotaStatsFragment fragment = new DotaStatsFragment();

        fragment.setTitle(title);
        fragment.setIndex(number);
        fragment.setData(team1);
        fragment.setGame(game);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created once per fragment instance and reused by each new view.
        mAdapter = new DotaStatsAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_dota_stats, container, false);

        mRecyclerView = view.findViewById(R.id.module_dota_stats_recyclerview);
        // Each view gets its own layout manager.
        mRecyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The RecyclerView is new for each inflated view, so adding the divider here does not
        // stack decorations when the view is recreated.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh(true);
    }

    @Override
    public void refresh(boolean animateIfPossible) {
        // Skipped when isStillActive() reports false.
        if (!isStillActive()) return;

        // getData() is cast to a raw List to fit the adapter's setData; the full list replaces the
        // old one with no diffing, and notifyDataSetChanged redraws every row.
        mAdapter.setData((List) getData());
        mAdapter.notifyDataSetChanged();
    }
}
