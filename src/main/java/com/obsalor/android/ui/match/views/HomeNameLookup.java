/*
 * Finds the home name text view in an H2HModuleView when its lazy delegate is first read, and
 * returns null if the inflated layout has no view with that id.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class HomeNameLookup extends kotlin.jvm.internal.Lambda<InvertibleTextView> implements kotlin.jvm.functions.Function0<InvertibleTextView> {

	final H2HModuleView owner;

	@Nullable
	@Override
	public final InvertibleTextView invoke() {
		return (InvertibleTextView) owner.findViewById(R.id.h2h_inner_nameHome);
	}

	HomeNameLookup(H2HModuleView owner) {
		super(0);
		this.owner = owner;
	}
}
