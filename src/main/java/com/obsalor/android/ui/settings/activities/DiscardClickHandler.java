/*
 * Click callback for a dialog's discard button: it dismisses the dialog held in the shared
 * reference, if there is one, and then finishes the owning bio settings screen so unsaved edits
 * are dropped.
 */
package com.obsalor.android.ui.settings.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

final class DiscardClickHandler extends Lambda implements Function1 {
    final ObjectRef<AlertDialog> dialogRef;
    final SettingsBioActivity activity;

    DiscardClickHandler(ObjectRef<AlertDialog> objectRef, SettingsBioActivity settingsBioActivity) {
        super(1);
        this.dialogRef = objectRef;
        this.activity = settingsBioActivity;
    }

    public final void onDiscardClick(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AppCompatDialog dialog = (AlertDialog) this.dialogRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs even when the holder is still empty, so the screen closes whether or not a dialog
        // was dismissed.
        this.activity.finish();
    }

    @Override
    public Object invoke(Object o) {
        onDiscardClick((View) o);
        return Unit.INSTANCE;
    }
}
