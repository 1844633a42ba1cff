/*
 * Supplies the away-side lower text view of an H2HModuleView the first time its lazy delegate is
 * read. The cast fails if the layout holds another view type under that id.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class AwayLowerTextLookup extends kotlin.jvm.internal.Lambda<InvertibleTextView> implements kotlin.jvm.functions.Function0<InvertibleTextView> {

	final H2HModuleView owner;

	@Nullable
	@Override
	public final InvertibleTextView invoke() {
		return (InvertibleTextView) owner.findViewById(R.id.h2h_inner_lowerTextAway);
	}

	AwayLowerTextLookup(H2HModuleView owner) {
		super(0);
		this.owner = owner;
	}
}
