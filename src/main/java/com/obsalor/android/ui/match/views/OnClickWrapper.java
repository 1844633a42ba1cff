package com.obsalor.android.ui.match.views;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts a no-argument action to a view click. A null action makes every click a no-op.
 */
final class OnClickWrapper extends tj.l_2 implements sj.l_2 {

	final sj.a_2<hj.y_2> action;

	public final void onClick(@NotNull View it) {
		tj.k_2.f(it, "it");
		sj.a_2<hj.y_2> callback = action;
		if (callback != null) {
			callback.invoke();
		}
	}

	OnClickWrapper(sj.a_2<hj.y_2> action) {
		super(1);
		this.action = action;
	}

	@Override
	public Object invoke(Object arg) {
		// The argument is cast to View, so only the clicked view may be passed.
		this.onClick((View) arg);
		return hj.y_2.a;
	}
}
