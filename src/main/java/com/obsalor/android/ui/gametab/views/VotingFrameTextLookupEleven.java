/*
 * Zero-argument function that returns one text view from the held VotingFrame, found by resource
 * id each time.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupEleven extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupEleven(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if no view carries this id. A match of another type makes the cast throw.
		return ((AppCompatTextView) frame.findViewById(2131361982));
	}
}
