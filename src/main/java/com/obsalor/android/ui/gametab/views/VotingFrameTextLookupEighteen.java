/*
 * Zero-argument function that finds one text view in the held VotingFrame's hierarchy on every
 * invocation.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupEighteen extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupEighteen(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Each call repeats the search because nothing is stored. The result is null when the id
		// is missing.
		return ((AppCompatTextView) frame.findViewById(2131362324));
	}
}
