/*
 * Finds the view with id wrapper_quaternaryView in a MatchPageModuleWrapperView as a plain View
 * for a lazy delegate. It returns null when that id is missing.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperSecondaryPlainViewLookup extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final View invoke() {
		return this.view.findViewById(R.id.wrapper_quaternaryView);
	}

	WrapperSecondaryPlainViewLookup(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
