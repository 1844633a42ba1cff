/*
 * A frame layout showing a warning title and a chevron icon. The constructor inflates
 * view_warning, and both children are then found lazily on first use. setOnClick shows the chevron
 * only while a callback is set and routes taps through OnClickWrapper.
 */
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

final public class WarningPromptView extends FrameLayout {

	private final kotlin.Lazy titleViewDelegate = kotlin.LazyKt.lazy(new WarningTextProvider(this));
	private final kotlin.Lazy chevronViewDelegate = kotlin.LazyKt.lazy(new WarningIconProvider(this));

	private final AppCompatTextView getTitleView() {
		kotlin.Lazy delegate = titleViewDelegate;
		return (AppCompatTextView) delegate.getValue();
	}

	private final AppCompatImageView getChevronView() {
		kotlin.Lazy delegate = chevronViewDelegate;
		return (AppCompatImageView) delegate.getValue();
	}

	public final void setOnClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
		// Passing null hides the chevron as INVISIBLE, which keeps its space. It still installs a
		// wrapper, which does nothing on tap, instead of removing the listener.
		getChevronView().setVisibility(onClick != null ? View.VISIBLE : View.INVISIBLE);
		ViewExtensionsKt.setOnClick(this, new OnClickWrapper(onClick));
	}

	public final void setTitle(@NotNull String text) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
		getTitleView().setText(text);
	}

	public WarningPromptView(@NotNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		// Inflation must come before setTitle or setOnClick, since their lazy lookups search the
		// inflated children.
		View.inflate(getContext(), R.layout.view_warning, this);
	}
}
