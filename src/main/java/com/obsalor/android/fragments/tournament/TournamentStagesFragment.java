/*
 * Lists a tournament's stages and passes a tapped stage, with its position, to the hosting
 * activity's openBracketsOrGroup. The adapter is created once in onCreate and attached in
 * onCreateView. setStages replaces the adapter's items and hides the whole fragment view when the
 * list is null or empty. The "show all stages" row is hidden when the view is built, and its click
 * listener does nothing.
 */
package com.obsalor.android.fragments.tournament;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.StageAdapter;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.views.DividerItemDecoration;
import com.elrirel.android.models.Stage;
import com.elrirel.android.utilities.Utils;

import java.util.List;

public class TournamentStagesFragment extends StrafeFragment {
    private RecyclerView mRecyclerView;
    private View mShowAllStages;
    private StageAdapter mAdapter;

    private StageAdapter.Callback mOnItemClickedCallback = new StageAdapter.Callback() {
        @Override
        public void onItemClicked(Stage stage, int position) {
            // The stage and its adapter position are handed on unchanged.
            getStrafeActivity().openBracketsOrGroup(stage, position);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new StageAdapter(getContext(), mOnItemClickedCallback);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_stages, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        mShowAllStages = view.findViewById(R.id.tournament_stages_more);
        mShowAllStages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mShowAllStages.setVisibility(View.GONE);

        return view;
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setStages(List<Stage> stages) {
        if (isStillActive()) {
            // A null or empty list hides the view and leaves the adapter's old items in place;
            // otherwise the new list replaces them and the view is shown.
            if (stages != null && stages.size() > 0) {
                mAdapter.setItems(stages);

                Utils.setVisibility(getView(), View.VISIBLE);
            }
            else {
                Utils.setVisibility(getView(), View.GONE);
            }
        }
    }
}
