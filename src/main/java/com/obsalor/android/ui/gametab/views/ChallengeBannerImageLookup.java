/*
 * Zero-argument function that finds one image view in the held banner's view hierarchy on every
 * call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerImageLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final ChallengeBannerView banner;

	ChallengeBannerImageLookup(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Yields null if no view has this id, and throws ClassCastException if the match is not an
		// AppCompatImageView.
		return ((AppCompatImageView) banner.findViewById(2131362297));
	}
}
