/*
 * Receives the new username from the username dialog opened by the profile's username cell and
 * shows it in that cell's right-hand text while the fragment is alive. Any failure shows a generic
 * UnknownError dialog.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import calrivan.CalriVan;

import callbacks.ResultCallback;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameUpdateCallback implements ResultCallback<String> {
    final SettingsProfileExtendedFragment fragment;

    UsernameUpdateCallback(SettingsProfileExtendedFragment settingsProfileExtendedFragment) {
        this.fragment = settingsProfileExtendedFragment;
    }

    @Override
    public void onError() {
        new CalriVan().showErrorDialog(this.fragment.getBaseActivity(), StrafeError.UnknownError, null, null);
    }

    @Override
    public void onSuccess(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // usernameRightTextOf looks the view up through requireView, so the result is written only
        // while the fragment is alive.
        if (this.fragment.isAlive()) {
            SettingsProfileExtendedFragment.usernameRightTextOf(this.fragment).setText(result);
        }
    }
}
