/*
 * Adapts a no-argument callback into a one-argument function that takes the clicked View, so it
 * can serve as a click handler. A null callback makes every click a no-op, and invoke always
 * returns Unit.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;

import org.jetbrains.annotations.NotNull;

final class OnClickWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	final kotlin.jvm.functions.Function0<kotlin.Unit> action;

	public final void onClick(@NotNull View it) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
		kotlin.jvm.functions.Function0<kotlin.Unit> callback = action;
		if (callback != null) {
			callback.invoke();
		}
	}

	OnClickWrapper(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
		super(1);
		this.action = action;
	}

	@Override
	public Object invoke(Object arg) {
		this.onClick((View) arg);
		return kotlin.Unit.INSTANCE;
	}
}
