/*
 * Kotlin one-argument function object whose shared, stateless INSTANCE takes a BaseActivity, opens
 * profile settings through LinkUtils.openProfileSettings with the flag false, and returns Unit.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import calrivan.LinkUtils;

import com.obsalor.android.ui.main.activities.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileCloseAction extends Lambda implements Function1 {

    public static final ProfileCloseAction INSTANCE = new ProfileCloseAction();

    ProfileCloseAction() {
        super(1);
    }

    public final void close(final BaseActivity it) {
        LinkUtils.openProfileSettings(it, false);
    }

    @Override
    public Object invoke(final Object p1) {
        // The cast expects a BaseActivity; any other argument throws ClassCastException.
        close((BaseActivity) p1);

        return Unit.INSTANCE;
    }
}
