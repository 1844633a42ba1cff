package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.obsalor.android.R;

final class PeriodCorrectVotesTitleLazy extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final SeasonInfoView view;

	PeriodCorrectVotesTitleLazy(SeasonInfoView view) {
		super(0);
		this.view = view;
	}

	@Override
	public final AppCompatTextView invoke() {
		// Searches the view's children on each call; null when the id is absent.
		return ((AppCompatTextView) view.findViewById(R.id.period_correct_votes_title));
	}
}
