/*
 * Lazily resolves the away score view within a MatchHeaderView. invoke returns null if that layout
 * has no view with this id.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class HeaderAwayScoreLookup extends kotlin.jvm.internal.Lambda<ScoreView> implements kotlin.jvm.functions.Function0<ScoreView> {

	final MatchHeaderView view;

	@Nullable
	@Override
	public final ScoreView invoke() {
		return (ScoreView) this.view.findViewById(R.id.header_awayScore);
	}

	HeaderAwayScoreLookup(MatchHeaderView view) {
		super(0);
		this.view = view;
	}
}
