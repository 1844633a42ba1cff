/*
 * Zero-argument function that looks up the LoadingErrorView inside the held InsightView2 on every
 * call.
 */
package com.obsalor.android.ui.gametab.views;

import com.obsalor.android.ui.global.views.LoadingErrorView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class InsightLoadingErrorLookup extends Lambda<LoadingErrorView> implements Function0<LoadingErrorView> {
	final InsightView2 insight;

	InsightLoadingErrorLookup(InsightView2 insight) {
		super(0);
		this.insight = insight;
	}

	@Override
	public final LoadingErrorView invoke() {
		// Returns null when the id is absent. A match that is not a LoadingErrorView makes the
		// cast throw ClassCastException.
		return ((LoadingErrorView) insight.findViewById(2131363141));
	}
}
