package com.obsalor.android.ui.main.activities;

/**
 * Implemented by a host activity that wants to be asked to close a sheet it shows (for example
 * app.dialogs.GifSearchSheet asks its host through onDismissRequested).
 */
public interface MainActivityCallbacks {

    void onDismissRequested();
}
