/*
 * Zero-argument function that finds one text view in the held VotingFrame whenever it is invoked.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupOne extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupOne(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if the hierarchy lacks this id. A view of the wrong type fails the cast.
		return ((AppCompatTextView) frame.findViewById(2131362562));
	}
}
