/*
 * Finds the header's primary view as a plain View for a lazy delegate. No cast is made, so any
 * view type under that id is accepted.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class HeaderPlainViewLookup extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {

	final MatchHeaderView view;

	@Nullable
	@Override
	public final View invoke() {
		return this.view.findViewById(R.id.header_primaryView);
	}

	HeaderPlainViewLookup(MatchHeaderView view) {
		super(0);
		this.view = view;
	}
}
