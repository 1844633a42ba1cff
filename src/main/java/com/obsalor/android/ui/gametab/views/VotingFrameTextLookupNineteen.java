/*
 * Zero-argument function that returns one text view from the held VotingFrame, looked up by id
 * each time.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupNineteen extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupNineteen(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when the id is missing, and throws ClassCastException for a view of any
		// other type.
		return ((AppCompatTextView) frame.findViewById(2131362572));
	}
}
