/*
 * Click callback for a dialog's cancel button: when clicked, it dismisses whatever AlertDialog the
 * shared reference holds and does nothing else.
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

final class CancelClickHandler extends Lambda implements Function1 {
    /**
     * Shared holder that is read when the click happens, not when the handler is built, so it can
     * be filled after this handler exists.
     */
    final ObjectRef<AlertDialog> dialogRef;

    CancelClickHandler(ObjectRef<AlertDialog> objectRef) {
        super(1);
        this.dialogRef = objectRef;
    }

    public final void onCancelClick(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AppCompatDialog dialog = (AlertDialog) this.dialogRef.element;
        // Null until the holder is filled; a click before that has no effect.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public Object invoke(Object o) {
        onCancelClick((View) o);
        return Unit.INSTANCE;
    }
}
