package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ViewExtensionsKt;
import com.obsalor.android.R;

/**
 * Warning banner with a title and a chevron, built from view_warning, which the constructor
 * inflates.
 */
final public class WarningPromptView extends FrameLayout {

	private final hj.i_2 titleViewDelegate = hj.j_2.b(new WarningTextProvider(this));
	private final hj.i_2 chevronViewDelegate = hj.j_2.b(new WarningIconProvider(this));

	private final AppCompatTextView getTitleView() {
		hj.i_2 delegate = titleViewDelegate;
		return (AppCompatTextView) delegate.getValue();
	}

	private final AppCompatImageView getChevronView() {
		hj.i_2 delegate = chevronViewDelegate;
		return (AppCompatImageView) delegate.getValue();
	}

	public final void setOnClick(@Nullable sj.a_2<hj.y_2> onClick) {
		// INVISIBLE keeps the chevron's space, so the title does not shift when the click action
		// changes.
		getChevronView().setVisibility(onClick != null ? View.VISIBLE : View.INVISIBLE);
		// A null action still installs a wrapper, and clicks then do nothing.
		ViewExtensionsKt.setOnClick(this, new OnClickWrapper(onClick));
	}

	public final void setTitle(@NotNull String text) {
		tj.k_2.f(text, "text");
		getTitleView().setText(text);
	}

	public WarningPromptView(@NotNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		tj.k_2.f(context, "context");
		View.inflate(getContext(), R.layout.view_warning, this);
	}
}
