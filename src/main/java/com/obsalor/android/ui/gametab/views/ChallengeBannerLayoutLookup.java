/*
 * Zero-argument function that finds one LinearLayout in the held banner's hierarchy on every
 * invocation.
 */
package com.obsalor.android.ui.gametab.views;

import android.widget.LinearLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerLayoutLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
	final ChallengeBannerView banner;

	ChallengeBannerLayoutLookup(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final LinearLayout invoke() {
		// Returns null if the id is missing. Any match that is not a LinearLayout makes the cast
		// throw.
		return ((LinearLayout) banner.findViewById(2131363620));
	}
}
