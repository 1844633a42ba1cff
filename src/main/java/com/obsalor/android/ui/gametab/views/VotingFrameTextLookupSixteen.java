/*
 * Zero-argument function that looks up one text view in the held VotingFrame's hierarchy on every
 * invocation.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupSixteen extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupSixteen(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when no view has this id, and throws ClassCastException for a view that is
		// not an AppCompatTextView.
		return ((AppCompatTextView) frame.findViewById(2131362019));
	}
}
