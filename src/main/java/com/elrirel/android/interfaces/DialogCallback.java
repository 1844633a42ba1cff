/*
 * Receives either a dialog button click or the dialog's dismissal.
 */
package com.elrirel.android.interfaces;

public interface DialogCallback {
    void onButtonClicked();
    void onDismissed();
}
