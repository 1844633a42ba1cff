/*
 * Receives the country chosen in the picker opened from the profile's country cell. On success it
 * writes the country name into that cell's right-hand text. On failure it shows a generic
 * UnknownError dialog, whatever the cause.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import calrivan.CalriVan;

import callbacks.ResultCallback;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Country;

import kotlin.jvm.internal.Intrinsics;

public final class CountryUpdateCallback implements ResultCallback<Country> {
    final SettingsProfileExtendedFragment fragment;

    CountryUpdateCallback(SettingsProfileExtendedFragment settingsProfileExtendedFragment) {
        this.fragment = settingsProfileExtendedFragment;
    }

    @Override
    public void onError() {
        new CalriVan().showErrorDialog(this.fragment.getBaseActivity(), StrafeError.UnknownError, null, null);
    }

    @Override
    public void onSuccess(Country result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The text view is found through requireView, which throws when no view exists, so the
        // update runs only while the fragment reports itself alive.
        if (this.fragment.isAlive()) {
            SettingsProfileExtendedFragment.countryRightTextOf(this.fragment).setText(result.getName());
        }
    }
}
