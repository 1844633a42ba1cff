/*
 * Zero-argument function that returns one text view from the held VotingFrame, searched each time.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupTwo extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupTwo(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if the hierarchy has no view with this id. A match of another type makes
		// the cast throw.
		return ((AppCompatTextView) frame.findViewById(2131364019));
	}
}
