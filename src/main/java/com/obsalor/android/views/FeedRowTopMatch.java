/*
 * Feed row header that starts with the title block hidden, the more button hidden and the more
 * button tinted `bright_100`.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.obsalor.android.R;

public class FeedRowTopMatch extends FeedRowTop {

	public FeedRowTopMatch(Context context) {
		super(context);
		setContextualButtonVisibility();
	}

	public FeedRowTopMatch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setContextualButtonVisibility();
	}

	public FeedRowTopMatch(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setContextualButtonVisibility();
	}

	/**
	 * Runs after the base constructor, so it overrides any visibility the base `init` gave the
	 * button.
	 */
	private void setContextualButtonVisibility(){
		hideContextualButton();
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
