/*
 * Shows one stats row of a left label, a right value, an optional extra value and an optional game
 * color marker, all found in the row layout inflated by init, which every constructor calls before
 * any setter can be used.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;

import strafe.fonts.DinTextView;

public class StrafeScoreStatsView extends LinearLayout {
    private DinTextView mLeftTextView;
    private DinTextView mRightTextView;
    private DinTextView mRightExtraTextView;
    private View mGameView;

    public StrafeScoreStatsView(Context context) {
        super(context);
        init();
    }

    public StrafeScoreStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrafeScoreStatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.strafescore_stats_row, this, true);
        mLeftTextView = (DinTextView) findViewById(R.id.strafescore_stats_left);
        mRightTextView = (DinTextView) findViewById(R.id.strafescore_stats_right);
        mRightExtraTextView = (DinTextView) findViewById(R.id.strafescore_stats_right_extra);
        mGameView = findViewById(R.id.strafescore_stats_game);
    }

    public void setLeftText(String text) {
        // String.valueOf on a null String gives the text "null", so a null argument is shown
        // literally rather than clearing the label.
        mLeftTextView.setText(String.valueOf(text));
    }

    public void setRightText(String text) {
        mRightTextView.setText(String.valueOf(text));
    }

    public void setExtraText(String text) {
        mRightExtraTextView.setText(String.valueOf(text));
        // The extra value and the game marker are made visible only by their setters and are never
        // hidden again here, so a reused row keeps showing them.
        mRightExtraTextView.setVisibility(VISIBLE);
    }

    public void setGame(@NonNull GameInfo game) {
        mGameView.setVisibility(VISIBLE);
        mGameView.setBackgroundColor(game.getColor());
    }
}
