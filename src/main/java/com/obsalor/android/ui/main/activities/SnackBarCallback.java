/*
 * Resets the activity's shared snackbar, type and callback on dismissal, so the next showSnackBar
 * creates a new snackbar and reapplies its icon.
 */
package com.obsalor.android.ui.main.activities;

import com.google.android.material.snackbar.Snackbar;

class SnackBarCallback extends Snackbar.Callback {
    final BaseActivity activity;

    SnackBarCallback(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        super.onDismissed(transientBottomBar, event);

        activity.snackBar = null;
        activity.snackBarType = null;
        activity.snackBarCallback = null;
    }
}
