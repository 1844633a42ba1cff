/*
 * Zero-argument function that looks up one text view inside the held VotingFrame on every
 * invocation.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupTwentyOne extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupTwentyOne(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when the id is absent. A view of the wrong type fails the cast with
		// ClassCastException.
		return ((AppCompatTextView) frame.findViewById(2131362573));
	}
}
