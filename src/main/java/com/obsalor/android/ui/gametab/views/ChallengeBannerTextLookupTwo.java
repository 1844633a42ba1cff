/*
 * Zero-argument function that finds one text view in the held banner's view hierarchy each time it
 * runs.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ChallengeBannerTextLookupTwo extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final ChallengeBannerView banner;

	ChallengeBannerTextLookupTwo(ChallengeBannerView banner) {
		super(0);
		this.banner = banner;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Nothing is stored between calls, so each call searches again. The result is null if the
		// id is missing.
		return ((AppCompatTextView) banner.findViewById(2131363900));
	}
}
