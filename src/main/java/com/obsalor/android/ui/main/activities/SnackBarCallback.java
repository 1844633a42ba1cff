package com.obsalor.android.ui.main.activities;

import com.google.android.material.snackbar.Snackbar;

class SnackBarCallback extends Snackbar.a_2 {
    final BaseActivity activity;

    SnackBarCallback(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void a(Snackbar transientBottomBar, int event) {
        super.a(transientBottomBar, event);

        // Clears the shared snackbar state so the next message builds a new snackbar.
        activity.snackBar = null;
        activity.snackBarType = null;
        activity.snackBarCallback = null;
    }
}
