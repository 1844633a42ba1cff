/*
 * Zero-argument function that returns one button from the held VotingFrame, found by id on every
 * call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatButton;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameButtonLookupTwo extends Lambda<AppCompatButton> implements Function0<AppCompatButton> {
	final VotingFrame frame;

	VotingFrameButtonLookupTwo(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatButton invoke() {
		// Nothing is cached, so each call searches again. The result is null if the id is absent.
		return ((AppCompatButton) frame.findViewById(2131362567));
	}
}
