/*
 * Click callback that opens the rules through LinkUtils, using the activity captured at
 * construction. The generic invoke casts its argument to a View and returns Unit.
 */
package com.obsalor.android.ui.gametab.views;

import android.view.View;

import calrivan.LinkUtils;
import com.obsalor.android.ui.main.activities.BaseActivity;

final class InfoClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final BaseActivity act;

   InfoClickHandler(BaseActivity act) {
      super(1);
      this.act = act;
   }

   public final void invoke(View it) {
      LinkUtils.openRules(this.act);
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return kotlin.Unit.INSTANCE;
   }
}
