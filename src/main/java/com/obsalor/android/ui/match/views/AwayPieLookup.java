/*
 * Resolves the away pie chart view of an H2HModuleView for its lazy delegate. The zero passed to
 * the superclass is the function's arity, matching an invoke that takes no arguments.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class AwayPieLookup extends kotlin.jvm.internal.Lambda<PieGraphView> implements kotlin.jvm.functions.Function0<PieGraphView> {

	final H2HModuleView owner;

	@Nullable
	@Override
	public final PieGraphView invoke() {
		return (PieGraphView) owner.findViewById(R.id.h2h_inner_pieAway);
	}

	AwayPieLookup(H2HModuleView owner) {
		super(0);
		this.owner = owner;
	}
}
