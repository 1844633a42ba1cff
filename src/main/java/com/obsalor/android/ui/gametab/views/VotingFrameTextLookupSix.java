/*
 * Zero-argument function that finds one text view inside the held VotingFrame each time it is
 * called.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupSix extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupSix(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if the id is missing. A match of any other type makes the cast throw.
		return ((AppCompatTextView) frame.findViewById(2131362565));
	}
}
