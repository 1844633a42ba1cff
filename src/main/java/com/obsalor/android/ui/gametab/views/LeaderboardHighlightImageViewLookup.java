package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.obsalor.android.R;

final class LeaderboardHighlightImageViewLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final LeaderboardHighlightView view;

	LeaderboardHighlightImageViewLookup(LeaderboardHighlightView view) {
		super(0);
		this.view = view;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Searches the view's children on each call; null when the id is absent.
		return ((AppCompatImageView) view.findViewById(R.id.image));
	}
}
