/*
 * Zero-argument function that finds one button in the held VotingFrame's hierarchy each time it
 * runs.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatButton;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameButtonLookup extends Lambda<AppCompatButton> implements Function0<AppCompatButton> {
	final VotingFrame frame;

	VotingFrameButtonLookup(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatButton invoke() {
		// Returns null if the id is missing, and throws ClassCastException for a match that is not
		// an AppCompatButton.
		return ((AppCompatButton) frame.findViewById(2131362563));
	}
}
