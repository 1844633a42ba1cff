/*
 * Zero-argument function that looks up one text view inside the held VotingFrame on every call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupThree extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupThree(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Each call searches again because nothing is cached. The result is null if no view has
		// this id.
		return ((AppCompatTextView) frame.findViewById(2131364061));
	}
}
