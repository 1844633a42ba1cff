/*
 * Zero-argument function that looks up one image view inside the held VotingFrame each time it is
 * invoked.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameImageLookupOne extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final VotingFrame frame;

	VotingFrameImageLookupOne(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Returns null when no view carries this id. A view that is not an AppCompatImageView
		// makes the cast throw.
		return ((AppCompatImageView) frame.findViewById(2131361940));
	}
}
