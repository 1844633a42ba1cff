/*
 * Zero-argument function that finds one image view in the held VotingFrame's hierarchy on every
 * call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VotingFrameImageLookupThree extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final VotingFrame frame;

	VotingFrameImageLookupThree(VotingFrame frame) {
		super(0);
		this.frame = frame;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Returns null if the id is missing, and throws ClassCastException when the match has a
		// different type.
		return ((AppCompatImageView) frame.findViewById(2131362568));
	}
}
