/*
 * Runs a callback with a dialog and its context, but only when ViewUtils.isUsable accepts the
 * dialog; otherwise the callback is not called at all.
 */
package app.extensions;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.ViewUtils;

public final class AlertDialogKt {
   public static final void withContext(AlertDialog dialog, Function2<? super AlertDialog, ? super Context, Unit> func) {
      if (ViewUtils.isUsable(dialog)) {
         Context context = dialog.getContext();
         func.invoke(dialog, context);
      }

   }
}
