/*
 * Handles the result of the password dialog. The returned string is stored as the current user's
 * token, and the user is then saved through the fragment's context. Any failure shows a generic
 * UnknownError dialog.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import account.CurrentUser;

import calrivan.CalriVan;

import android.content.Context;

import callbacks.ResultCallback;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordUpdateCallback implements ResultCallback<String> {
    final SettingsProfileExtendedFragment fragment;

    PasswordUpdateCallback(SettingsProfileExtendedFragment settingsProfileExtendedFragment) {
        this.fragment = settingsProfileExtendedFragment;
    }

    @Override
    public void onError() {
        new CalriVan().showErrorDialog(this.fragment.getBaseActivity(), StrafeError.UnknownError, null, null);
    }

    @Override
    public void onSuccess(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Context context = this.fragment.getContext();
        // This path touches no views, so it needs only a context and not isAlive. While the
        // fragment is not attached, getContext returns null and the new token is not stored.
        if (context != null) {
            CurrentUser user = CurrentUser.getCurrentUser(context);
            Intrinsics.checkNotNullExpressionValue(user, "getCurrentUser(context)");
            // The token is set before save so that the saved user carries it.
            user.setToken(result);
            user.save(context);
        }
    }
}
