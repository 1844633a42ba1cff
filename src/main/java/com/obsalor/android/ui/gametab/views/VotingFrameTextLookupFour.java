/*
 * Zero-argument function that returns one text view from the held VotingFrame, searched again on
 * every call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupFour extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupFour(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when the id is missing, and throws ClassCastException when the match has a
		// different type.
		return ((AppCompatTextView) frame.findViewById(2131364062));
	}
}
