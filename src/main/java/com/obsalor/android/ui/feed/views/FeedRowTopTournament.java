/*
 * Tournament variant of the feed row header: the title, thumbnail, sport icon and first link slot
 * start hidden, and the overflow button uses the extra-light orange tint.
 */
package com.obsalor.android.ui.feed.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.obsalor.android.R;

public class FeedRowTopTournament extends FeedRowTop {
    public FeedRowTopTournament(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContextualMenu() {
        return R.menu.contextual_menu_generic;
    }

    @Override
    public int getContextualMenuColorFilter() {
        return ContextCompat.getColor(getContext(), R.color.orange_extra_light);
    }


    @Override
    public boolean isTitleShown() {
        return false;
    }
}
