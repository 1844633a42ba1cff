/*
 * Zero-argument function that returns one plain View from the held VotingFrame each time it is
 * invoked.
 */
package com.obsalor.android.ui.gametab.views;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameViewLookupTwo extends Lambda<View> implements Function0<View> {
	final VotingFrame frame;

	VotingFrameViewLookupTwo(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final View invoke() {
		// Returns null when the id is missing. There is no cast, so any view type passes.
		return (frame.findViewById(2131361981));
	}
}
