/*
 * Zero-argument function that finds one text view in the held VotingFrame's hierarchy each time it
 * is called.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameTextLookupTwenty extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final VotingFrame frame;

	VotingFrameTextLookupTwenty(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if no view carries this id, and throws ClassCastException for a view of any
		// other type.
		return ((AppCompatTextView) frame.findViewById(2131362325));
	}
}
