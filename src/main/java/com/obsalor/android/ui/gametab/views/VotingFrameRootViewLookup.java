/*
 * Zero-argument function that returns one plain View from the held VotingFrame on every call.
 */
package com.obsalor.android.ui.gametab.views;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameRootViewLookup extends Lambda<View> implements Function0<View> {
	final VotingFrame frame;

	VotingFrameRootViewLookup(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final View invoke() {
		// Returns null if the id is absent. With no cast, a view of any type is accepted.
		return (frame.findViewById(2131364018));
	}
}
