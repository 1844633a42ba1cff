/*
 * Text watcher for the email field: after each change it shows drawable 2131231263 at the field's
 * end when AppUtils.isValidEmail accepts the text, and removes the end drawable otherwise.
 */
package app.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailIconUpdater extends Lambda implements Function1 {
   final Context context;
   final OnboardingAccountFragment fragment;

   EmailIconUpdater(Context context, OnboardingAccountFragment fragment) {
      super(1);
      this.context = context;
      this.fragment = fragment;
   }

   public Object invoke(Object arg) {
      this.invoke((String)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(String text) {
      Drawable icon = null;
      if (AppUtils.isValidEmail(text)) {
         icon = AppUtils.getDrawableCompat(this.context, 2131231263);
      }

      // Sets all four compound drawables at once, so any start, top or bottom drawable on the
      // email field is cleared as well.
      OnboardingAccountFragment.emailViewOf(this.fragment).setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
   }
}
