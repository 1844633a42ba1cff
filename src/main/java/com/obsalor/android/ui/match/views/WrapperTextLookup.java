package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

/**
 * Finds wrapper_primaryText in a MatchPageModuleWrapperView. The cast requires an
 * InvertibleTextView.
 */
final class WrapperTextLookup extends tj.l_2<InvertibleTextView> implements sj.a_2<InvertibleTextView> {

	final MatchPageModuleWrapperView view;

	@Nullable
	@Override
	public final InvertibleTextView invoke() {
		return (InvertibleTextView) this.view.findViewById(R.id.wrapper_primaryText);
	}

	WrapperTextLookup(MatchPageModuleWrapperView view) {
		super(0);
		this.view = view;
	}
}
