/*
 * init inflates the layout, adds one GameView row per enabled game to wrapper (none in the layout
 * editor), then setupGames wires every row. setActivity stores the activity and runs setupGames
 * again, because rows wired in init got a null activity. Each row's click is forwarded to
 * onItemClickListener, which is read only when a click happens, so the listener may be set before
 * or after wiring.
 */
package com.obsalor.android.ui.global.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.enums.GameInfo;

/**
 * A list of GameView rows, one per enabled game, that forwards clicks with the row's position
 * (the settings screen's form of com.obsalor.android.views.GamesView).
 */
public class GamesView extends LinearLayout {

    private LinearLayout wrapper;
    /**
     * Null until setActivity is called.
     */
    private BaseActivity activity;
    private OnItemClickListener onItemClickListener;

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

    /**
     * Every constructor calls this, so the rows exist before any setter runs.
     */
    private void init() {
        inflate(getContext(), R.layout.games, this);
        wrapper = findViewById(R.id.games_wrapper);

        if (!isInEditMode()) {
            for (GameInfo gameInfo : GameInfo.getGames()) {
                // Disabled games get no row, so positions count only enabled games.
                if (gameInfo.enabled) {
                    wrapper.addView(new GameView(getContext(), gameInfo));
                }
            }
        }

        // Wiring here lets clicks reach onItemClickListener even if setActivity is never called.
        setupGames();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Applies each row's stored setting without animation. */
    public void refresh() {
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            View view = wrapper.getChildAt(i);
            if (view instanceof GameView) {
                ((GameView) view).updateSelection(false);
            }
        }
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
        setupGames();
    }

    /**
     * Can run several times; each run replaces each row's activity and listener.
     */
    private void setupGames() {
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            View view = wrapper.getChildAt(i);

            if (view instanceof GameView) {
                GameView child = (GameView) view;
                child.setActivity(activity);
                // i is the child's index in wrapper and becomes the row's position.
                child.setListener(i, (gameView, id, position) -> {
                    // A null listener drops the click.
                    if (onItemClickListener != null) {
                        // The row reports id before position; the arguments are reordered here.
                        onItemClickListener.onItemClick(gameView, position, id);
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GameView gameView, int position, long id);
    }
}
