/*
 * Zero-argument function that returns one text view from the held VotingFrame each time it runs.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupTwelve extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupTwelve(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when the id is missing. A match that is not an AppCompatTextView makes the
		// cast throw.
		return ((AppCompatTextView) frame.findViewById(2131362008));
	}
}
