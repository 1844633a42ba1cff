/*
 * Zero-argument function that returns one image view from the held VotingFrame, searched afresh
 * each time.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameImageLookupTwo extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final VotingFrame frame;

	VotingFrameImageLookupTwo(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Returns null when the hierarchy lacks this id. A view of any other type fails the cast.
		return ((AppCompatImageView) frame.findViewById(2131362564));
	}
}
