/*
 * Deferred lookup that finds the away-side image view inside an H2HModuleView's inflated layout.
 * It serves as the initializer for that view's lazy delegate, so the search runs only once.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class AwayImageLookup extends kotlin.jvm.internal.Lambda<AppCompatImageView> implements kotlin.jvm.functions.Function0<AppCompatImageView> {

	final H2HModuleView owner;

	@Nullable
	@Override
	public final AppCompatImageView invoke() {
		return (AppCompatImageView) owner.findViewById(R.id.h2h_inner_awayImage);
	}

	AwayImageLookup(H2HModuleView owner) {
		super(0);
		this.owner = owner;
	}
}
