/*
 * Zero-argument function used as the error dialog's close action. Invoking it calls onBackPressed
 * on the fragment's base activity, and does nothing when getBaseActivity() returns null.
 */
package com.obsalor.android.ui.profile.fragments;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CloseActivityAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final FriendsFragment fragment;

   CloseActivityAction(FriendsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final void close() {
      ComponentActivity activity = this.fragment.getBaseActivity();
      if (activity != null) {
         activity.onBackPressed();
      }

   }

   @Override
   public Object invoke() {
      this.close();
      return Unit.INSTANCE;
   }
}
