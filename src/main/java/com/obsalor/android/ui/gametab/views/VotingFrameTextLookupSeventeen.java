/*
 * Zero-argument function that returns one text view from the held VotingFrame's hierarchy on every
 * call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupSeventeen extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupSeventeen(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// The search repeats on each call because nothing is stored. The result is null when the
		// id is absent.
		return ((AppCompatTextView) frame.findViewById(2131362571));
	}
}
