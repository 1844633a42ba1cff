/*
 * Match variant of the feed row header: the base constructor runs with the title block hidden, the
 * overflow button starts invisible until setupContextMenu shows it, and the tint is extra-light
 * orange.
 */
package com.obsalor.android.ui.feed.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.obsalor.android.R;

public class FeedRowTopMatch extends FeedRowTop {
    public FeedRowTopMatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMatchLayout();
    }

    private void initMatchLayout() {
        hideMenuButton();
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
