/*
 * Lazy initializer returning the InvertibleView under wrapper_secondaryView in a
 * MatchPageModuleWrapperView. It has the same type as its primary counterpart but looks up a
 * different id.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperInvertibleViewLookupAlt extends kotlin.jvm.internal.Lambda<InvertibleView> implements kotlin.jvm.functions.Function0<InvertibleView> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final InvertibleView invoke() {
		return (InvertibleView) this.view.findViewById(R.id.wrapper_secondaryView);
	}

	WrapperInvertibleViewLookupAlt(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
