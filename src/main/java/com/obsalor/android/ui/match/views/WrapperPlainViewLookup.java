/*
 * Finds the view under wrapper_tertiaryView in a MatchPageModuleWrapperView as a plain View. No
 * cast is made, so any view type is accepted.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperPlainViewLookup extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final View invoke() {
		return this.view.findViewById(R.id.wrapper_tertiaryView);
	}

	WrapperPlainViewLookup(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
