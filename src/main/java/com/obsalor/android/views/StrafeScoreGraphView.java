/*
 * A pie chart of a score split by game, with the total shown in a text view at its centre. init
 * inflates the layout, binds the children and seeds the graph with one gray placeholder slice.
 * setScores rebuilds the views through init, then fills the graph with one slice per enabled game
 * and animates it. Tapping the score text clears any slice selection.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Color;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.obsalor.android.views.graphs.PieSlice;
import com.obsalor.android.views.graphs.StrafeScoreGraph;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.StrafeScore;

import strafe.fonts.DinTextView;

public class StrafeScoreGraphView extends RelativeLayout {
    private DinTextView mScoreTextView;
    private CardView mGameTitleCsgo;
    private CardView mGameTitleLoL;
    private CardView mGameTitleDota2;
    private CardView mGameTitleSc2;
    private CardView mGameTitleOverwatch;
    private CardView mGameTitleRL;
    private CardView mGameTitleHearthstone;
    private View mGameDivider;

    private StrafeScoreGraph mGraph;

    private float mGapSize = 0.75f;

    public StrafeScoreGraphView(Context context) {
        super(context);
        init();
    }

    public StrafeScoreGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrafeScoreGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Clears earlier children, so repeated init calls from setScores leave only one inflated
        // layout.
        removeAllViews();

        // attachToRoot is false, so the view is added explicitly by addView below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.strafescore_graph, this, false);

        mScoreTextView = (DinTextView) view.findViewById(R.id.score);
        mGameTitleCsgo = (CardView) view.findViewById(R.id.game_csgo);
        mGameTitleLoL = (CardView) view.findViewById(R.id.game_lol);
        mGameTitleDota2 = (CardView) view.findViewById(R.id.game_dota2);
        mGameTitleSc2 = (CardView) view.findViewById(R.id.game_sc2);
        mGameTitleHearthstone = (CardView) view.findViewById(R.id.game_hs);
        mGameTitleOverwatch = (CardView) view.findViewById(R.id.game_overwatch);
        mGameTitleRL = (CardView) view.findViewById(R.id.game_rocket_league);
        mGraph = (StrafeScoreGraph) view.findViewById(R.id.strafe_score_graph);
        mGameDivider = (View) view.findViewById(R.id.game_divider);

        addView(view);

        // A full gray slice so the graph has something to draw before setScores is called.
        PieSlice empty = new PieSlice(null, Color.GRAY, 100.0f, 100);
        mGraph.addSlice(empty);
    }

    public void setScores(int totalScore, StrafeScore strafeScore) {
        // Rebuilding resets every view and the placeholder slice, which removeSlices then clears.
        init();

        mGraph.removeSlices();
        mScoreTextView.setText(String.valueOf(totalScore));

        mScoreTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGraph.deSelectAllSlices();
            }
        });

        // A zero or negative total cannot be divided; one full gray slice with padding off stands
        // in for an empty score.
        if (totalScore <= 0) {
            PieSlice slice = new PieSlice();
            slice.setColor(Color.GRAY);
            slice.setValue(100.0f);
            slice.setRealValue(100);
            mGraph.addSlice(slice);
            mGraph.setPaddingVisible(false);
        }
        else {
            mGraph.setPaddingVisible(true);

            // Keys are game ids as strings; a key that is not an integer makes parseInt throw
            // NumberFormatException.
            for (String gameId : strafeScore.keySet()) {
                int numResult = strafeScore.get(gameId);
                GameInfo gameInfo = GameInfo.getGameById(Integer.parseInt(gameId));
                if (gameInfo != null) {
                    // Unknown games, disabled games and games with zero or negative counts get no
                    // slice, so the slice values can sum to less than 1.
                    if (gameInfo.enabled && numResult > 0) {
                        float fScore = (float) numResult * 1.0f;
                        // Slice value is this game's share of the total; for example, 30 points of
                        // 120 gives 0.25, while the real value keeps 30.
                        fScore = fScore / ((float) totalScore * 1.0f);

                        PieSlice slice = new PieSlice();
                        slice.setColor(gameInfo.getColor());
                        slice.setTitle(gameInfo.getShortNameKt());
                        slice.setValue(fScore);
                        slice.setRealValue(numResult);
                        mGraph.addSlice(slice);
                    }
                }
            }
        }

        Interpolator interpolator = new DecelerateInterpolator();
        // Animates over 500 ms, slowing toward the end; the score text view is passed along with
        // the graph.
        mGraph.animateGraph(500, interpolator, mScoreTextView);
    }
}
