/*
 * Zero-argument function that looks up one image view in the held banner each time it is called.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerImageLookupTwo extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final ChallengeBannerView banner;

	ChallengeBannerImageLookupTwo(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Returns null when no view has this id, and throws ClassCastException when the found view
		// is not an AppCompatImageView.
		return ((AppCompatImageView) banner.findViewById(2131363018));
	}
}
