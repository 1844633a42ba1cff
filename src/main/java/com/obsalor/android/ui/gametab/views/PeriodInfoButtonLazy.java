package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatImageButton;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.obsalor.android.R;

final class PeriodInfoButtonLazy extends Lambda<AppCompatImageButton> implements Function0<AppCompatImageButton> {
	final SeasonInfoView view;

	PeriodInfoButtonLazy(SeasonInfoView view) {
		super(0);
		this.view = view;
	}

	@Override
	public final AppCompatImageButton invoke() {
		// Searches the view's children on each call; null when the id is absent.
		return ((AppCompatImageButton) view.findViewById(R.id.period_info_button));
	}
}
