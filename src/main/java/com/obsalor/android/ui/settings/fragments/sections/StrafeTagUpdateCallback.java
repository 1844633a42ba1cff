/*
 * Receives the new tag from the tag dialog opened by the profile's tag cell and writes it into
 * that cell's right-hand text while the fragment is alive. Any failure shows a generic
 * UnknownError dialog.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import calrivan.CalriVan;

import callbacks.ResultCallback;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Intrinsics;

public final class StrafeTagUpdateCallback implements ResultCallback<String> {
    final SettingsProfileExtendedFragment fragment;

    StrafeTagUpdateCallback(SettingsProfileExtendedFragment settingsProfileExtendedFragment) {
        this.fragment = settingsProfileExtendedFragment;
    }

    @Override
    public void onError() {
        new CalriVan().showErrorDialog(this.fragment.getBaseActivity(), StrafeError.UnknownError, null, null);
    }

    @Override
    public void onSuccess(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The text view comes from requireView, which throws when no view exists, hence the alive
        // check before writing the text.
        if (this.fragment.isAlive()) {
            SettingsProfileExtendedFragment.strafeTagRightTextOf(this.fragment).setText(result);
        }
    }
}
