/*
 * Zero-argument function that finds one image view inside the held SpotlightItem each time it is
 * called.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SpotlightItemImageLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
	final SpotlightItem item;

	SpotlightItemImageLookup(SpotlightItem item) {
		super(0);
		this.item = item;
	}

	@Override
	public final AppCompatImageView invoke() {
		// Returns null if the id is absent, and throws ClassCastException if the match is not an
		// AppCompatImageView.
		return ((AppCompatImageView) item.findViewById(2131363620));
	}
}
