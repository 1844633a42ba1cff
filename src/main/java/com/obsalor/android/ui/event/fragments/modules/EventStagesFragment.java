/*
 * Lists an event's stages and opens a bracket screen or a group standings screen in the parent tab
 * when a stage is tapped. The click listener and adapter are built in the constructor, so they
 * exist before any view does. onCreateView attaches the adapter to a RecyclerView. setStages
 * passes the stages to the adapter and shows the fragment's view, or hides the view when there is
 * nothing to list.
 */
package com.obsalor.android.ui.event.fragments.modules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.elrirel.android.models.Stage;

import java.util.List;

import ui.decoration2.DividerDecoration;

import app.adapters.StageAdapter;

import app.bracket.BracketFragment;

import app.bracket.StageStandingsFragment;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;

public class EventStagesFragment extends BaseScreenFragment {

    private final StageAdapter.StageClickListener stageClickListener;
    private final StageAdapter stagesAdapter;

    public EventStagesFragment() {
        super();
        // The lambda forwards each stage tap to openStage.
        stageClickListener = (stage, position) -> openStage(stage, position);
        stagesAdapter = new StageAdapter(stageClickListener);
    }

    private void openStage(@NonNull Stage stage, int position) {
        // Without an enclosing tab there is nowhere to push the stage screen, so the tap is
        // ignored.
        TabFragment tabFragment = findParentTab();
        if (tabFragment == null) {
            return;
        }

        // Check stage type
        BaseScreenFragment stageFragment;
        // Only Bracket and Group stages open a screen; any other type returns without navigating.
        if (stage.getType() == Stage.Type.Bracket) {
            stageFragment = BracketFragment.Companion.newInstance(stage, null, null);
        } else if (stage.getType() == Stage.Type.Group) {
            stageFragment = StageStandingsFragment.Companion.newInstance(stage, null);
        } else {
            // We are not able to open this stage at this point
            return;
        }

        tabFragment.showFragment(stageFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_stages, container, false);

        RecyclerView parentView = view.findViewById(R.id.parentView);
        parentView.setLayoutManager(new LinearLayoutManager(getContext()));
        parentView.setAdapter(stagesAdapter);
        parentView.addItemDecoration(DividerDecoration.create(view.getContext()));
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        parentView.setNestedScrollingEnabled(false);

        return view;
    }

    /**
     * A null or empty list only hides the view, so the adapter keeps any stages it was given
     * earlier. A non-empty list replaces them and shows the view.
     */
    public void setStages(List<Stage> stages) {
        if (!isAlive()) {
            return;
        }

        if ((stages != null) && (!stages.isEmpty())) {
            stagesAdapter.setStages(stages);
            AppUtils.setVisibilityIfChanged(getView(), View.VISIBLE);
        } else {
            AppUtils.setVisibilityIfChanged(getView(), View.GONE);
        }
    }
}
