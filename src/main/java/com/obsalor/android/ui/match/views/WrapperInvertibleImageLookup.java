/*
 * Resolves the InvertibleImageView under wrapper_primaryInvertibleImage in a
 * MatchPageModuleWrapperView for its lazy delegate. The cast throws if another type uses that id.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperInvertibleImageLookup extends kotlin.jvm.internal.Lambda<InvertibleImageView> implements kotlin.jvm.functions.Function0<InvertibleImageView> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final InvertibleImageView invoke() {
		return (InvertibleImageView) this.view.findViewById(R.id.wrapper_primaryInvertibleImage);
	}

	WrapperInvertibleImageLookup(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
