/*
 * Turns the answer to the avatar confirm dialog into an action. Confirming starts image capture
 * through LinkUtils from the fragment's activity. Cancelling asks that activity to check storage
 * permissions, but only if the activity exists and the fragment is alive.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import com.obsalor.android.ui.main.activities.BaseActivity;

public final class AvatarConfirmCallback implements CalriVan.ConfirmCallback {
    final SettingsProfileExtendedFragment fragment;

    AvatarConfirmCallback(SettingsProfileExtendedFragment settingsProfileExtendedFragment) {
        this.fragment = settingsProfileExtendedFragment;
    }

    @Override
    public void onConfirm() {
        LinkUtils.captureImage(this.fragment.getBaseActivity());
    }

    @Override
    public void onCancel() {
        BaseActivity activity = this.fragment.getBaseActivity();
        if (activity != null && this.fragment.isAlive()) {
            activity.checkStoragePermissions();
        }
    }
}
