/*
 * Text watcher for the password field that shows drawable 2131231263 at the field's end once
 * AppUtils.hasMinLength accepts the untrimmed text, and removes every compound drawable otherwise.
 */
package app.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordIconUpdater extends Lambda implements Function1 {
   final Context context;
   final OnboardingAccountFragment fragment;

   PasswordIconUpdater(Context context, OnboardingAccountFragment fragment) {
      super(1);
      this.context = context;
      this.fragment = fragment;
   }

   public Object invoke(Object arg) {
      this.invoke((String)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(String text) {
      boolean notEmpty;
      if (text.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      Drawable icon = null;
      // The text must also be non-empty, so an empty string never gets the icon, whatever
      // hasMinLength returns for it.
      if (AppUtils.hasMinLength(text) && notEmpty) {
         icon = AppUtils.getDrawableCompat(this.context, 2131231263);
      }

      OnboardingAccountFragment.passwordViewOf(this.fragment).setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
   }
}
