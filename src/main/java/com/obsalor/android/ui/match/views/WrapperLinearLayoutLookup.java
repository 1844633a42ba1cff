/*
 * Finds the LinearLayout under wrapper_linearLayout in a MatchPageModuleWrapperView. The result is
 * cached by the delegate that owns this lookup, including a null result.
 */
package com.obsalor.android.ui.match.views;

import android.widget.LinearLayout;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperLinearLayoutLookup extends kotlin.jvm.internal.Lambda<LinearLayout> implements kotlin.jvm.functions.Function0<LinearLayout> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final LinearLayout invoke() {
		return (LinearLayout) this.view.findViewById(R.id.wrapper_linearLayout);
	}

	WrapperLinearLayoutLookup(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
