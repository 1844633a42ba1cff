/*
 * Zero-argument function that looks up one text view inside the held VotingFrame each time it is
 * called.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupEight extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupEight(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when no view has this id, and throws ClassCastException if the match is not
		// an AppCompatTextView.
		return ((AppCompatTextView) frame.findViewById(2131361964));
	}
}
