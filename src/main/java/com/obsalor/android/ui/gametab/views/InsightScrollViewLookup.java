/*
 * Zero-argument function that returns the NestedScrollView inside the held InsightView2, searched
 * each time it runs.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class InsightScrollViewLookup extends Lambda<NestedScrollView> implements Function0<NestedScrollView> {
	final InsightView2 insight;

	InsightScrollViewLookup(InsightView2 insight) {
		super(0);
		this.insight = insight;
	}

	@Override
	public final NestedScrollView invoke() {
		// Returns null if no view has this id. A view of any other type fails the cast.
		return ((NestedScrollView) insight.findViewById(2131363666));
	}
}
