package com.obsalor.android.ui.gametab.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the list's scroll: the scrolled distance is added up in the view, and the view moves up
 * with the list until it has moved by its top offset.
 */
final class SeasonInfoScrollListener extends RecyclerView.OnScrollListener {
	final SeasonInfoView view;

	SeasonInfoScrollListener(SeasonInfoView view) {
		this.view = view;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		view.setScrolledY(view.getScrolledY() + dy);
		int offset = Math.max(0, Math.min(view.getScrolledY(), SeasonInfoView.getTopOffset(view)));
		SeasonInfoView.setScrollOffset(view, offset);
	}
}
