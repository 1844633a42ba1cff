/*
 * Looks up the ConstraintLayout whose constraints bindMatch clones and rewrites; its getter does
 * no null check, so a missing child shows up inside ConstraintSet.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InfoHolderFinder extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
   final ShareMatchView view;

   InfoHolderFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final ConstraintLayout invoke() {
      return (ConstraintLayout)this.view.findViewById(2131363053);
   }
}
