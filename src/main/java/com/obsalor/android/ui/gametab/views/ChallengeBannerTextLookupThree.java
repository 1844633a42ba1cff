/*
 * Zero-argument function that returns one text view from the held banner, searched afresh on every
 * call.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerTextLookupThree extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final ChallengeBannerView banner;

	ChallengeBannerTextLookupThree(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null if the id is absent. A view that is not an AppCompatTextView fails the
		// cast.
		return ((AppCompatTextView) banner.findViewById(2131364030));
	}
}
