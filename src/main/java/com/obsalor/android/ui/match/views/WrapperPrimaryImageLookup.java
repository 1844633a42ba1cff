/*
 * Resolves the AppCompatImageView under wrapper_primaryImage in a MatchPageModuleWrapperView the
 * first time its lazy delegate is read. The cast throws if the layout places another type there.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperPrimaryImageLookup extends kotlin.jvm.internal.Lambda<AppCompatImageView> implements kotlin.jvm.functions.Function0<AppCompatImageView> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final AppCompatImageView invoke() {
		return (AppCompatImageView) this.view.findViewById(R.id.wrapper_primaryImage);
	}

	WrapperPrimaryImageLookup(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
