/*
 * Stacks one image per game, each starting fully transparent, and blends between two of them by
 * opacity. setDefault shows one game's image at full opacity over that game's colour; crossfade
 * then shifts opacity from one game's image to another's as the offset moves.
 */
package com.obsalor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrirel.android.enums.GameInfo;

import java.util.HashMap;

public class FadeView extends FrameLayout {

    private final String logTag = this.getClass().getSimpleName();
    /**
     * Keyed by game id and filled once in initViews, so lookups rely on ids matching GameInfo
     * values.
     */
    private HashMap<Integer, AppCompatImageView> viewsById;

    public FadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

    }

    /**
     * Child order follows GameInfo.values(), so later games are drawn above earlier ones.
     */
    private void initViews(Context context){
        viewsById = new HashMap<>();

        for (GameInfo game : GameInfo.values()) {
            AppCompatImageView view = new AppCompatImageView(context);
            int resId = game.getBackgroundKt();
            view.setAlpha(0f);
            view.setImageResource(resId);

            addView(view);
            viewsById.put(game.getId(), view);
        }
    }

    public void crossfade(GameInfo fromInfo, GameInfo toInfo, float offset){


        // When source and target are the same game, all alphas are left untouched.
        if(toInfo.getId() != fromInfo.getId()){

            //first ensure that only 'to' and 'from' are visible
            for(Integer id : viewsById.keySet()){
                // Hides images left visible by an earlier pair, so only the two being blended
                // show.
                if(fromInfo.getId() != id && toInfo.getId() != id)
                    if(toInfo.getId() != fromInfo.getId())
                        viewsById.get(id).setAlpha(0f);
            }

                final AppCompatImageView toView = viewsById.get(toInfo.getId());
                final AppCompatImageView fromView = viewsById.get(fromInfo.getId());

                //setting alpha
                toView.setAlpha(offset);
                // The two alphas sum to 1: an offset of 0.25 gives the target 0.25 and the source
                // 0.75.
                fromView.setAlpha(1f - offset);
        }
    }

    public void setDefault(GameInfo game){
        final AppCompatImageView view = viewsById.get(game.getId());
        view.setAlpha(1f);
        setBackgroundColor(game.getColor());
    }
}
