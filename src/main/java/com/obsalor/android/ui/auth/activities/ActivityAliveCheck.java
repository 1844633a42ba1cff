/*
 * A single shared one-argument function that takes a UserAuthActivity and returns whatever that
 * activity's isActive() reports, boxed as a Boolean.
 */
package com.obsalor.android.ui.auth.activities;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class ActivityAliveCheck extends Lambda<Boolean> implements Function1<UserAuthActivity, Boolean> {
   public static final ActivityAliveCheck instance = new ActivityAliveCheck();

   ActivityAliveCheck() {
      super(1);
   }

   @Override
   public final Boolean invoke(UserAuthActivity it) {
      return it.isActive();
   }
}
