/*
 * Shows one season's score statistics: a graph of score against games, a rank row per game and a
 * list of stat rows. The stats are stored before the view exists, through newInstance or setData;
 * onCreateView only looks up views, and onViewCreated builds all content from the stored stats.
 * Each section's holder is hidden when its list is null or empty, and nothing is filled in when no
 * stats were set. Rows are StrafeScoreStatsView instances created in code and added to the inner
 * containers.
 */
package com.obsalor.android.fragments.user;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.views.StrafeScoreGraphView;
import com.obsalor.android.views.StrafeScoreStatsView;
import com.elrirel.android.models.StrafeScoreInformation;
import com.elrirel.android.models.StrafeScoreStats;

public class StrafeScoreSeasonFragment extends StrafeFragment {
    private NestedScrollView mScrollView;

    private StrafeScoreGraphView mGraphView;
    private LinearLayout mRanksHolder, mStatsHolder;

    private LinearLayout mRanksContainer, mStatsContainer;
    private StrafeScoreStats mStats;

    public static StrafeScoreSeasonFragment newInstance(StrafeScoreStats stats) {
        StrafeScoreSeasonFragment fragment = new StrafeScoreSeasonFragment();
        fragment.setData(stats);
        return fragment;
    }

    /**
     * Only stores the stats; they are read in onViewCreated, so a call after the view is built has
     * no visible effect until the view is recreated.
     */
    public void setData(StrafeScoreStats stats) {
        mStats = stats;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strafescore_stats, container, false);

        mScrollView = (NestedScrollView) view.findViewById(R.id.scroll);
        mGraphView = (StrafeScoreGraphView) view.findViewById(R.id.graph);
        mStatsContainer = (LinearLayout) view.findViewById(R.id.stats_inner);
        mRanksContainer = (LinearLayout) view.findViewById(R.id.ranks_inner);

        mRanksHolder = (LinearLayout) view.findViewById(R.id.ranks_holder);
        mStatsHolder = (LinearLayout) view.findViewById(R.id.stats_holder);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without stats, the graph and both containers stay as inflated from the layout.
        if (mStats != null) {
            mGraphView.setScores(mStats.score, mStats.games);

            // Clearing first means the containers hold only rows built from the current stats.
            mRanksContainer.removeAllViews();
            mStatsContainer.removeAllViews();

            if (mStats.ranks != null && !mStats.ranks.isEmpty()) {
                mRanksHolder.setVisibility(View.VISIBLE);
                // Each rank row shows the game's full name on the left, the rank number on the
                // right and a formatted points string as extra text, and is tagged with its game.
                for (StrafeScoreStats.RankData rank: mStats.ranks) {
                    StrafeScoreStatsView v = new StrafeScoreStatsView(getContext());
                    v.setLeftText(rank.game.getFullNameKt());
                    v.setRightText(String.valueOf(rank.rank));
                    v.setExtraText(getString(R.string.strafe_score_ranks_per_game_points, rank.points));
                    v.setGame(rank.game);
                    mRanksContainer.addView(v);
                }
            }
            else {
                mRanksHolder.setVisibility(View.GONE);
            }

            if (mStats.stats != null && !mStats.stats.isEmpty()) {
                mStatsHolder.setVisibility(View.VISIBLE);
                // Stat rows carry only a description on the left and a value on the right.
                for (StrafeScoreInformation stat: mStats.stats) {
                    StrafeScoreStatsView v = new StrafeScoreStatsView(getContext());
                    v.setLeftText(stat.getDesc());
                    v.setRightText(stat.getValue());
                    mStatsContainer.addView(v);
                }
            }
            else {
                mStatsHolder.setVisibility(View.GONE);
            }
        }

    }
}
