/*
 * Zero-argument function that looks up one text view inside the held ChallengeBannerView each time
 * it is invoked.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerTextLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final ChallengeBannerView banner;

	ChallengeBannerTextLookup(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when no view carries this id, and throws ClassCastException for a match of
		// another type.
		return ((AppCompatTextView) banner.findViewById(2131363619));
	}
}
