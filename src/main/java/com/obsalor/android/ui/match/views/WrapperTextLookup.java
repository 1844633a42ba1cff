/*
 * Supplies the InvertibleTextView under wrapper_primaryText in a MatchPageModuleWrapperView to a
 * lazy delegate. The search covers all descendants of that wrapper view.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class WrapperTextLookup extends kotlin.jvm.internal.Lambda<InvertibleTextView> implements kotlin.jvm.functions.Function0<InvertibleTextView> {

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
