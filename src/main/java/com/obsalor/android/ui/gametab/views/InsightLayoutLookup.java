/*
 * Zero-argument function that finds one LinearLayout inside the held InsightView2 each time it is
 * invoked.
 */
package com.obsalor.android.ui.gametab.views;

import android.widget.LinearLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class InsightLayoutLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
	final InsightView2 insight;

	InsightLayoutLookup(InsightView2 insight) {
		super(0);
		this.insight = insight;
	}

	@Override
	public final LinearLayout invoke() {
		// Returns null if no view has this id, and throws ClassCastException if the match is not a
		// LinearLayout.
		return ((LinearLayout) insight.findViewById(2131363071));
	}
}
