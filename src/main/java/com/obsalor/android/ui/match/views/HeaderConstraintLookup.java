/*
 * Returns the ConstraintLayout under header_constraintLayout2 in a MatchHeaderView, for use as a
 * lazy initializer. The cast throws if that id belongs to a view of another type.
 */
package com.obsalor.android.ui.match.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class HeaderConstraintLookup extends kotlin.jvm.internal.Lambda<ConstraintLayout> implements kotlin.jvm.functions.Function0<ConstraintLayout> {

	final MatchHeaderView view;

	@Nullable
	@Override
	public final ConstraintLayout invoke() {
		return (ConstraintLayout) this.view.findViewById(R.id.header_constraintLayout2);
	}

	HeaderConstraintLookup(MatchHeaderView view) {
		super(0);
		this.view = view;
	}
}
