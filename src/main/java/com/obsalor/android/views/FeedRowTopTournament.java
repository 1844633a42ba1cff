/*
 * Feed row header that starts with its title block hidden, keeps the more button shown, and tints
 * it `bright_100`.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class FeedRowTopTournament extends FeedRowTop {

	public FeedRowTopTournament(Context context) {
		super(context);
	}

	public FeedRowTopTournament(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FeedRowTopTournament(Context context, AttributeSet attrs, int defStyleAttr) {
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
		return ContextCompat.getColor(getContext(),R.color.bright_100);
	}

}
