/*
 * Wraps the forgot-password launch as a one-argument function: invoke casts its argument to
 * UserAuthActivity, has the captured activity start the reset screen from it, and returns Unit.
 */
package com.obsalor.android.ui.auth.activities;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ForgotPasswordLauncher extends Lambda implements Function1 {
   final UserAuthActivity activity;

   ForgotPasswordLauncher(UserAuthActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void launch(UserAuthActivity it) {
      UserAuthActivity.access$startForgotPasswordActivity(this.activity, it);
   }

   @Override
   public Object invoke(Object value) {
      this.launch((UserAuthActivity)value);
      return Unit.INSTANCE;
   }
}
