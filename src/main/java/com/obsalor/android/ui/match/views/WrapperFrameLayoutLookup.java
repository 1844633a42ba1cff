/*
 * Lazily finds the FrameLayout under wrapper_tertiaryViewWrapper in a MatchPageModuleWrapperView.
 * It returns null if that id is absent from the layout.
 */
package com.obsalor.android.ui.match.views;

import android.widget.FrameLayout;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperFrameLayoutLookup extends kotlin.jvm.internal.Lambda<FrameLayout> implements kotlin.jvm.functions.Function0<FrameLayout> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final FrameLayout invoke() {
		return (FrameLayout) this.view.findViewById(R.id.wrapper_tertiaryViewWrapper);
	}

	WrapperFrameLayoutLookup(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
