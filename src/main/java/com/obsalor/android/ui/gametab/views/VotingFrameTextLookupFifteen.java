/*
 * Zero-argument function that looks up one text view inside the held VotingFrame whenever it is
 * invoked.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupFifteen extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupFifteen(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when the id is absent, and throws ClassCastException for a view that is not
		// an AppCompatTextView.
		return ((AppCompatTextView) frame.findViewById(2131362570));
	}
}
