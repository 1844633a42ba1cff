/*
 * Zero-argument function that finds one text view in the held VotingFrame each time it runs.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupFive extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupFive(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if the hierarchy has no view with this id. A view of any other type fails
		// the cast.
		return ((AppCompatTextView) frame.findViewById(2131361958));
	}
}
