/*
 * Click action that does nothing. ProfileFragment sets it on the settings button of another user's
 * profile while no user is bound, in place of a real handler.
 */
package com.obsalor.android.ui.profile.fragments;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public static final NoOpClickAction INSTANCE = new NoOpClickAction();

   NoOpClickAction() {
      super(1);
   }

   public final void onClick(View it) {
   }

   @Override
   public Unit invoke(View it) {
      this.onClick(it);
      return Unit.INSTANCE;
   }
}
