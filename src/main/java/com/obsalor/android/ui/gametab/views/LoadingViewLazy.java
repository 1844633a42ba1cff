package com.obsalor.android.ui.gametab.views;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.obsalor.android.R;

final class LoadingViewLazy extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
	final SeasonInfoView view;

	LoadingViewLazy(SeasonInfoView view) {
		super(0);
		this.view = view;
	}

	@Override
	public final ConstraintLayout invoke() {
		// Searches the view's children on each call; null when the id is absent.
		return ((ConstraintLayout) view.findViewById(R.id.loading_view));
	}
}
