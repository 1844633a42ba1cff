/*
 * Zero-argument function that returns one plain View from the held banner, found by id on every
 * call.
 */
package com.obsalor.android.ui.gametab.views;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerViewLookup extends Lambda<View> implements Function0<View> {
	final ChallengeBannerView banner;

	ChallengeBannerViewLookup(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final View invoke() {
		// Returns null when the id is missing. There is no cast, so any view type is accepted.
		return (banner.findViewById(2131362336));
	}
}
