/*
 * Zero-argument function that looks up one text view in the held VotingFrame's hierarchy each time
 * it is called.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupFourteen extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupFourteen(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Nothing is cached, so each invocation searches again. The result is null if the id is
		// absent.
		return ((AppCompatTextView) frame.findViewById(2131362018));
	}
}
