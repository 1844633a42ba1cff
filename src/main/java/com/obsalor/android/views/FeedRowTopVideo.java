/*
 * Feed row header that starts with its title block hidden and tints the more button `bright_700`,
 * the same color as the base.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class FeedRowTopVideo extends FeedRowTop {

	public FeedRowTopVideo(Context context) {
		super(context);
	}

	public FeedRowTopVideo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FeedRowTopVideo(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public int getContextualMenu() {
		return R.menu.sheet_feed;
	}

	@Override
	public boolean showTitleStuff() {
		return false;
	}

	@Override
	public int getContextualMenuColorFilter() {
		return ContextCompat.getColor(getContext(),R.color.bright_700);
	}

}
