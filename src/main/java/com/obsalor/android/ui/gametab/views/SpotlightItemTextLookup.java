/*
 * Zero-argument function that looks up one text view in the held SpotlightItem on every
 * invocation.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SpotlightItemTextLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final SpotlightItem item;

	SpotlightItemTextLookup(SpotlightItem item) {
		super(0);
		this.item = item;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Returns null when no view has this id. A view of another type fails the cast.
		return ((AppCompatTextView) item.findViewById(2131364030));
	}
}
