/*
 * Finds the inner ConstraintLayout that getHeaderView returns; the result reaches callers
 * unchecked, so a layout without this id yields a null header view.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InnerViewFinder extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
   final ShareMatchView view;

   InnerViewFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final ConstraintLayout invoke() {
      return (ConstraintLayout)this.view.findViewById(2131363067);
   }
}
