/*
 * Fills a wrapper with one GameView per enabled game, or one placeholder per game in the layout
 * editor, and reports row taps to a single OnItemClickListener. setupGames hands the current
 * fragment and activity to every row and wires its click listener. It runs again each time one of
 * these is set, so the rows always hold the latest values.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.fragments.StrafeFragment;
import com.elrirel.android.enums.GameInfo;

public class GamesView extends LinearLayout {

    private LinearLayout mWrapper;
    private StrafeFragment fragment;
    private StrafeActivity activity;
    private OnItemClickListener mOnItemClickListener;

    public GamesView(Context context) {
        super(context);
        init();
    }

    public GamesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GamesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.games, this);
        mWrapper = (LinearLayout) findViewById(R.id.games_wrapper);

        if (isInEditMode()) {
            // The layout editor gets one placeholder row per game, including disabled ones, with a
            // fixed label and no GameInfo.
            for (int i = 0; i < GameInfo.getGames().size(); i++) {
                mWrapper.addView(new GameView(getContext(), "Game"));
            }
        } else {
            for (GameInfo gameInfo : GameInfo.getGames()) {
                if (gameInfo.enabled) {
                    mWrapper.addView(new GameView(getContext(), gameInfo));
                }
            }
        }

        setupGames();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Rows are updated without animation, which suits a refresh after the settings changed
     * elsewhere.
     */
    public void refreshGameStates() {
        for (int i = 0; i < mWrapper.getChildCount(); i++) {
            View view = mWrapper.getChildAt(i);
            if (view != null && view instanceof GameView) {
                GameView gameView = (GameView) view;
                gameView.update(false);
            }
        }
    }

    public void setFragment(StrafeFragment fragment) {
        this.fragment = fragment;
        setupGames();
    }

    public void setActivity(StrafeActivity activity) {
        this.activity = activity;
        setupGames();
    }

    private void setupGames() {
        for (int i = 0; i < mWrapper.getChildCount(); i++) {
            View view = mWrapper.getChildAt(i);

            if (view != null && view instanceof GameView) {
                GameView child = (GameView) view;
                child.setFragment(fragment);
                child.setActivity(activity);

                // The position is the row's index in the wrapper. Disabled games have no row, so
                // it counts only the rows shown.
                child.setOnClickListener(i, new GameView.GameClickListener() {
                    @Override
                    public void onGameClicked(GameView gameView, int id, int pos) {
                        // The listener field is read when the tap happens, so a listener set after
                        // setup still receives it. The id and position are passed on in swapped
                        // order, with the id widened to long.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(gameView, pos, id);
                        }
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GameView gameView, int position, long id);
    }
}
