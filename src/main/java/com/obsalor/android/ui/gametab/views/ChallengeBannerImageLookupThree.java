/*
 * Zero-argument function that returns one image view from the held ChallengeBannerView, found by
 * resource id on every call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerImageLookupThree extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final ChallengeBannerView banner;

	ChallengeBannerImageLookupThree(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Returns null if the hierarchy lacks this id. A view of another type fails the cast.
		return ((AppCompatImageView) banner.findViewById(2131363030));
	}
}
