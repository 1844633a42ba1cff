/*
 * Zero-argument function that finds one text view inside the held VotingFrame on every invocation.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupNine extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupNine(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if no view has this id. A match that is not an AppCompatTextView makes the
		// cast throw.
		return ((AppCompatTextView) frame.findViewById(2131362566));
	}
}
