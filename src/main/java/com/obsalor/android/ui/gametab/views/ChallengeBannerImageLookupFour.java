/*
 * Zero-argument function that searches the held banner's views for one image view each time it is
 * invoked.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerImageLookupFour extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final ChallengeBannerView banner;

	ChallengeBannerImageLookupFour(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Nothing is cached, so each call repeats the lookup. The result is null when the id is
		// absent.
		return ((AppCompatImageView) banner.findViewById(2131363618));
	}
}
