/*
 * Handles the result of the email dialog opened from the profile screen. On success it shows the
 * returned address at once and also starts a reload of the current user, which redraws the whole
 * profile when it succeeds. On failure it shows a generic UnknownError dialog.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import calrivan.CalriVan;

import callbacks.ResultCallback;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Intrinsics;

public final class EmailUpdateCallback implements ResultCallback<String> {
    final SettingsProfileExtendedFragment fragment;

    EmailUpdateCallback(SettingsProfileExtendedFragment settingsProfileExtendedFragment) {
        this.fragment = settingsProfileExtendedFragment;
    }

    @Override
    public void onError() {
        new CalriVan().showErrorDialog(this.fragment.getBaseActivity(), StrafeError.UnknownError, null, null);
    }

    @Override
    public void onSuccess(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (this.fragment.isAlive()) {
            // refreshProfile redraws only when its reload callback succeeds and the fragment is
            // still alive. The line below sets the returned address directly and does not depend
            // on that reload.
            SettingsProfileExtendedFragment.refreshProfile(this.fragment);
            SettingsProfileExtendedFragment.emailRightTextOf(this.fragment).setText(result);
        }
    }
}
